/*
 * Decodes a background image from a file on disk, finding its path by matching the item's
 * backgroundUrl against the file box entries. Like the asset loader, it emits loading, then one
 * success or error, then completes.
 */
package app.background

import android.graphics.BitmapFactory
import com.elvalia.segmentationuilib.Resource
import com.elvalia.segmentationuilib.views.background.backgroundloader.BackgroundLoadResult
import oq.ResultEmitter
import oq.ResultFlow

/**
 * File background image loader
 */
class FileLoader {

    /**
     * Load file from data layer
     */
    fun load(backgroundLoadResult: BackgroundLoadResult.File): ResultFlow<Resource<BackgroundBitmapResult>> {

        return ResultFlow.create { emitter ->
            emitFile(
                backgroundLoadResult = backgroundLoadResult,
                emitter = emitter
            )
        }
    }

    private fun emitFile(
        backgroundLoadResult: BackgroundLoadResult.File,
        emitter: ResultEmitter<Resource<BackgroundBitmapResult>>
    ) {

        emitter.onNext(Resource.loading(BackgroundBitmapResult(null)))

        var errorThrowable: Throwable? = null
        var fileBitmapItem: BitmapItem.FileBitmapItem? = null

        // Index from url to local path; when two entries share a url, the later one overwrites the
        // earlier.
        val map = HashMap<String, String>()
        for (item in backgroundLoadResult.fileBox.files) {
            map[item.file.url] = item.file.path
        }

        try {
            // An unknown url gives a null path. BitmapFactory.decodeFile returns null for a null
            // or undecodable path instead of throwing, so that case ends as success with a null
            // bitmap.
            val path = map[backgroundLoadResult.item.backgroundUrl]
            val bitmap = BitmapFactory.decodeFile(path)

            fileBitmapItem = BitmapItem.FileBitmapItem(bitmap)
        } catch (throwError: Exception) {
            errorThrowable = throwError
        }

        // On this branch the item is null, since it is set only after decodeFile returns.
        errorThrowable?.let { throwable ->
            emitter.onNext(
                Resource.error(
                    data = BackgroundBitmapResult(fileBitmapItem),
                    error = throwable
                )
            )
        } ?: run {
            emitter.onNext(
                Resource.success(
                    data = BackgroundBitmapResult(fileBitmapItem)
                )
            )
        }

        emitter.onComplete()
    }
}
