/*
 * Defines one shared error object for when no face is found. It can be written to a Parcel and
 * read back as that same object.
 */
package com.elvalia.toonartlib.ui.facecrop.error

import android.os.Parcel
import android.os.Parcelable

object NoFaceFoundThrowable : Throwable("no face found"), Parcelable {

    @JvmField
    val CREATOR = object : Parcelable.Creator<NoFaceFoundThrowable> {
        override fun createFromParcel(parcel: Parcel): NoFaceFoundThrowable {
            // The marker int is read and dropped, and the singleton is returned, so identity
            // checks still match after unparceling.
            parcel.readInt()
            return NoFaceFoundThrowable
        }

        override fun newArray(size: Int): Array<NoFaceFoundThrowable?> {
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
