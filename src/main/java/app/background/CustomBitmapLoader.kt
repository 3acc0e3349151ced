/*
 * Wraps the bitmap already held by the custom item as a single success result. Nothing is decoded,
 * no loading state comes first, and a null customBitmap passes through unchanged.
 */
package app.background

import com.elvalia.segmentationuilib.Resource
import com.elvalia.segmentationuilib.views.background.backgroundloader.BackgroundLoadResult
import oq.ResultFlow

/**
 * Custom background bitmap loader
 */
class CustomBitmapLoader {
    fun load(backgroundLoadResult: BackgroundLoadResult.Custom): ResultFlow<Resource<BackgroundBitmapResult>> {
        return ResultFlow.just(
            Resource.success(
                data = BackgroundBitmapResult(BitmapItem.CustomBitmapItem(backgroundLoadResult.item.customBitmap))
            )
        )
    }
}
