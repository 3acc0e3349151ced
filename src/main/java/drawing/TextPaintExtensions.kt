/*
 * Finds the narrowest glyph, by pixel bounds, that this paint draws for the non-whitespace
 * characters of a string.
 */
package drawing

import android.graphics.Rect
import android.text.TextPaint

internal fun TextPaint.minCharWidth(text: String): Float {
    // Starts at a 100f ceiling, so an empty or all-whitespace string, or glyphs all 100 px or
    // wider, returns 100f.
    var minCharWidth = 100f
    val charsRect = Rect()

    for (charPosition in text.indices) {
        val charAt: Char = text[charPosition]
        if (charAt.isWhitespace()) continue

        getTextBounds(text.toCharArray(), charPosition, 1, charsRect)

        if (charsRect.width() < minCharWidth) {
            minCharWidth = charsRect.width().toFloat()
        }
    }

    return minCharWidth
}
