/*
 * Answers an empty background at once with one success whose item has no bitmap. The input is not
 * read, and no loading state is sent.
 */
package app.background

import com.elvalia.segmentationuilib.Resource
import com.elvalia.segmentationuilib.views.background.backgroundloader.BackgroundLoadResult
import oq.ResultFlow

/**
 * Empty background loader
 */
class EmptyLoader {
    fun load(backgroundLoadResult: BackgroundLoadResult.Empty): ResultFlow<Resource<BackgroundBitmapResult>> {
        return ResultFlow.just(
            Resource.success(
                data = BackgroundBitmapResult(BitmapItem.EmptyBitmapItem(null))
            )
        )
    }
}
