/*
 * Turns detected face rectangles into a square crop region that fits inside the bitmap, and
 * reports the outcome as a Single. It also records a face group value on the analytics event
 * provider. Faces are first checked for count and size. Each face is then stretched vertically and
 * made square, the squares are merged, and the merged square is shrunk and shifted to lie inside
 * the bitmap bounds. One Matrix is shared by both methods, and each use replaces its contents
 * through setScale or setTranslate before mapping.
 */
package com.elvalia.toonartlib.ui.facecrop

import android.graphics.Matrix
import android.graphics.RectF
import app.facecrop.FaceCropAnalytics
import io.reactivex.Single
import kotlin.math.roundToInt

internal class FaceRectProcessor(private val analytics: FaceCropAnalytics?) {

    private val matrix: Matrix = Matrix()

    fun detectFaces(
        faceRectList: List<RectF>,
        multiFaceExpansion: Float,
        singleFaceExpansion: Float,
        minFaceSize: Float,
        bitmapRectF: RectF
    ): Single<FaceCropResult> {
        // The work runs when the Single is subscribed to, and every branch below ends in a single
        // onSuccess call.
        return Single.create<FaceCropResult> { emitter ->

            var isAllFacesTooSmall = true
            for (faceRect in faceRectList) {
                // A face is large enough if either of its sides reaches minFaceSize; the result is
                // FaceTooSmall only when no face qualifies. An empty list leaves the flag true,
                // but the zero-count check below is tested first.
                if (faceRect.width() >= minFaceSize || faceRect.height() >= minFaceSize) {
                    isAllFacesTooSmall = false
                    break
                }
            }

            val numOfFaces = faceRectList.size
            if (numOfFaces == 0) {
                analytics?.eventProvider?.faceGroup = null
                emitter.onSuccess(FaceCropResult.NoFaceFoundResult)
            } else if (isAllFacesTooSmall) {
                analytics?.eventProvider?.faceGroup = null
                emitter.onSuccess(FaceCropResult.FaceTooSmallResult(numOfFaces))
            } else {
                val expand: Float
                if (numOfFaces == 1) {
                    expand = singleFaceExpansion
                    // A single face records its expansion as a whole percentage, so 0.35 becomes
                    // 35. The other branches clear the value.
                    analytics?.eventProvider?.faceGroup = (expand * 100).roundToInt()
                } else {
                    expand = multiFaceExpansion
                    analytics?.eventProvider?.faceGroup = null
                }

                // Copies keep faceRectList unchanged, because the steps below mutate the
                // rectangles in place. The untouched input is what SuccessResult reports as the
                // original rectangles.
                val originalFacesRect = arrayListOf<RectF>().apply {
                    faceRectList.forEach {
                        add(RectF(it))
                    }
                }
                //Normalize faces with squares.
                val modifiedFaceSquares = originalFacesRect.map {
                    // Top and bottom each move by height times expand. A 100-tall face with expand
                    // 0.2 therefore becomes 140 tall before normalizeRect widens it into a 140
                    // square.
                    val expandValue = it.height() * expand
                    it.top -= expandValue
                    it.bottom += expandValue
                    normalizeRect(it)
                }
                //Calculate union of faces
                val unionFaceSquare = RectF()
                // map mutated these copies in place, and normalizeRect returns the same object, so
                // this union spans the expanded squares rather than the raw detections.
                for (faceSquare in originalFacesRect) {
                    unionFaceSquare.union(faceSquare)
                }
                //Normalize union of faces
                normalizeRect(unionFaceSquare)
                // Scaling about the center keeps the square shape and its center point. For
                // example, a 1200-wide square over a 1000-wide bitmap is scaled by 1000/1200.
                if (unionFaceSquare.width() > bitmapRectF.width()) {
                    val scale = bitmapRectF.width() / unionFaceSquare.width()
                    matrix.setScale(
                        scale,
                        scale,
                        unionFaceSquare.centerX(),
                        unionFaceSquare.centerY()
                    )
                    matrix.mapRect(unionFaceSquare)
                }
                if (unionFaceSquare.height() > bitmapRectF.height()) {
                    val scale = bitmapRectF.height() / unionFaceSquare.height()
                    matrix.setScale(
                        scale,
                        scale,
                        unionFaceSquare.centerX(),
                        unionFaceSquare.centerY()
                    )
                    matrix.mapRect(unionFaceSquare)
                }

                // Shifts the square back inside the bitmap on each axis. For a bitmap spanning 0
                // to 1000 and a square spanning 900 to 1100, dx is -100. After the scaling above
                // the square is no larger than the bitmap, so one shift per axis is enough.
                val dx = if (unionFaceSquare.left < bitmapRectF.left) {
                    bitmapRectF.left - unionFaceSquare.left
                } else if (unionFaceSquare.right > bitmapRectF.right) {
                    bitmapRectF.right - unionFaceSquare.right
                } else {
                    0F
                }
                val dy = if (unionFaceSquare.top < bitmapRectF.top) {
                    bitmapRectF.top - unionFaceSquare.top
                } else if (unionFaceSquare.bottom > bitmapRectF.bottom) {
                    bitmapRectF.bottom - unionFaceSquare.bottom
                } else {
                    0F
                }

                matrix.setTranslate(dx, dy)
                matrix.mapRect(unionFaceSquare)

                emitter.onSuccess(
                    FaceCropResult.SuccessResult(
                        numOfFaces,
                        faceRectList,
                        modifiedFaceSquares,
                        unionFaceSquare
                    )
                )
            }
        }
    }

    /**
     * Grows the shorter side about the center to match the longer one, mutating and returning the
     * same rectangle. For example, 100 wide by 200 tall gets scaleX 2 and becomes a 200 square
     * centered where it was.
     */
    fun normalizeRect(rectF: RectF): RectF {
        val scaleX: Float
        val scaleY: Float

        if (rectF.width() < rectF.height()) {
            scaleX = rectF.height() / rectF.width()
            scaleY = 1f
        } else {
            scaleX = 1f
            scaleY = rectF.width() / rectF.height()
        }
        matrix.setScale(scaleX, scaleY, rectF.centerX(), rectF.centerY())
        matrix.mapRect(rectF)
        return rectF
    }
}
