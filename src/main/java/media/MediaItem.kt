package media

import android.graphics.Rect
import com.elvalia.gallerylib.ui.common.data.MediaUriData

/** A gallery item; [faceDetectionResult] holds the faces found in it, when the gallery looks for faces and finds some. */
data class MediaItem(val mediaData: MediaUriData, val faceDetectionResult: List<Rect>? = null)
