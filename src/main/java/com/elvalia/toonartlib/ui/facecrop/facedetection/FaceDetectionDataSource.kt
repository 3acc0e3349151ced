/*
 * Wraps an ML Kit face detector in an RxJava Single, so each request yields one
 * FaceDetectionResult. detectFace defers the work until subscription, and runDetection checks the
 * bitmap, converts it and runs the lazily built detector. The shown failure paths (a null or
 * recycled bitmap, a conversion exception, cancellation and detector failure) are all emitted
 * through onSuccess as Error results rather than as Single errors.
 */
package com.elvalia.toonartlib.ui.facecrop.facedetection

import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import io.reactivex.Single
import io.reactivex.SingleEmitter

class FaceDetectionDataSource {
    /**
     * Fast mode with landmarks, classification and contours all off; faces narrower than
     * MIN_FACE_TO_DETECT relative to the image width are not reported.
     */
    private val detectorOptions: FaceDetectorOptions = FaceDetectorOptions.Builder()
        .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
        .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_NONE)
        .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_NONE)
        .setContourMode(FaceDetectorOptions.CONTOUR_MODE_NONE)
        .setMinFaceSize(MIN_FACE_TO_DETECT)
        .build()

    /**
     * Built on the first detection and reused for every later request on this instance.
     */
    private val faceDetector: FaceDetector by lazy { FaceDetection.getClient(detectorOptions) }

    /**
     * Nothing runs until subscription, and each subscription starts a separate detection.
     */
    fun detectFace(faceDetectionRequest: FaceDetectionRequest): Single<FaceDetectionResult> {
        return Single.create { emitter -> runDetection(faceDetectionRequest, emitter) }
    }

    private fun runDetection(
        faceDetectionRequest: FaceDetectionRequest,
        emitter: SingleEmitter<FaceDetectionResult>
    ) {
        //if it is null or recycled we emit an error and return from the function
        val bitmap = faceDetectionRequest.bitmap
        if (bitmap == null || bitmap.isRecycled) {
            val emitterResult = FaceDetectionResult.Error(
                faceDetectionRequest = faceDetectionRequest,
                Throwable("FaceDetectionDataSource : bitmap is null or recycled")
            )

            emitter.onSuccess(emitterResult)
            return
        }

        //we try to create InputImage from the given bitmap
        //if we can't return from the function with error
        val inputImage: InputImage
        try {
            // A rotation of 0 means the bitmap is treated as already upright.
            inputImage = InputImage.fromBitmap(bitmap, 0)
        } catch (e: Exception) {
            val emitterResult = FaceDetectionResult.Error(
                faceDetectionRequest = faceDetectionRequest,
                Throwable(e)
            )
            emitter.onSuccess(emitterResult)
            return
        }

        //after we pass the checkpoints we start detecting faces
        val task = faceDetector.process(inputImage)

        // Task listeners registered without an executor run on the main thread, so the emitter is
        // completed there.
        task.addOnSuccessListener { faces ->
            val faceResult = FaceDetectionResult.Success(
                faceDetectionRequest = faceDetectionRequest,
                faceCount = faces.size,
                faceList = faces
            )
            emitter.onSuccess(faceResult)
        }.addOnCanceledListener {
            // A cancelled task still ends the Single with an Error, so subscribers are not left
            // waiting.
            val faceResult = FaceDetectionResult.Error(
                faceDetectionRequest = faceDetectionRequest,
                Throwable("Face detection task is cancelled")
            )
            emitter.onSuccess(faceResult)
        }.addOnFailureListener { e ->
            val faceResult = FaceDetectionResult.Error(
                faceDetectionRequest = faceDetectionRequest,
                e
            )
            // The detector's own exception is passed through unwrapped, unlike the conversion
            // case, which wraps it in a Throwable.
            emitter.onSuccess(faceResult)
        }
    }

    companion object {
        /**
         * A face must span at least 15% of the image width to be reported.
         */
        private const val MIN_FACE_TO_DETECT = 0.15f
    }
}
