/*
 * Draws a bitmap fitted and centred inside the view, and fades each new server result in over the
 * previous one. Once a result exists, a disc in the image's bottom-left corner shows the original,
 * and a long press shows only the original until release. updateLayout derives imageMatrix,
 * imageBounds and the disc geometry from originalBitmap and the view size. onDraw and
 * getResultBitmap both read these values, and getResultBitmap repeats the drawing at the bitmap's
 * pixel size.
 */
package com.elvalia.toonartlib.ui.toonart.edit

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.max
import kotlin.math.min

class ToonArtView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private var compare = false

    /**
     * Fades serverBitmap in over 500 ms by raising alphaPaint's alpha from 0 to 255. The listener
     * reads alphaPaint, which is declared further down, and this works because the listener only
     * runs once the animator starts.
     */
    private val alphaAnimator = ValueAnimator.ofInt(0, 255).apply {
        duration = 500

        addUpdateListener {
            alphaPaint.alpha = it.animatedValue as Int
            invalidate()
        }
    }

    private var originalBitmap: Bitmap? = null
    /**
     * The result shown before the latest one, drawn opaque underneath so the new result fades in
     * over it and not over a blank area.
     */
    private var previousServerBitmap: Bitmap? = null
    private var serverBitmap: Bitmap? = null

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val alphaPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val imageMatrix = Matrix()
    private val imageBounds = RectF()
    private val bitmapBounds = RectF()
    private val viewBounds = RectF()

    /**
     * SRC_IN keeps the bitmap's pixels only where the layer already holds the circle, which clips
     * the original to a disc.
     */
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }
    private val miniMatrix = Matrix()
    private var miniRadius = 0f
    private var miniPadding = 0f
    private var miniCenterX = 0f
    private var miniCenterY = 0f


    /**
     * onDown must return true, or the detector would not receive the rest of the gesture and
     * onLongPress could never fire.
     */
    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            setCompare(true)
            isLongPressed = true
            super.onLongPress(e)
        }
    }

    private val gestureDetector = GestureDetector(context, gestureListener)

    private var hasServerBitmap = false
    private var isLongPressed = false

    private var showMiniImage = true

    private fun setCompare(value: Boolean) {
        compare = value
        invalidate()
    }

    fun getResultBitmap(): Bitmap? {
        if (bitmapBounds.width() == 0f || bitmapBounds.height() == 0f) {
            return null
        }
        // Maps the on-screen image size back to bitmap pixels, so a 1000x500 bitmap drawn at
        // 1080x540 gives min(1000/1080, 500/540) = 0.926.
        val scale = min(
            bitmapBounds.width() / imageBounds.width(),
            bitmapBounds.height() / imageBounds.height()
        )
        val canvas = Canvas()
        val resultBitmap = Bitmap.createBitmap(
            bitmapBounds.width().toInt(),
            bitmapBounds.height().toInt(),
            Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(resultBitmap)
        // Moves the image's on-screen top-left corner to the origin and then scales, so
        // imageBounds lands exactly on the result bitmap and the onDraw matrices can be reused.
        canvas.concat(
            Matrix().apply {
                preTranslate(-imageBounds.left, -imageBounds.top)
                postScale(scale, scale)
            }
        )
        serverBitmap?.let { canvas.drawBitmap(it, imageMatrix, bitmapPaint) }
        // Before any server result, the original is drawn over serverBitmap, and after one arrives
        // the mini disc is added instead.
        if (!hasServerBitmap) {
            originalBitmap?.let { canvas.drawBitmap(it, imageMatrix, bitmapPaint) }
        } else if (showMiniImage && hasServerBitmap) {
            canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG)
            canvas.drawCircle(miniCenterX, miniCenterY, miniRadius, bitmapPaint)
            originalBitmap?.let { canvas.drawBitmap(it, miniMatrix, maskPaint) }
            canvas.restore()
        }
        return resultBitmap
    }

    fun setOriginalBitmap(bitmap: Bitmap?) {
        this.originalBitmap = bitmap
        this.serverBitmap = bitmap
        updateLayout()
        invalidate()
    }

    fun setServerBitmap(bitmap: Bitmap?) {
        this.previousServerBitmap = serverBitmap
        this.serverBitmap = bitmap
        hasServerBitmap = true
        alphaAnimator.start()
    }

    fun setShowMiniImage(showMiniImage: Boolean) {
        this.showMiniImage = showMiniImage
        invalidate()
    }

    fun updateLayout() {
        val bitmap = originalBitmap ?: return
        bitmapBounds.set(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        // Until the first onSizeChanged, viewBounds is empty, so the scale is 0 and imageBounds
        // collapses until onSizeChanged calls this again.
        val scale = min(
            viewBounds.width() / bitmap.width,
            viewBounds.height() / bitmap.height
        )
        // For example, a 1000x500 bitmap in a 1080x1920 view gives scale 1.08 and a 1080x540 image
        // offset by (1920 - 540) / 2 = 690, so imageBounds is (0, 690, 1080, 1230).
        imageMatrix.setScale(scale, scale)
        imageMatrix.postTranslate(
            (viewBounds.width() - scale * bitmap.width) / 2f,
            (viewBounds.height() - scale * bitmap.height) / 2f
        )
        imageMatrix.mapRect(imageBounds, bitmapBounds)
        // The mini preview circle sits in the bottom-left corner of the image.
        miniPadding = imageBounds.width() * 0.01f
        miniCenterX = imageBounds.left + miniPadding + miniRadius
        miniCenterY = imageBounds.bottom - miniPadding - miniRadius
        // Using max makes the original cover the whole disc and crops the longer side, so with
        // radius 180, 1000x500 gives max(0.36, 0.72) = 0.72, a 720x360 image centred on the disc.
        val miniScale = max(miniRadius * 2f / bitmap.width, miniRadius * 2f / bitmap.height)
        miniMatrix.setScale(miniScale, miniScale)
        miniMatrix.postTranslate(
            miniCenterX - miniRadius + (miniRadius * 2f - miniScale * bitmap.width) / 2f,
            miniCenterY - miniRadius + (miniRadius * 2f - miniScale * bitmap.height) / 2f
        )
        invalidate()
    }


    override fun onDetachedFromWindow() {
        alphaAnimator.removeAllUpdateListeners()
        alphaAnimator.removeAllListeners()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.clipRect(imageBounds)
        if (!compare) {
            previousServerBitmap?.let { canvas.drawBitmap(it, imageMatrix, bitmapPaint) }
            serverBitmap?.let { canvas.drawBitmap(it, imageMatrix, alphaPaint) }
        } else {
            originalBitmap?.let { canvas.drawBitmap(it, imageMatrix, bitmapPaint) }
        }
        if (showMiniImage && hasServerBitmap && !compare) {
            // The circle and the masked bitmap go into their own layer so that SRC_IN combines
            // only with the circle and not with the result already drawn.
            canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG)
            canvas.drawCircle(miniCenterX, miniCenterY, miniRadius, bitmapPaint)
            originalBitmap?.let { canvas.drawBitmap(it, miniMatrix, maskPaint) }
            canvas.restore()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The disc's diameter is a third of the view width, whatever the height, and it must be
        // set before updateLayout uses it.
        miniRadius = w.toFloat() / 6f
        viewBounds.set(0f, 0f, w.toFloat(), h.toFloat())
        updateLayout()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return super.onTouchEvent(event)
        // Releasing, or a cancelled gesture, after a long press ends compare mode. This is checked
        // before the gesture detector sees the event.
        if (isLongPressed && (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL)) {
            setCompare(false)
            isLongPressed = false
            return super.onTouchEvent(event)
        }
        return if (gestureDetector.onTouchEvent(event)) {
            true
        } else {
            super.onTouchEvent(event)
        }
    }
}
