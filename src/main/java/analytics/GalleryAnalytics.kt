/*
 * Reports gallery activity to the analytics library: one plain event when the gallery opens, and
 * one event per selection that carries where the picture came from.
 */
package analytics

import android.os.Bundle
import com.elvalia.gallerylib.ui.GalleryFragmentResult
import net.elvalia.analyticslib.eventbox.Event
import net.elvalia.analyticslib.eventbox.EventBox

/** The gallery's events. */
object GalleryAnalytics {
    fun logOpened() {
        EventBox.sendEvent("gallery_opened")
    }

    fun logSelected(result: GalleryFragmentResult.Selected) {
        // With no else branch, each Selected subtype needs a label here or this when stops
        // compiling.
        val source = when (result) {
            is GalleryFragmentResult.Selected.SingleSelection.Camera -> "camera"
            is GalleryFragmentResult.Selected.SingleSelection.CustomGallery -> "gallery"
            is GalleryFragmentResult.Selected.SingleSelection.NativeGallery -> "native"
            is GalleryFragmentResult.Selected.MultipleSelection -> "multiple"
        }
        EventBox.sendEvent(Event.EventBuilder("gallery_selected").addParams(Bundle().apply { putString("source", source) }).build())
    }
}
