/*
 * Reports a detection outcome that always carries its originating request: either the detected
 * faces with their count, or the throwable that stopped detection.
 */
package com.elvalia.toonartlib.ui.facecrop.facedetection

import com.google.mlkit.vision.face.Face

sealed class FaceDetectionResult(open val faceDetectionRequest: FaceDetectionRequest) {
    data class Success(
        override val faceDetectionRequest: FaceDetectionRequest,
        val faceCount: Int,
        val faceList: List<Face>
    ) : FaceDetectionResult(faceDetectionRequest)

    data class Error(override val faceDetectionRequest: FaceDetectionRequest, val error: Throwable) :
        FaceDetectionResult(faceDetectionRequest)
}
