package app.brisavel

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
    progressCustom: FaceAnalyzeProgress,
    brisaVelDoneData: BrisaVelDoneData?
  ) {

    // Any progress type not listed is logged as "other".
    val result = when (progressCustom) {
      is FaceAnalyzeProgress.NoFaceFoundProgress -> "noFace"
      is FaceAnalyzeProgress.FaceTooSmallProgress -> "small"
      is FaceAnalyzeProgress.AnalyzingProgress -> "ok"
      is FaceAnalyzeProgress.FailedProgress -> "fail"
      else -> "other"
    }

    val bundle = Bundle()
    bundle.putString("result", result)
    // -1 marks that no done data was given, keeping it apart from a real count of zero.
    bundle.putInt("faceCnt", brisaVelDoneData?.numOfFaces ?: -1)

    eventProvider.logPlainEvent(
      "faceAnalyzeEnd",
      bundle
    )
  }

}
