/*
 * Loads a thumbnail for one MediaStore image and runs ML Kit face detection on it, reporting
 * outcomes through emitter.onSuccess as FaceDetectionResult values, errors included. From Android
 * Q the thumbnail comes from loadThumbnail at the requested square size; earlier it is the
 * MINI_KIND thumbnail passed through BitmapUtils.rotate with the request's orientation. One lazily
 * built detector serves all requests, and success results carry a size flag from isFaceSizeValid.
 */
package com.elvalia.toonartlib.data.facedetection.detection

import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.provider.MediaStore
import android.util.Size

import bitmap.BitmapUtils

import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions

import vu.t_2

class FaceDetectionDataSource(private val context: Context) {
    private val options: FaceDetectorOptions = FaceDetectorOptions.Builder()
        .setPerformanceMode(1)
        .d(1)
        .b(1)
        .c(1)
        .setMinFaceSize(0.15f)
        .build()

    /**
     * Built on first use and reused by every later detectFace call of this instance.
     */
    private val faceDetector: FaceDetector by lazy { FaceDetection.getClient(options) }

    fun detectFace(faceDetectionRequest: FaceDetectionRequest): t_2<FaceDetectionResult> {
        // Errors are emitted as Error results, not as stream errors, so each failing image still
        // answers its own request.
        return t_2.c { emitter ->
            var decodedBitmap: Bitmap? = null

            decodedBitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    val imageCollectionURI =
                        ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            faceDetectionRequest.imageId
                        )
                    val bitmapSize = faceDetectionRequest.thumbnailSize
                    context.contentResolver.loadThumbnail(
                        imageCollectionURI,
                        Size(bitmapSize, bitmapSize),
                        null
                    )
                } catch (error: Exception) {
                    // A failing loadThumbnail ends the block here, before any detection runs.
                    emitter.onSuccess(
                        FaceDetectionResult.Error(
                            faceDetectionRequest,
                            Throwable(
                                "Can not create a bitmap from imageId: ${faceDetectionRequest.imageId}"
                            )
                        )
                    )
                    return@c
                }
            } else {
                BitmapUtils.rotate(
                    MediaStore.Images.Thumbnails.getThumbnail(
                        context.contentResolver,
                        faceDetectionRequest.imageId,
                        MediaStore.Images.Thumbnails.MINI_KIND,
                        null
                    ),
                    faceDetectionRequest.orientation
                )
            }

            // Catches a null or recycled bitmap, which the pre-Q path does not check on its own.
            if (decodedBitmap == null || decodedBitmap.isRecycled) {
                emitter.onSuccess(
                    FaceDetectionResult.Error(
                        faceDetectionRequest,
                        Throwable(
                            "Can not create a bitmap from imageId: ${faceDetectionRequest.imageId}"
                        )
                    )
                )
                return@c

            }

            //create an input image from a bitmap
            val inputImage = try {
                // Rotation 0 makes ML Kit read the pixels as they stand.
                InputImage.fromBitmap(decodedBitmap, 0)
            } catch (e: Exception) {
                emitter.onSuccess(FaceDetectionResult.Error(faceDetectionRequest, Throwable(e)))
                return@c
            }

            //our bitmap width
            val thumbnailWidth = decodedBitmap.width

            //detect faces in a given bitmap
            faceDetector
                .process(inputImage)
                .addOnSuccessListener { result ->
                    decodedBitmap?.recycle()
                    // Each listener recycles and drops the thumbnail before emitting, since no
                    // later step needs it; its width was saved earlier in thumbnailWidth.
                    decodedBitmap = null

                    val faceCount = result.size
                    // The full image width goes in as faceSizeThreshold and the thumbnail width as
                    // imageWidth, so the ratio scales boxes back to full-image pixels.
                    val validSize =
                        isFaceSizeValid(
                            result.map { it.boundingBox },
                            faceDetectionRequest.imageWidth,
                            thumbnailWidth
                        )

                    emitter.onSuccess(
                        FaceDetectionResult.Success(faceDetectionRequest, faceCount, result, validSize)
                    )
                }
                .addOnCanceledListener {
                    decodedBitmap?.recycle()
                    decodedBitmap = null
                    emitter.onSuccess(
                        FaceDetectionResult.Error(faceDetectionRequest, Throwable("Face detection task is cancelled"))
                    )
                }
                .addOnFailureListener { exception ->
                    decodedBitmap?.recycle()
                    decodedBitmap = null

                    emitter.onSuccess(FaceDetectionResult.Error(faceDetectionRequest, exception))
                }
        }
    }

    /**
     * True only when no face box, scaled to full-image pixels, reaches 200 in width or height; an
     * empty list gives true. Example: full width 4000 and thumbnail width 512 give a factor of
     * 7.8125, so a 30 px wide box scales to about 234 and the result is false.
     */
    private fun isFaceSizeValid(
        faces: List<Rect>,
        faceSizeThreshold: Int,
        imageWidth: Int
    ): Boolean {
        // A non-positive full width cannot be scaled, so the check fails outright.
        if (faceSizeThreshold <= 0) return false

        val faceSizeScaleFactor = faceSizeThreshold.toFloat() / imageWidth

        return faces.none { face ->
            face.width() * faceSizeScaleFactor >= 200 ||
                    face.height() * faceSizeScaleFactor >= 200
        }
    }

    companion object
}
