/*
 * Holds one navigation stack entry, a fragment tag plus a group name that defaults to empty, and
 * makes it Parcelable. Fields are read back in the same order writeToParcel writes them.
 */
package com.calvator.medusalib.navigator.data

import android.os.Parcel
import android.os.Parcelable

data class StackItem(val fragmentTag: String, val groupName: String = "") : Parcelable {

    /**
     * Reads the tag and then the group name; if either string comes back null, it throws instead
     * of building a partial item.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: throw IllegalArgumentException("Required value was null."),
        parcel.readString() ?: throw IllegalArgumentException("Required value was null.")
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(fragmentTag)
            writeString(groupName)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StackItem> {
        override fun createFromParcel(parcel: Parcel): StackItem {
            return StackItem(parcel)
        }

        override fun newArray(size: Int): Array<StackItem?> {
            return arrayOfNulls(size)
        }
    }
}
