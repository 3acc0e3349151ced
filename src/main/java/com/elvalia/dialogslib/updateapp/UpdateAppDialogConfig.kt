/*
 * Holds the settings for the update dialog and flattens them into a Parcel so they can travel in
 * fragment arguments. The Parcel constructor must read fields in the same order that writeToParcel
 * writes them.
 */
package com.elvalia.dialogslib.updateapp

import android.os.Parcel
import android.os.Parcelable

data class UpdateAppDialogConfig(val updateType: UpdateType, val appIconRes: Int, val appNameRes: Int, val descriptionRes: Int?) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        UpdateType.values()[parcel.readInt()],
        parcel.readInt(),
        parcel.readInt(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored as its ordinal and restored by indexing values(), so reordering
        // UpdateType constants changes what a stored value means.
        parcel.writeInt(updateType.ordinal)
        parcel.writeInt(appIconRes)
        parcel.writeInt(appNameRes)
        // writeValue keeps a null descriptionRes, which the as? Int cast reads back as null.
        parcel.writeValue(descriptionRes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateAppDialogConfig> {
        override fun createFromParcel(parcel: Parcel): UpdateAppDialogConfig {
            return UpdateAppDialogConfig(parcel)
        }

        override fun newArray(size: Int): Array<UpdateAppDialogConfig?> {
            return arrayOfNulls(size)
        }
    }
}
