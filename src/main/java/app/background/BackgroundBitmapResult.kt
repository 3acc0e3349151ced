package app.background

/**
 * Background bitmap result holder
 */
data class BackgroundBitmapResult(
    val backgroundBitmapItem: BitmapItem?
)
