/*
 * Lists the states a face analysis passes through: idle, loading with a percentage, analyzing, and
 * three failure outcomes. The two failures the user can act on also expose a matching throwable
 * through error.
 */
package com.elvalia.toonartlib.ui.facecrop

import com.elvalia.toonartlib.ui.facecrop.error.FaceTooSmallThrowable
import com.elvalia.toonartlib.ui.facecrop.error.NoFaceFoundThrowable

sealed class FaceAnalyzeProgress {

    object IdleProgress : FaceAnalyzeProgress()

    object AnalyzingProgress : FaceAnalyzeProgress()

    data class Loading(val percentage: Float) : FaceAnalyzeProgress()

    object NoFaceFoundProgress : FaceAnalyzeProgress()

    object FaceTooSmallProgress : FaceAnalyzeProgress()

    object FailedProgress : FaceAnalyzeProgress()

    /**
     * Null for every state except no-face and face-too-small, so callers can use it to tell those
     * two outcomes apart from a generic failure.
     */
    val error: Throwable?
        get() {
            return when (this) {
                NoFaceFoundProgress -> NoFaceFoundThrowable
                FaceTooSmallProgress -> FaceTooSmallThrowable
                else -> null
            }
        }
}
