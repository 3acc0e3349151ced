/*
 * Loads an image file as a bitmap that is turned upright and no larger than a given size. decode
 * first reads only the bounds and doubles the sample size until the longer side fits. It then
 * decodes at that size and applies the matrix that orientationMatrix builds from the EXIF tag.
 * loadBitmapFromFile wraps decode in an Observable that emits one Success or one Error carrying
 * the path, so a failure arrives as a value rather than as an error signal.
 */
package com.elvalia.toonartlib.ui.facecrop.util.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import io.reactivex.Observable

/**
 * maxBitmapSize bounds the longer side of the decoded bitmap, in pixels.
 */
data class BitmapLoadRequest(val filePath: String, val maxBitmapSize: Int)

/** The decoded, upright bitmap; [rotateMatrix] maps the file's pixels onto it (null when upright). */
data class DecodedBitmapFileInfo(val bitmap: Bitmap, val inSampleSize: Int, val rotateMatrix: Matrix?)

sealed class BitmapLoadResult {
    data class Success(val filePath: String, val decodedBitmapFileInfo: DecodedBitmapFileInfo) : BitmapLoadResult()
    data class Error(val filePath: String, val throwable: Throwable) : BitmapLoadResult()
}

/** Decodes an image file at a power-of-two sample size and turns it upright from its EXIF orientation. */
class BitmapLoader {

    /**
     * fromCallable runs decode only when the Observable is subscribed, on whatever thread the
     * subscription uses.
     */
    fun loadBitmapFromFile(request: BitmapLoadRequest): Observable<BitmapLoadResult> = Observable.fromCallable {
        try {
            BitmapLoadResult.Success(request.filePath, decode(request.filePath, request.maxBitmapSize))
        } catch (e: Exception) {
            // Only Exception subclasses become Error results; an Error such as OutOfMemoryError is
            // not caught here.
            BitmapLoadResult.Error(request.filePath, e)
        }
    }

    companion object {
        fun decode(filePath: String, maxBitmapSize: Int): DecodedBitmapFileInfo {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(filePath, bounds)
            // With inJustDecodeBounds set, no pixels are read. A file that is not an image leaves
            // the size non-positive and fails here.
            require(bounds.outWidth > 0 && bounds.outHeight > 0) { "Not an image: $filePath" }
            var inSampleSize = 1
            // Integer division decides the size. For example, a 4000×3000 image with a maximum of
            // 1024 tries 4000, then 2000, then 1000, so inSampleSize ends at 4.
            while (maxOf(bounds.outWidth, bounds.outHeight) / inSampleSize > maxBitmapSize) {
                inSampleSize *= 2
            }
            val decoded = BitmapFactory.decodeFile(filePath, BitmapFactory.Options().apply { this.inSampleSize = inSampleSize })
                ?: throw IllegalArgumentException("Cannot decode $filePath")
            // A missing orientation tag reads as normal, which yields no matrix.
            val rotateMatrix = orientationMatrix(ExifInterface(filePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL))
            // Filtering is on while the matrix is applied, and 90° turns swap the width and
            // height. With no matrix, the decoded bitmap is returned unchanged.
            val bitmap = rotateMatrix?.let { Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, it, true) } ?: decoded
            return DecodedBitmapFileInfo(bitmap, inSampleSize, rotateMatrix)
        }

        /** The rotation (and mirror) that turns an image with this EXIF orientation upright. */
        fun orientationMatrix(orientation: Int): Matrix? = when (orientation) {
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> Matrix().apply { setScale(-1f, 1f) }
            ExifInterface.ORIENTATION_ROTATE_180 -> Matrix().apply { setRotate(180f) }
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> Matrix().apply { setScale(1f, -1f) }
            // Transpose is a 90° turn followed by a horizontal mirror; transverse is a −90° turn
            // followed by the same mirror.
            ExifInterface.ORIENTATION_TRANSPOSE -> Matrix().apply { setRotate(90f); postScale(-1f, 1f) }
            ExifInterface.ORIENTATION_ROTATE_90 -> Matrix().apply { setRotate(90f) }
            ExifInterface.ORIENTATION_TRANSVERSE -> Matrix().apply { setRotate(-90f); postScale(-1f, 1f) }
            // −90° equals a 270° clockwise turn. Normal, undefined and any other values need no
            // change and give null.
            ExifInterface.ORIENTATION_ROTATE_270 -> Matrix().apply { setRotate(-90f) }
            else -> null
        }
    }
}
