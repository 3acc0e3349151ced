/*
 * Holds the Parcelable value types the gallery is configured with and hands around: layout and
 * permission enums, a picked item's Uri with an optional grid position, the outside picker app,
 * and the selection mode. GallerySelectionType lets callers read maxSelectionCount,
 * selectionRequirement and isMultipleSelection without checking the subtype. Single fixes these at
 * 1, 1 and false, while Multiple takes its maximum from selectionLimit. Each Parcelable writes its
 * fields in the order its CREATOR reads them.
 */
package com.elvalia.gallerylib.ui.common.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * Single parcels this by name and restores it with valueOf, which throws IllegalArgumentException
 * for a name that no longer exists.
 */
enum class LayoutOrder { MEDIA_CONTENT_FIRST, ACTIONS_FIRST }

/**
 * Produced by getStoragePermissionState from the runtime permissions the device grants.
 */
enum class StoragePermissionState { FULL_ACCESS, PARTIALLY_GRANTED, DENIED }

/** A picked item: its Uri, and its place in the gallery grid when it was picked there. */
data class MediaUriData(val uri: Uri, val position: Int?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        // writeValue keeps a null position distinguishable from 0 after unparcelling.
        parcel.writeValue(position)
    }

    override fun describeContents() = 0

    /**
     * Also passed to createTypedArrayList by the multi-selection types to rebuild their lists.
     */
    companion object CREATOR : Parcelable.Creator<MediaUriData> {
        override fun createFromParcel(parcel: Parcel) = MediaUriData(
            parcel.readParcelable(Uri::class.java.classLoader)!!,
            parcel.readValue(Int::class.java.classLoader) as Int?
        )

        override fun newArray(size: Int) = arrayOfNulls<MediaUriData>(size)
    }
}

/** The app that picks outside the in-app gallery: the system's photo picker. */
sealed class GallerySelectionApp : Parcelable {
    /**
     * Writes nothing; its CREATOR returns the same object, so equality by identity survives
     * parcelling.
     */
    object NativeApp : GallerySelectionApp() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {}
        override fun describeContents() = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<NativeApp> {
            override fun createFromParcel(parcel: Parcel) = NativeApp
            override fun newArray(size: Int) = arrayOfNulls<NativeApp>(size)
        }
    }
}

/** One photo, or up to [Multiple.selectionLimit] photos. */
sealed class GallerySelectionType : Parcelable {
    abstract val maxSelectionCount: Int
    abstract val selectionRequirement: Int
    abstract val isMultipleSelection: Boolean

    /**
     * toolbarHidden stays private and is read through isToolbarShown, which inverts it.
     */
    data class Single(private val toolbarHidden: Boolean = false, val layoutOrder: LayoutOrder = LayoutOrder.ACTIONS_FIRST) : GallerySelectionType() {
        override val maxSelectionCount get() = 1
        override val selectionRequirement get() = 1
        override val isMultipleSelection get() = false

        /** The gallery's own bar, with the folder picker, unless its host hides it. */
        fun isToolbarShown() = !toolbarHidden

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The Boolean travels as an int, and the reader treats only 1 as true.
            parcel.writeInt(if (toolbarHidden) 1 else 0)
            parcel.writeString(layoutOrder.name)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Single> {
            /**
             * readString()!! throws on a null name, and valueOf throws on an unknown one.
             */
            override fun createFromParcel(parcel: Parcel) = Single(parcel.readInt() == 1, LayoutOrder.valueOf(parcel.readString()!!))
            override fun newArray(size: Int) = arrayOfNulls<Single>(size)
        }
    }

    /**
     * For example, Multiple(emptyList(), 5) reports maxSelectionCount 5, selectionRequirement 1
     * and isMultipleSelection true.
     */
    data class Multiple(val mediaUriDataList: List<MediaUriData>, val selectionLimit: Int, override val selectionRequirement: Int = 1) : GallerySelectionType() {
        override val maxSelectionCount get() = selectionLimit
        override val isMultipleSelection get() = true

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeTypedList(mediaUriDataList)
            parcel.writeInt(selectionLimit)
            parcel.writeInt(selectionRequirement)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Multiple> {
            override fun createFromParcel(parcel: Parcel) =
                Multiple(parcel.createTypedArrayList(MediaUriData.CREATOR)!!, parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<Multiple>(size)
        }
    }
}
