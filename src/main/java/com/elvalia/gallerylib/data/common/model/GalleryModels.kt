package com.elvalia.gallerylib.data.common.model

import android.os.Parcel
import android.os.Parcelable

enum class GalleryMediaType { IMAGE, VIDEO }

/** Shows only photos with a face, checking at most [maxCount] of them. */
data class FaceDetectionConfig(val maxCount: Int) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(maxCount)
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FaceDetectionConfig> {
        override fun createFromParcel(parcel: Parcel) = FaceDetectionConfig(parcel.readInt())
        override fun newArray(size: Int) = arrayOfNulls<FaceDetectionConfig>(size)
    }
}

/** A device folder of photos; [path] is its relative path in the media store. */
data class Folder(val name: String, val path: String, val count: Int)
