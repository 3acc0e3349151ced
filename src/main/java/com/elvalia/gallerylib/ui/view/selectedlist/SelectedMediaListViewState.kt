/*
 * Parcelable view state for the picked-items strip. Each SelectedMediaItemViewState pairs a Uri
 * with an optional grid position. SelectedMediaListViewState holds that list plus the count limit
 * shown as the title's denominator.
 */
package com.elvalia.gallerylib.ui.view.selectedlist

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/** One picked photo in the strip below the grid. */
data class SelectedMediaItemViewState(val uri: Uri, val position: Int?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        // writeValue lets a null position round-trip as null instead of a number.
        parcel.writeValue(position)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SelectedMediaItemViewState> {
        /**
         * A plain factory that builds the same value as the constructor.
         */
        fun create(uri: Uri, position: Int?) = SelectedMediaItemViewState(uri, position)

        override fun createFromParcel(parcel: Parcel) =
            SelectedMediaItemViewState(parcel.readParcelable(Uri::class.java.classLoader)!!, parcel.readValue(Int::class.java.classLoader) as Int?)

        override fun newArray(size: Int) = arrayOfNulls<SelectedMediaItemViewState>(size)
    }
}

/** The picked photos, out of at most [maxCount]. */
data class SelectedMediaListViewState(val selectedItems: List<SelectedMediaItemViewState>, val maxCount: Int) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list is written first and maxCount second, the order the CREATOR reads them.
        parcel.writeTypedList(selectedItems)
        parcel.writeInt(maxCount)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SelectedMediaListViewState> {
        /**
         * Passing SelectedMediaItemViewState.CREATOR is required because writeTypedList stores no
         * class names.
         */
        override fun createFromParcel(parcel: Parcel) =
            SelectedMediaListViewState(parcel.createTypedArrayList(SelectedMediaItemViewState.CREATOR)!!, parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<SelectedMediaListViewState>(size)
    }
}
