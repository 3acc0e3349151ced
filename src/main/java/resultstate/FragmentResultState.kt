package resultstate

import com.elvalia.gallerylib.ui.GalleryFragmentResult

/** The gallery's answer: being prepared, then ready to hand back. */
sealed class FragmentResultState {
    object Loading : FragmentResultState()
    data class Completed(val result: GalleryFragmentResult) : FragmentResultState()
}
