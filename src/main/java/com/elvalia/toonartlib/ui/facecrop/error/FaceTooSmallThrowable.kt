/*
 * Defines one shared error object for a face that is too small. It can be written to a Parcel and
 * read back as that same object.
 */
package com.elvalia.toonartlib.ui.facecrop.error

import android.os.Parcel
import android.os.Parcelable

object FaceTooSmallThrowable : Throwable("face too small"), Parcelable {

    @JvmField
    val CREATOR = object : Parcelable.Creator<FaceTooSmallThrowable> {
        override fun createFromParcel(parcel: Parcel): FaceTooSmallThrowable {
            // The marker int is read and dropped, and the singleton is returned, so identity
            // checks still match after unparceling.
            parcel.readInt()
            return FaceTooSmallThrowable
        }

        override fun newArray(size: Int): Array<FaceTooSmallThrowable?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
