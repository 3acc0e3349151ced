/*
 * Decodes a background image from the app's assets into a bitmap and reports it as a stream of
 * Resource states. load wraps emitAsset in a ResultFlow, and emitAsset sends a loading state, then
 * one error or success state, then completes. Only the application context is held, and its asset
 * manager is read once at construction.
 */
package app.background

import android.content.Context
import android.graphics.BitmapFactory
import com.elvalia.segmentationuilib.Resource
import com.elvalia.segmentationuilib.views.background.backgroundloader.BackgroundLoadResult
import java.io.InputStream
import oq.ResultEmitter
import oq.ResultFlow

/**
 * Asset background image loader
 */
class AssetBackgroundSource(context: Context) {

    /**
     * Application context used to get the asset manager
     */
    private val context = context.applicationContext

    /**
     * App asset manager for loading asset
     */
    private val assets = this.context.assets

    /**
     * Loads the asset background bitmap.
     */
    fun load(backgroundLoadResult: BackgroundLoadResult.Asset): ResultFlow<Resource<BackgroundBitmapResult>> {

        val assetResultFlow = ResultFlow.create<Resource<BackgroundBitmapResult>> { emitter ->
            emitAsset(
                backgroundLoadResult = backgroundLoadResult,
                emitter = emitter
            )
        }

        return assetResultFlow
    }

    private fun emitAsset(
        backgroundLoadResult: BackgroundLoadResult.Asset,
        emitter: ResultEmitter<Resource<BackgroundBitmapResult>>
    ) {

        // The loading state carries a result with no item.
        emitter.onNext(Resource.loading(BackgroundBitmapResult(null)))
        var inputStream: InputStream? = null

        var errorThrowable: Throwable? = null
        var assetBitmapItem: BitmapItem.AssetBitmapItem? = null

        // Opening a missing asset throws and is caught below. BitmapFactory returns null instead
        // of throwing for data it cannot decode, so such an asset still ends as success with a
        // null bitmap.
        try {
            val backgroundPath = backgroundLoadResult.item.backgroundUrl
            inputStream = assets.open(backgroundPath ?: "")
            val bitmap = BitmapFactory.decodeStream(inputStream)
            assetBitmapItem = BitmapItem.AssetBitmapItem(bitmap)
        } catch (throwError: Exception) {
            errorThrowable = throwError
        } finally {
            // Closed whether opening or decoding failed; it stays null, and nothing is closed, if
            // open itself threw.
            inputStream?.close()
        }

        // The item is still null on this branch, because it is assigned only after a decode that
        // did not throw.
        errorThrowable?.let { throwable ->
            emitter.onNext(
                Resource.error(
                    data = BackgroundBitmapResult(assetBitmapItem),
                    error = throwable
                )
            )
        } ?: run {
            emitter.onNext(
                Resource.success(
                    data = BackgroundBitmapResult(assetBitmapItem)
                )
            )
        }

        // Completion follows exactly one success or error state.
        emitter.onComplete()
    }
}
