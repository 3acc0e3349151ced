/*
 * Wraps the single image path handed to the toon art editor and parcels it as one string.
 */
package com.elvalia.toonartlib.ui.toonart.edit

import android.os.Parcel
import android.os.Parcelable

data class ToonArtFragmentData(
    val imagePath: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(imagePath)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ToonArtFragmentData> = object :
            Parcelable.Creator<ToonArtFragmentData> {

            override fun createFromParcel(source: Parcel): ToonArtFragmentData {
                // The constructor takes a non-null path, so a null read here throws at the !!
                // below instead of producing an instance with no image.
                val imagePath = source.readString()
                return ToonArtFragmentData(
                    imagePath = imagePath!!
                )
            }

            override fun newArray(size: Int): Array<ToonArtFragmentData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
