/*
 * Shows a bitmap under a square crop window with a shaded surround, and lets the user pan and
 * pinch the image once a face rect has been chosen. All drawing goes through imageMatrix, which
 * maps bitmap pixels to view pixels; cropRect and the face rects live in view coordinates. Face
 * rects are re-mapped after each matrix change by undoing savedMatrix and applying imageMatrix.
 * setBitmap and onSizeChanged fit the image inside the margin. setFaceRect animates the chosen
 * face into targetCropRect and later enables dragging. Matrix changes lead to notifyConditions,
 * which reports one Conditions value to the observer.
 */
package com.elvalia.toonartlib.ui.facecrop.facecropview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import app.resources.ColorIds
import app.resources.DimenIds

import com.elvalia.toonartlib.ui.facecrop.Conditions
import com.elvalia.toonartlib.ui.facecrop.util.extensions.animateTo
import com.elvalia.toonartlib.ui.facecrop.util.extensions.animateToMatrix
import com.elvalia.toonartlib.ui.facecrop.util.extensions.area
import com.elvalia.toonartlib.ui.facecrop.util.model.AnimatableRectF
import com.elvalia.toonartlib.ui.facecrop.util.model.DraggingState

import common.copy
import common.ifNotNull

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

internal class FaceCropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {


    private val cropMargin =
        resources.getDimensionPixelSize(DimenIds.margin_max_crop_rect).toFloat()

    private val gridLineWidth =
        resources.getDimension(DimenIds.grid_line_width)

    /**
     * For grid view while cropping
     */
    private val gridPaint = Paint().apply {
        color = Color.WHITE
        strokeWidth = gridLineWidth
        style = Paint.Style.STROKE
    }

    /**
     * Crop rect border paint
     */
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
        style = Paint.Style.STROKE
        strokeWidth = 3f
    }

    /**
     * Crop rect overlay color
     */
    private val overlayColor =
        ContextCompat.getColor(context, ColorIds.colorCropAlpha)

    /**
     * Paint for bitmap
     */
    private val bitmapPaint = Paint().apply {
        isAntiAlias = true
    }

    /**
     * background
     */
    init {
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_HARDWARE, null)
        setBackgroundColor(ContextCompat.getColor(context, ColorIds.colorBlack))
    }

    /**
     * Calculate initial scale to center of the bitmap.
     */
    private fun centerBitmap() {

        // Fits the bitmap inside the area left after the margin. For example, a 1000x500 bitmap in
        // a 900x900 area gives scale 0.9 and a 900x450 image, shifted down by 225 plus cropMargin.
        val scale = min(availableWidth / bitmapRect.width(), availableHeight / bitmapRect.height())
        val widthScaled = scale * bitmapRect.width()
        val heightScaled = scale * bitmapRect.height()

        imageMatrix.setScale(scale, scale)
        imageMatrix.postTranslate(
            (availableWidth - widthScaled) / 2f + cropMargin,
            (availableHeight - heightScaled) / 2f + cropMargin
        )
    }

    /**
     * Initial scale to center
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The margin is removed from both sides, so the fitted bitmap and the target square stay
        // cropMargin away from the view edges.
        availableWidth = measuredWidth - cropMargin * 2
        availableHeight = measuredHeight - cropMargin * 2

        viewRect.set(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())

        val maxCropSize = com.elvalia.toonartlib.ui.facecrop.util.min(availableWidth, availableHeight)

        // The target square uses the util min of the available width and height and is centred in
        // the view; setFaceRect later animates cropRect into it.
        targetCropRect.set(
            viewRect.centerX() - maxCropSize / 2,
            viewRect.centerY() - maxCropSize / 2,
            viewRect.centerX() + maxCropSize / 2,
            viewRect.centerY() + maxCropSize / 2
        )

        centerBitmap()

        // updateCropRect reads imageMatrix, so it must run after centerBitmap to pick up the new
        // fit.
        updateCropRect()

        invalidate()
    }

    /**
     * Drawing
     */
    override fun onDraw(canvas: Canvas) {
        // The bitmap is null until setBitmap is called; then only the overlay and the crop outline
        // are drawn.
        bitmap.ifNotNull {
            canvas.drawBitmap(it, imageMatrix, bitmapPaint)
        }

        canvas.save()

        // Cut out the crop rect from the shaded area
        canvas.clipRect(cropRect, Region.Op.DIFFERENCE)
        canvas.drawColor(overlayColor)

        // Restore so we can draw the border
        canvas.restore()
        // The outline is stroked after restore, so the DIFFERENCE clip does not cut it away.
        canvas.drawRect(cropRect, gridPaint)
    }

    /**
     * Touch Handling
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return false

        // Touches are consumed in every state, but they reach the gesture handler only in
        // DraggingBitmap, which setFaceRect sets after its delay.
        when (draggingState) {

            DraggingState.DraggingBitmap -> {
                gestureHandler.handleTouch(event)
                invalidate()
                return true
            }

            else -> return true
        }
    }

    /**
     * gestureHandler
     */
    private val gestureListener =
        object : GestureHandler.BitmapGestureCallback {

            override fun onScaleEnd() = settleDraggedBitmap()

            override fun onScale(factor: Float, focusX: Float, focusY: Float) {

                // When the scaled crop would span no more than minCropRect's width of source
                // pixels, this zoom step is skipped.
                if (canScaleTo(factor))
                    return
                interacting = true
                touchMatrix.reset()
                // The focus is converted from view to bitmap coordinates, because preScale takes
                // its pivot before imageMatrix applies; this keeps the pixel under the fingers in
                // place.
                imageMatrix.invert(touchMatrix)
                touchPoint[0] = focusX
                touchPoint[1] = focusY
                touchMatrix.mapPoints(touchPoint)

                imageMatrix.preScale(
                    factor,
                    factor,
                    touchPoint[0],
                    touchPoint[1]
                )

                refreshConditions()

                updateFaceRects()
                invalidate()

            }

            override fun onScroll(distanceX: Float, distanceY: Float) {
                interacting = true
                // Scroll distances are the old position minus the new one, so they are negated;
                // postTranslate moves the image in view coordinates.
                imageMatrix.postTranslate(-distanceX, -distanceY)
                updateFaceRects()

                notifyConditions()
                invalidate()
            }
        }

    /**
     * For dragging bitmap.
     */
    private val gestureHandler = GestureHandler(context, gestureListener)
    /**
     * Starts Idle, so gestures are ignored until setFaceRect switches the state.
     */
    private var draggingState: DraggingState = DraggingState.Idle

    /**
     * Maps cropRect back through the inverse image matrix, which gives the crop area in bitmap
     * pixels.
     */
    private fun getCropSizeOriginal(): RectF {

        val rect = RectF()

        tempMatrix.reset()
        imageMatrix.invert(tempMatrix)
        tempMatrix.mapRect(rect, cropRect)

        return rect
    }

    /**
     * Rounds the bitmap-space crop, clamps it to the bitmap bounds and makes it square by trimming
     * the longer side at its right or bottom. For example, a clamped rect 0..120 wide and 10..110
     * tall has width 120 and height 100, so right drops to 100.
     */
    fun getCropRectangle(): RectF {
        var leftX = 0
        var rightX = 0
        var topY = 0
        var bottomY = 0

        val rect = getCropSizeOriginal()

        if (rect.left.roundToInt() < bitmapRect.left) {
            leftX = bitmapRect.left.toInt()

        } else {
            leftX = rect.left.roundToInt()

        }

        if (rect.top.roundToInt() < bitmapRect.top) {
            topY = bitmapRect.top.toInt()
        } else {
            topY = rect.top.roundToInt()
        }

        if (rect.right.roundToInt() > bitmapRect.right) {
            rightX = bitmapRect.right.toInt()

        } else {
            rightX = rect.right.roundToInt()

        }

        if (rect.bottom.roundToInt() > bitmapRect.bottom) {
            bottomY = bitmapRect.bottom.toInt()

        } else {
            bottomY = rect.bottom.roundToInt()

        }

        val widthSmallRect: Int = rightX - leftX
        val heightSmallRect: Int = bottomY - topY

        if (widthSmallRect > heightSmallRect) {
            rightX -= widthSmallRect - heightSmallRect
        } else {
            bottomY -= heightSmallRect - widthSmallRect
        }

        rect.set(leftX.toFloat(), topY.toFloat(), rightX.toFloat(), bottomY.toFloat())

        return rect
    }

    private val tempMatrix = Matrix()

    /**
     * Recalculate crop rect
     */

    fun updateCropRect() {
        // Maps the whole bitmap through imageMatrix, so cropRect becomes the image's on-screen
        // bounds.
        val rect =
            RectF(0f, 0f, bitmapRect.width(), bitmapRect.height())
        imageMatrix.mapRect(cropRect, rect)
        refreshConditions()
    }

    private var interacting = false
    private var availableWidth = 0f
    private var availableHeight = 0f


    private val minCropRect = RectF()

    /**
     * Target crop rect
     */
    private val targetCropRect = AnimatableRectF()

    /**
     * Original bitmap
     */
    private var bitmap: Bitmap? = null

    /**
     * Main image matrix
     */
    private val imageMatrix = Matrix()
    private val cropRect = AnimatableRectF()
    private val bitmapRect = RectF()
    private val viewRect = RectF()
    private var currentScale = 1f
    private val matrixValues = FloatArray(9)

    /**
     * Touch helpers
     */
    private val touchPoint = FloatArray(2)
    private val touchMatrix = Matrix()


    /**
     * Applies the scale to imageMatrix.copy() and maps cropRect into bitmap space. Returns true
     * when the smaller side of that source area is at most minCropRect's width.
     */
    fun canScaleTo(scale: Float): Boolean {
        // return true when cropRect reach a minimun size, minimun size means minimum of width or height of cropRect should small than minCropRect's width or height
        val matrix = imageMatrix.copy()
        matrix.preScale(scale, scale)

        val inverseMatrix = Matrix()
        matrix.invert(inverseMatrix)
        val tempCropRect = RectF()
        inverseMatrix.mapRect(tempCropRect, cropRect)
        val minSourceBound =
            com.elvalia.toonartlib.ui.facecrop.util.min(tempCropRect.width(), tempCropRect.height())

        return minSourceBound <= minCropRect.width()
    }

    /**
     * Animates the image matrix so that the bitmap covers the crop rect.
     */
    private fun settleDraggedBitmap() {

        /* Pull or limit bitmap to fit into crop rect */
        val sourceBounds = RectF()
        // Works in view coordinates, comparing the bitmap's current on-screen bounds with
        // cropRect.
        imageMatrix.mapRect(sourceBounds, bitmapRect)
        val scaleX = cropRect.width() / sourceBounds.width()
        val scaleY = cropRect.height() / sourceBounds.height()

        // Only enlarges the image. If either side is smaller than the crop, the larger ratio makes
        // both sides cover it; ratios 1.2 and 0.8 give 1.2. An image that already covers the crop
        // keeps scale 1.
        val targetScale = if (scaleX > 1f || scaleY > 1f) {
            max(scaleX, scaleY)
        } else {
            1f
        }

        val scaledRect = RectF()
        val scaleMatrix = Matrix()
        scaleMatrix.setScale(targetScale, targetScale)
        scaleMatrix.mapRect(scaledRect, sourceBounds)

        var targetTranslationX = 0f
        var targetTranslationY = 0f

        // Any gap between an image edge and a crop edge is closed by a shift. If opposite edges
        // both show gaps, the right or bottom check wins because it runs second.
        if (scaledRect.left > cropRect.left) {
            targetTranslationX = cropRect.left - scaledRect.left
        }

        if (scaledRect.right < cropRect.right) {
            targetTranslationX = cropRect.right - scaledRect.right
        }

        if (scaledRect.top > cropRect.top) {
            targetTranslationY = cropRect.top - scaledRect.top
        }

        if (scaledRect.bottom < cropRect.bottom) {
            targetTranslationY = cropRect.bottom - scaledRect.bottom
        }

        // The delta scales about the view origin and then shifts, applied after the current
        // matrix. This matches how scaledRect was computed, so the end state covers cropRect.
        val targetMatrix = imageMatrix.copy()
        val deltaMatrix =
            Matrix().apply { setScale(targetScale, targetScale); postTranslate(targetTranslationX, targetTranslationY) }
        targetMatrix.postConcat(deltaMatrix)

        imageMatrix.animateToMatrix(
            targetMatrix = targetMatrix, onUpdate = {
                refreshConditions()
                invalidate()
                updateFaceRects()
            }, onEnd = {})
    }

    /**
     * Face conditions
     */
    private val intersection = AnimatableRectF()

    private val lastCropRect = RectF()

    private val faceRects = mutableListOf<RectF>()

    private var conditionsObserver: ((conditions: Conditions) -> Unit)? = null

    /**
     * Receives each Conditions result from notifyConditions; null means results are not reported.
     */
    var observeConditions: ((conditions: Conditions) -> Unit)?
        get() = conditionsObserver
        set(value) {
            conditionsObserver = value
        }

    /**
     * You can set a bitmap to crop.
     * @param bitmap image to crop.
     */
    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap

        // With no bitmap, a 1x1 rect is used so the divisions in centerBitmap stay finite.
        bitmapRect.set(
            0f,
            0f,
            this.bitmap?.width?.toFloat() ?: 1f,
            this.bitmap?.height?.toFloat() ?: 1f
        )

        // sourceMin holds the longer bitmap side, and the minimum crop is that divided by 15; a
        // 3000 px side gives 200 px.
        val sourceMin = max(bitmapRect.width(), bitmapRect.height())
        val factor = 15f
        minCropRect.set(0f, 0f, sourceMin / factor, sourceMin / factor)

        centerBitmap()

        updateCropRect()

        invalidate()
    }

    /**
     * Matrix the face rects were last mapped with, and its inverse.
     */
    private val savedMatrix = Matrix()
    private val inverseMatrix = Matrix()

    /**
     * Face rects arrive in bitmap coordinates. They are copied into new RectF objects and mapped
     * to view space, and savedMatrix records the matrix used so updateFaceRects can undo it.
     */
    fun setFaceList(faceList: List<RectF>) {
        savedMatrix.set(imageMatrix)
        faceRects.clear()
        faceList.forEach {
            faceRects.add(RectF(it))
        }
        faceRects.forEach {
            imageMatrix.mapRect(it)
        }
        invalidate()
    }

    /**
     * Maps the bitmap-space face rect into view space, then scales it about its centre to the
     * target width and shifts that centre onto the target centre. For example, a target 800 wide
     * and a face 200 wide give scale 4.
     */
    fun setFaceRect(rect: RectF) {
        cropRect.set(rect)
        imageMatrix.mapRect(cropRect)
        val maxSize = targetCropRect.width()
        val scale: Float = maxSize / cropRect.width()
        val translationX = targetCropRect.centerX() - cropRect.centerX()
        val translationY = targetCropRect.centerY() - cropRect.centerY()
        val updateMatrix =
            Matrix().apply {
                postScale(scale, scale, cropRect.centerX(), cropRect.centerY())
                postTranslate(translationX, translationY)
            }
        val targetMatrix = Matrix(imageMatrix)
        targetMatrix.postConcat(updateMatrix)

        // The resulting x scale becomes currentScale, the baseline that notifyConditions uses to
        // ask for zooming in.
        targetMatrix.getValues(matrixValues)

        currentScale = matrixValues[Matrix.MSCALE_X]

        imageMatrix.animateToMatrix(targetMatrix, onUpdate = {
            invalidate()
            updateFaceRects()
        }, onEnd = {})

        // cropRect animates into the target square alongside the matrix; the callback records
        // lastCropRect and re-checks conditions.
        cropRect.animateTo(targetCropRect) {
            lastCropRect.set(cropRect)
            refreshConditions()
            invalidate()
        }
        // Dragging is enabled only after 500 ms, so touches during the initial animation are
        // ignored.
        postDelayed({
            draggingState = DraggingState.DraggingBitmap
        }, 500)
        invalidate()
    }

    /**
     * Moves each face rect back to bitmap space through the inverse of savedMatrix, then forward
     * with the current matrix, and records that matrix. This must follow each matrix change, or
     * the rects drift.
     */
    fun updateFaceRects() {
        savedMatrix.invert(inverseMatrix)
        faceRects.forEach {
            inverseMatrix.mapRect(it)
            imageMatrix.mapRect(it)
        }
        savedMatrix.set(imageMatrix)
        invalidate()
    }

    fun getCurrBitmapRect(): RectF {
        return bitmapRect
    }


    fun refreshConditions() {
        notifyConditions()
    }

    private fun notifyConditions() {


        var zoomOutMore = 0
        var notContainsRect = 0
        faceRects.forEach {
            // A face counts toward ZOOM_OUT_MORE when it is larger than the crop and the crop area
            // differs from lastCropRect by more than 75 square pixels. It counts as contained when
            // more than 70% of its area lies inside the crop.
            if (it.area() > cropRect.area() && abs(cropRect.area() - lastCropRect.area()) > 75f) {
                zoomOutMore++
            }
            if (intersection.setIntersect(cropRect, it) && intersection != cropRect) {
                if (intersection.area() / it.area() > 0.7f) {
                    notContainsRect++
                }
            }
        }

        // The checks below run in order and the first match wins. ZOOM_IN_MORE is reported once
        // the x scale is at most half of currentScale, for example 1.0 now against 2.0 set by
        // setFaceRect.
        this.imageMatrix.getValues(matrixValues)
        // With no face rects, the count 0 equals the size 0, so ZOOM_OUT_MORE is reported.
        if (zoomOutMore == faceRects.size) {
            conditionsObserver?.invoke(
                Conditions.ZOOM_OUT_MORE
            )
        } else if (notContainsRect == 0) {
            conditionsObserver?.invoke(Conditions.NOT_CONTAINS_FACE)
        } else if (matrixValues[Matrix.MSCALE_X] * 2 <= currentScale) {
            conditionsObserver?.invoke(Conditions.ZOOM_IN_MORE)
        } else {
            conditionsObserver?.invoke(Conditions.SUCCESS)
        }
    }

    companion object
}
