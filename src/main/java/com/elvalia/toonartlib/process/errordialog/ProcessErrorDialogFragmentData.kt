/*
 * Carries ProcessErrorDialog's error through a Bundle by writing the Throwable as a Java
 * Serializable and casting it back on read, so the error and everything it references must be
 * serializable.
 */
package com.elvalia.toonartlib.process.errordialog

import android.os.Parcel
import android.os.Parcelable

data class ProcessErrorDialogFragmentData(val error: Throwable) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only one value is written, so createFromParcel reads exactly one.
        dest.writeSerializable(error)
    }

    companion object CREATOR : Parcelable.Creator<ProcessErrorDialogFragmentData> {
        override fun createFromParcel(parcel: Parcel): ProcessErrorDialogFragmentData {
            return ProcessErrorDialogFragmentData(parcel.readSerializable() as Throwable)
        }

        override fun newArray(size: Int): Array<ProcessErrorDialogFragmentData?> {
            return arrayOfNulls(size)
        }
    }
}
