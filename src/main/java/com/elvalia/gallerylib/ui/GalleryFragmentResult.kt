/*
 * Models what the gallery returns as a Parcelable sealed hierarchy. It is either Cancelled, or a
 * single Uri tagged with where it came from, or a list of MediaUriData for multi-pick. A single
 * Uri comes from the camera, from the in-app grid with an optional grid position, or from an
 * outside picker app. Each subtype writes its fields in a fixed order, and its CREATOR reads them
 * back in that same order, so the two must change together.
 */
package com.elvalia.gallerylib.ui

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.elvalia.gallerylib.ui.common.data.GallerySelectionApp
import com.elvalia.gallerylib.ui.common.data.MediaUriData

/** What the gallery hands back: nothing, or the picked photo(s) and where they came from. */
sealed class GalleryFragmentResult : Parcelable {
    /**
     * Returns 0 because no subtype here writes a file descriptor; declaring it on the base spares
     * each subtype from repeating it.
     */
    override fun describeContents() = 0

    object Cancelled : GalleryFragmentResult() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {}

        @JvmField
        val CREATOR = object : Parcelable.Creator<Cancelled> {
            override fun createFromParcel(parcel: Parcel) = Cancelled
            override fun newArray(size: Int) = arrayOfNulls<Cancelled>(size)
        }
    }

    sealed class Selected : GalleryFragmentResult() {

        sealed class SingleSelection : Selected() {
            abstract val uri: Uri

            data class Camera(override val uri: Uri) : SingleSelection() {
                override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeParcelable(uri, flags)

                /**
                 * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that
                 * Parcel looks up on Camera.
                 */
                companion object CREATOR : Parcelable.Creator<Camera> {
                    // The !! throws if a null Uri was read; writeToParcel only ever writes the
                    // non-null uri.
                    override fun createFromParcel(parcel: Parcel) = Camera(parcel.readParcelable(Uri::class.java.classLoader)!!)
                    override fun newArray(size: Int) = arrayOfNulls<Camera>(size)
                }
            }

            data class CustomGallery(override val uri: Uri, val position: Int?) : SingleSelection() {
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeParcelable(uri, flags)
                    // writeValue records the value's type, so a null position comes back as null,
                    // which writeInt could not express.
                    parcel.writeValue(position)
                }

                companion object CREATOR : Parcelable.Creator<CustomGallery> {
                    /**
                     * Reads the uri first and the position second, matching the write order; the
                     * cast yields null when null was written.
                     */
                    override fun createFromParcel(parcel: Parcel) =
                        CustomGallery(parcel.readParcelable(Uri::class.java.classLoader)!!, parcel.readValue(Int::class.java.classLoader) as Int?)

                    override fun newArray(size: Int) = arrayOfNulls<CustomGallery>(size)
                }
            }

            data class NativeGallery(override val uri: Uri, val gallerySelectionApp: GallerySelectionApp) : SingleSelection() {
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeParcelable(uri, flags)
                    // writeParcelable stores the class name before the contents, so the reader can
                    // rebuild the NativeApp object even though it writes no fields.
                    parcel.writeParcelable(gallerySelectionApp, flags)
                }

                companion object CREATOR : Parcelable.Creator<NativeGallery> {
                    override fun createFromParcel(parcel: Parcel) = NativeGallery(
                        parcel.readParcelable(Uri::class.java.classLoader)!!,
                        parcel.readParcelable(GallerySelectionApp::class.java.classLoader)!!
                    )

                    override fun newArray(size: Int) = arrayOfNulls<NativeGallery>(size)
                }
            }
        }

        data class MultipleSelection(val selectedUris: List<MediaUriData>) : Selected() {
            /**
             * writeTypedList stores the size and then each item without class names, so reading
             * needs MediaUriData.CREATOR passed explicitly.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeTypedList(selectedUris)

            companion object CREATOR : Parcelable.Creator<MultipleSelection> {
                override fun createFromParcel(parcel: Parcel) = MultipleSelection(parcel.createTypedArrayList(MediaUriData.CREATOR)!!)
                override fun newArray(size: Int) = arrayOfNulls<MultipleSelection>(size)
            }
        }
    }
}
