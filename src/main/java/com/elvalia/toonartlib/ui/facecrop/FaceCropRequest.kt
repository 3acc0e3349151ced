/*
 * Carries the image path and tuning values for one face crop through a fragment Bundle as a
 * Parcelable.
 */
package com.elvalia.toonartlib.ui.facecrop

import android.os.Parcel
import android.os.Parcelable

data class FaceCropRequest(
    val filePath: String,
    val maxBitmapSize: Int = 1200,
    val increaseHeightFactor: Float = 0.4f,
    val testIncreaseHeightFactor: Float,
    val minFaceWidth: Float = 200f,
) : Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them; reordering either side
     * shifts every value. readString is forced non-null because filePath is non-null when written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filePath)
        parcel.writeInt(maxBitmapSize)
        parcel.writeFloat(increaseHeightFactor)
        parcel.writeFloat(testIncreaseHeightFactor)
        parcel.writeFloat(minFaceWidth)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR for the Parcelable machinery to find it.
     */
    companion object CREATOR : Parcelable.Creator<FaceCropRequest> {
        override fun createFromParcel(parcel: Parcel): FaceCropRequest {
            return FaceCropRequest(parcel)
        }

        override fun newArray(size: Int): Array<FaceCropRequest?> {
            return arrayOfNulls(size)
        }
    }
}
