/*
 * Embeds a single-choice gallery as a child fragment and passes the picked media Uri to a
 * callback. The listener in observeSelectedUri and the gallery added by addGalleryFragment both
 * use childFragmentManager, so the listener sits on the manager that hosts the gallery. Passing
 * this as lifecycle owner keeps the listener active only while the host fragment is started.
 */
package com.elvalia.toonartlib.selection

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elvalia.gallerylib.data.common.model.FaceDetectionConfig
import com.elvalia.gallerylib.ui.GalleryFragment
import com.elvalia.gallerylib.ui.GalleryFragmentResult
import com.elvalia.gallerylib.ui.common.data.GallerySelectionType
import com.elvalia.gallerylib.ui.common.data.LayoutOrder

fun Fragment.observeSelectedUri(selectedUri: (Uri) -> Unit) {
    childFragmentManager.setFragmentResultListener(
        "FRAGMENT_RESULT_OBSERVE_KEY",
        this
    ) { _, bundle ->
        onGalleryResult(selectedUri, bundle)
    }
}

fun Fragment.addGalleryFragment(containerId: Int, faceDetection: Boolean) {
    childFragmentManager
        .beginTransaction()
        .add(
            containerId,
            createGalleryFragment(faceDetection),
            "toonartlib_gallery_fragment"
        ).commitAllowingStateLoss()
}

private fun createGalleryFragment(faceDetection: Boolean): GalleryFragment {
    return GalleryFragment.newInstance(
        GallerySelectionType.Single(
            false,
            LayoutOrder.MEDIA_CONTENT_FIRST
        ),
        emptyList(),
        false,
        if (faceDetection) FaceDetectionConfig(Int.MAX_VALUE) else null
    )
}

private fun onGalleryResult(selectedUri: (Uri) -> Unit, bundle: Bundle) {
    val result = bundle.getParcelable<GalleryFragmentResult>("FRAGMENT_RESULT_BUNDLE_KEY")
    // Any other result type, or a bundle without that key, is ignored and the callback is not
    // called.
    if (result is GalleryFragmentResult.Selected.SingleSelection) {
        selectedUri(result.uri)
    }
}
