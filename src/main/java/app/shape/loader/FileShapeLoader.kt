/*
 * Decodes each layer of a file-backed shape from local files whose paths come from the shape's
 * fileBoxResult. Before decoding, it skips a leading header whose length SecurityLib gives. Like
 * the asset loader, it sends a loading value, collects the layers, then sends one success or error
 * value carrying the layers decoded so far, and completes.
 */
package app.shape.loader

import android.content.Context
import android.graphics.BitmapFactory

import com.elvalia.securitylib.SecurityLib
import com.elvalia.segmentationuilib.Resource
import com.elvalia.segmentationuilib.views.spiral.shapeloader.ShapeLoadResult

import java.io.File
import java.io.FileInputStream

import oq.n_2
import oq.o_2

internal class FileShapeLoader(private val context: Context) {

    fun load(shapeLoadResult: ShapeLoadResult.FileResult): n_2<Resource<LayerBitmapResult>> {
        return n_2.r {
            loadFromFiles(
                shapeLoadResult = shapeLoadResult,
                emitter = it
            )
        }
    }

    @Throws
    private fun loadFromFiles(
        shapeLoadResult: ShapeLoadResult.FileResult,
        emitter: o_2<Resource<LayerBitmapResult>>
    ) {

        emitter.c(Resource.loading(LayerBitmapResult(arrayListOf())))

        val loadedLayers = mutableListOf<BitmapLayer>()

        val filePathMap = hashMapOf<String, String>()
        // Maps each item's sourcePath to its localPath; if two items share a sourcePath, the later
        // one wins. Layers are then looked up by their layerPath.
        shapeLoadResult.fileBoxResult.items.forEach { filePathMap[it.fileInfo.sourcePath] = it.fileInfo.localPath }

        var error: Exception? = null

        shapeLoadResult.shape.layers?.forEach { layer ->

            try {

                // A layer whose path has no local file throws here and is recorded like any other
                // failure, so the loop moves on to the next layer.
                val filePath = filePathMap[layer.layerPath] ?: throw IllegalArgumentException("Layer path is null")
                val headerLengthOfEncryptedFile = SecurityLib.getHeaderLength(context).toLong()

                val fileInputStream = FileInputStream(File(filePath))

                // skip moves the stream past the header so BitmapFactory starts reading after it;
                // apply returns the same stream, and use then closes it once decoding is done.
                val shiftInputStream = fileInputStream.apply {
                    skip(headerLengthOfEncryptedFile)
                }

                val bitmap = shiftInputStream.use { BitmapFactory.decodeStream(it) }
                loadedLayers.add(BitmapLayer.FileLayer(layer.layerOrder, bitmap, shapeLoadResult.shape))

            } catch (ex: Exception) {
                // Only the last failure is kept; each new one overwrites the earlier one.
                error = ex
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
