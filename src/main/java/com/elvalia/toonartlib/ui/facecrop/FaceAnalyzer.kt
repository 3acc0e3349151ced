/*
 * Runs face detection on a request and turns the outcome into a single FaceCropResult. A detection
 * error becomes IdleResult. A success copies each detected bounding box into a RectF and hands the
 * boxes to FaceRectProcessor, along with the two height factors, the minimum face and the bitmap
 * bounds from the request.
 */
package com.elvalia.toonartlib.ui.facecrop

import android.graphics.RectF
import com.elvalia.toonartlib.ui.facecrop.facedetection.FaceDetectionDataSource
import com.elvalia.toonartlib.ui.facecrop.facedetection.FaceDetectionRequest
import com.elvalia.toonartlib.ui.facecrop.facedetection.FaceDetectionResult
import app.facecrop.FaceCropAnalytics
import io.reactivex.Single

class FaceAnalyzer(faceCropEvents: FaceCropAnalytics?) {

    private val dataSource = FaceDetectionDataSource()

    /**
     * Built only on the first successful detection, so a run that only ever errors never creates
     * the processor.
     */
    private val faceRectModifier by lazy {
        FaceRectProcessor(faceCropEvents)
    }

    fun provideModifiedFaces(
        faceDetectionRequest: FaceDetectionRequest,
        increaseHeightFactor: Float,
        testIncreaseHeightFactor: Float
    ): Single<FaceCropResult> {
        return dataSource.detectFace(faceDetectionRequest).flatMap {

            when (it) {
                is FaceDetectionResult.Error -> {
                    // The error is not propagated: callers get an idle result rather than a failed
                    // Single.
                    Single.just(FaceCropResult.IdleResult)
                }
                is FaceDetectionResult.Success -> {
                    faceRectModifier.detectFaces(
                        it.faceList.map { faceBoxRatio ->
                            RectF(faceBoxRatio.boundingBox)
                        },
                        increaseHeightFactor,
                        testIncreaseHeightFactor,
                        faceDetectionRequest.minFace,
                        faceDetectionRequest.getBitmapRect()
                    )
                }
            }
        }
    }
}
