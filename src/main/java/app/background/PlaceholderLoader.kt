/*
 * Gives a placeholder background at once as a single success holding a placeholder item with no
 * bitmap. The input is not read, and no loading state comes first.
 */
package app.background

import com.elvalia.segmentationuilib.Resource
import com.elvalia.segmentationuilib.views.background.backgroundloader.BackgroundLoadResult
import oq.ResultFlow

/**
 * Fake background loader with nulls.
 */
class PlaceholderLoader {
    fun load(backgroundLoadResult: BackgroundLoadResult.Placeholder): ResultFlow<Resource<BackgroundBitmapResult>> {
        return ResultFlow.just(
            Resource.success(
                data = BackgroundBitmapResult(
                    backgroundBitmapItem = BitmapItem.PlaceholderBitmapItem(null)
                )
            )
        )
    }
}
