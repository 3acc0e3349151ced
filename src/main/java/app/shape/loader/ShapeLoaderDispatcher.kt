/*
 * Routes a ShapeLoadResult to the loader for its kind, asset, file or empty, each built once per
 * dispatcher from the same context.
 */
package app.shape.loader

import android.content.Context

import com.elvalia.segmentationuilib.Resource
import com.elvalia.segmentationuilib.views.spiral.shapeloader.ShapeLoadResult

import oq.n_2

class ShapeLoaderDispatcher(private val context: Context) {

    private val assetLoader = AssetShapeLoader(context)
    private val fileLoader = FileShapeLoader(context)
    private val emptyLoader = EmptyShapeLoader()

    fun load(shapeLoadResult: ShapeLoadResult?): n_2<Resource<LayerBitmapResult>> {
        return when (shapeLoadResult) {
            is ShapeLoadResult.AssetResult -> {
                assetLoader.load(shapeLoadResult)
            }
            is ShapeLoadResult.FileResult -> {
                fileLoader.load(shapeLoadResult)
            }
            is ShapeLoadResult.EmptyResult -> {
                emptyLoader.load(shapeLoadResult)
            }
            // A null result throws at call time instead of producing an error value, so callers
            // must check for null before calling load.
            null -> {
                throw IllegalArgumentException("Can not handle this shape result. $shapeLoadResult")
            }
        }
    }
}
