/*
 * Decodes the bitmap for each layer of an asset-backed shape from the app's assets. It reports a
 * loading value, then one success or error value carrying the layers, then completion. load passes
 * loadFromAssets, together with the emitter it receives, to n_2.r.
 */
package app.shape.loader

import android.content.Context
import android.graphics.BitmapFactory

import com.elvalia.segmentationuilib.Resource
import com.elvalia.segmentationuilib.views.spiral.shapeloader.ShapeLoadResult

import java.io.InputStream

import oq.n_2
import oq.o_2

class AssetShapeLoader(context: Context) {

    private val context = context.applicationContext

    private val assets = this.context.assets

    fun load(shapeLoadResult: ShapeLoadResult.AssetResult): n_2<Resource<LayerBitmapResult>> {
        return n_2.r {
            loadFromAssets(
                shapeLoadResult = shapeLoadResult,
                emitter = it
            )
        }
    }

    @Throws
    private fun loadFromAssets(
        shapeLoadResult: ShapeLoadResult.AssetResult,
        emitter: o_2<Resource<LayerBitmapResult>>
    ) {

        // The loading value carries an empty list; layers are gathered first and sent together at
        // the end.
        emitter.c(Resource.loading(LayerBitmapResult(arrayListOf())))

        val loadedLayers = mutableListOf<BitmapLayer>()

        var error: Exception? = null


        // A failing layer does not stop the loop: its exception is kept, only the last one
        // survives, and the layers decoded so far still travel with the error value. With null
        // layers nothing is read and the result is a success with an empty list.
        shapeLoadResult.shape.layers?.forEach {

            var inputStream: InputStream? = null

            try {

                val layerPath = it.layerPath ?: ""

                inputStream = assets.open(layerPath)

                val bitmap = BitmapFactory.decodeStream(inputStream)
                loadedLayers.add(BitmapLayer.AssetLayer(it.layerOrder, bitmap, shapeLoadResult.shape))
            } catch (ex: Exception) {
                error = ex
            } finally {
                // Closing in finally releases the asset stream whether decoding succeeded or
                // threw.
                inputStream?.close()
            }
        }

        error?.let {
            emitter.c(Resource.error(LayerBitmapResult(loadedLayers), it))
        } ?: run {
            emitter.c(Resource.success(LayerBitmapResult(loadedLayers)))
        }
        emitter.onComplete()
    }

}
