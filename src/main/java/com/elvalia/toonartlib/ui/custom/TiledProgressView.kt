/*
 * Draws progress as 20 equal tiles across the view's width: the first tiles use the fill paint and
 * the rest are dark grey. Each setter stores its value and calls invalidate, so onDraw picks up
 * the change on the next frame.
 */
package com.elvalia.toonartlib.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A horizontal progress bar drawn as a row of tiles, filled from the left by [setProgress] (0..1). */
class TiledProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
    private var progress = 0f

    fun setLoadingColor(color: Int) {
        fillPaint.color = color
        invalidate()
    }

    fun setProgress(progress: Float) {
        // Values outside 0..1 are clamped, so the filled count stays between 0 and 20.
        this.progress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val tileWidth = width / TILES.toFloat()
        // The count is truncated, so a tile fills only once it is fully reached; for example, 0.49
        // × 20 = 9.8 gives 9 tiles.
        val filled = (progress * TILES).toInt()
        for (i in 0 until TILES) {
            val left = i * tileWidth
            // One pixel is trimmed from each side of every tile, leaving a 2-pixel gap between
            // neighbours.
            canvas.drawRect(left + 1, 0f, left + tileWidth - 1, height.toFloat(), if (i < filled) fillPaint else trackPaint)
        }
    }

    private companion object {
        const val TILES = 20
    }
}
