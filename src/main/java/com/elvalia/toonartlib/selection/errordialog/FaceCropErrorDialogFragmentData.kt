/*
 * Parcelable wrapper for one Throwable, written and read back as a single Serializable entry, so
 * the error and everything it references must be serializable for writeToParcel to succeed.
 */
package com.elvalia.toonartlib.selection.errordialog

import android.os.Parcel
import android.os.Parcelable

data class FaceCropErrorDialogFragmentData(
        val error: Throwable
) : Parcelable {

    /**
     * Named CREATOR so the Parcelable machinery finds it.
     */
    companion object CREATOR : Parcelable.Creator<FaceCropErrorDialogFragmentData> {
        override fun createFromParcel(parcel: Parcel): FaceCropErrorDialogFragmentData {
            return FaceCropErrorDialogFragmentData(parcel.readSerializable() as Throwable)
        }

        override fun newArray(size: Int): Array<FaceCropErrorDialogFragmentData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(error)
    }

    override fun describeContents(): Int {
        return 0
    }
}
