/*
 * Turns face-crop outcomes into named analytics events, each carrying a Bundle of parameters, and
 * hands them to the EditEventLogger it was given.
 */
package app.facecrop

import android.os.Bundle

import app.edit.EditEventLogger

import com.elvalia.toonartlib.ui.facecrop.FaceAnalyzeProgress

class FaceCropAnalytics(
  val eventProvider: EditEventLogger
) {

  fun logApply(px: Int) {
    val bundle = Bundle()
    bundle.putInt("px", px)

    eventProvider.logPlainEvent(
      "faceCropApply",
      bundle
    )
  }

  fun logAnalyzeEnd(
    progress: FaceAnalyzeProgress,
    faceAnalyzeDoneData: FaceAnalyzeDoneData?
  ) {

    // Each listed progress subtype gets a short result label, and any other subtype is logged as
    // "other", so new subtypes still produce an event.
    val result = when (progress) {
      is FaceAnalyzeProgress.NoFaceFoundProgress -> "noFace"
      is FaceAnalyzeProgress.FaceTooSmallProgress -> "small"
      is FaceAnalyzeProgress.AnalyzingProgress -> "ok"
      is FaceAnalyzeProgress.FailedProgress -> "fail"
      else -> "other"
    }

    val bundle = Bundle()
    bundle.putString("result", result)
    // -1 marks a missing result object, so it stays distinct from a real count of zero faces.
    bundle.putInt("faceCnt", faceAnalyzeDoneData?.numOfFaces ?: -1)

    eventProvider.logPlainEvent(
      "faceAnalyzeEnd",
      bundle
    )
  }

}
