/*
 * Chooses a loader for each kind of background load result and returns that loader's ResultFlow,
 * so callers get one stream type whatever the source. The asset and file kinds decode bitmaps. The
 * empty, placeholder and custom kinds answer at once with a ready result.
 */
package app.background

import android.content.Context
import com.elvalia.segmentationuilib.Resource
import com.elvalia.segmentationuilib.views.background.backgroundloader.BackgroundLoadResult
import oq.ResultFlow

/**
 * Mapper for BackgroundBitmapResult
 */
class BackgroundResultMapper(private val context: Context) {

    /**
     * All background item loaders
     */
    private val assetLoader = AssetBackgroundSource(context)
    /**
     * The loaders are built once per mapper and reused by every map call; only the asset loader
     * needs the context.
     */
    private val fileLoader = FileLoader()
    private val emptyLoader = EmptyLoader()
    private val placeholderLoader = PlaceholderLoader()
    private val customLoader = CustomBitmapLoader()

    /**
     * Maps and loads background bitmaps.
     */
    fun map(backgroundLoadResult: BackgroundLoadResult?): ResultFlow<Resource<BackgroundBitmapResult>> {
        return when (backgroundLoadResult) {
            is BackgroundLoadResult.Asset -> {
                assetLoader.load(backgroundLoadResult)
            }

            is BackgroundLoadResult.File -> {
                fileLoader.load(backgroundLoadResult)
            }

            is BackgroundLoadResult.Empty -> {
                emptyLoader.load(backgroundLoadResult)
            }

            is BackgroundLoadResult.Placeholder -> {
                placeholderLoader.load(backgroundLoadResult)
            }

            is BackgroundLoadResult.Custom -> {
                customLoader.load(backgroundLoadResult)
            }

            // A null input throws here, at call time, instead of arriving as an error state
            // through the flow.
            null -> {
                throw IllegalArgumentException("Can not handle this background result. $backgroundLoadResult")
            }
        }
    }
}
