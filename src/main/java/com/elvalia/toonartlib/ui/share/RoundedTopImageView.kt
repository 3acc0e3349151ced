/*
 * Scales a bitmap to fit inside the view, centres it horizontally against the top edge, and draws
 * it clipped to a white rounded rectangle. Size changes and new bitmaps both go through
 * updateMatrix. It recomputes the display rectangle and shrinks the layout params to match it,
 * which causes another size change that settles once the sizes agree.
 */
package com.elvalia.toonartlib.ui.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.roundToInt
import app.resources.DimenIds

class RoundedTopImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var viewWidth: Float = 0.0f
    private var viewHeight: Float = 0.0f

    private val cornerRadius =
        context.applicationContext.resources.getDimensionPixelSize(DimenIds.templateItemCornerRadius)
            .toFloat()

    private var bitmap: Bitmap? = null
    private val imageMatrix = Matrix()
    private val bitmapRect = RectF()
    private val displayRect = RectF()

    private val xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
    }

    private fun updateMatrix() {
        bitmap?.let { bitmap ->
            bitmapRect.set(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())

            // The fit scale is the smaller of the two ratios. For a 300x300 view and a 100x200
            // bitmap the scale is 1.5, giving a 150x300 image shifted right by 75. The layout then
            // becomes 150x300, and the next pass gets scale 1.5 with shift 0. The sizes now match,
            // which ends the loop.
            val scale =
                (viewWidth / bitmap.width.toFloat()).coerceAtMost(viewHeight / bitmap.height.toFloat())

            val dw = viewWidth - bitmap.width * scale

            imageMatrix.setScale(scale, scale)
            imageMatrix.postTranslate(dw / 2.0f, 0.0f)
            imageMatrix.mapRect(displayRect, bitmapRect)

            if (viewWidth.toInt() != displayRect.width().roundToInt() ||
                viewHeight.toInt() != displayRect.height().roundToInt()
            ) {
                val layoutParams = layoutParams
                layoutParams.width = displayRect.width().roundToInt()
                layoutParams.height = displayRect.height().roundToInt()

                this.layoutParams = layoutParams
                // requestLayout is posted rather than called directly, because this can run from
                // onSizeChanged during a layout pass.
                post(::requestLayout)
            }

            invalidate()
        }
    }


    override fun onDraw(canvas: Canvas) {
        // The layer bounded to displayRect holds the rounded shape. SRC_ATOP then keeps bitmap
        // pixels only where that shape was drawn, so all four corners are rounded.
        val saveCount = canvas.saveLayer(displayRect, null, Canvas.ALL_SAVE_FLAG)
        paint.xfermode = null
        canvas.drawRoundRect(displayRect, cornerRadius, cornerRadius, paint)
        paint.xfermode = xfermode

        bitmap?.let { bitmap ->
            canvas.drawBitmap(bitmap, imageMatrix, paint)
        }

        canvas.restoreToCount(saveCount)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        viewWidth = this.measuredWidth.toFloat()
        viewHeight = this.measuredHeight.toFloat()

        updateMatrix()
        invalidate()
    }

    fun setImageBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        updateMatrix()
        invalidate()
    }
}
