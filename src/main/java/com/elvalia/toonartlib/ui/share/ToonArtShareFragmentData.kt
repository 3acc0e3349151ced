/*
 * Carries the image path, pro flag and item id for the share screen, passing the first two to
 * BaseShareFragmentData, and flattens itself into a Parcel so it can move between components.
 * writeToParcel and CREATOR must keep the same field order, while toBundle exposes only itemId.
 */
package com.elvalia.toonartlib.ui.share

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class ToonArtShareFragmentData(
    val imagePath: String?,
    val isPro: Boolean,
    val itemId: String
) : BaseShareFragmentData(imagePath, isPro) {

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("itemId", itemId)
        return bundle
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getTitle(): String? {
        return imagePath
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(imagePath)
            // The flag is written as the int 1 or 0, and any non-zero value is read back as true.
            writeInt(if (isPro) 1 else 0)
            writeString(itemId)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ToonArtShareFragmentData> = object :
            Parcelable.Creator<ToonArtShareFragmentData> {
            override fun createFromParcel(source: Parcel): ToonArtShareFragmentData {
                val imagePath = source.readString()
                val isPro = source.readInt() != 0
                // The constructor needs a non-null itemId, so a parcel holding null here throws at
                // the !! below.
                val itemId = source.readString()
                return ToonArtShareFragmentData(
                    imagePath = imagePath,
                    isPro = isPro,
                    itemId = itemId!!
                )
            }

            override fun newArray(size: Int): Array<ToonArtShareFragmentData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
