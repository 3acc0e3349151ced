/*
 * Pairs the saved bitmap with the path it was written to; the companion object is empty.
 */
package app.bitmap.saver

import android.graphics.Bitmap

data class BitmapSaveResult(
    val bitmap: Bitmap?,
    val savedPath: String?
) {
    companion object
}
