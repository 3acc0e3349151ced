/*
 * Pairs a possibly null bitmap with a face-size value and gives the bitmap's bounds, using a 1x1
 * rect when the bitmap is null.
 */
package com.elvalia.toonartlib.ui.facecrop.facedetection

import android.graphics.Bitmap
import android.graphics.RectF

data class FaceDetectionRequest(val bitmap: Bitmap?, val minFace: Float) {
    fun getBitmapRect(): RectF {
        return RectF(0f, 0f,
            bitmap?.run { width.toFloat() } ?:1f,
            bitmap?.run { height.toFloat() } ?:1f)
    }
}
