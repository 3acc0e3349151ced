/*
 * Tags a possibly null bitmap with the kind of loader that made it, so consumers can tell the
 * sources apart by subtype even when no bitmap is present.
 */
package app.background

import android.graphics.Bitmap

/**
 * Bitmap object
 */
sealed class BitmapItem(
    open val bitmap: Bitmap?
) {
    class AssetBitmapItem(override val bitmap: Bitmap?) : BitmapItem(bitmap)
    class FileBitmapItem(override val bitmap: Bitmap?) : BitmapItem(bitmap)
    class CustomBitmapItem(override val bitmap: Bitmap?) : BitmapItem(bitmap)
    class EmptyBitmapItem(override val bitmap: Bitmap?) : BitmapItem(bitmap)
    class PlaceholderBitmapItem(override val bitmap: Bitmap?) : BitmapItem(bitmap)
}
