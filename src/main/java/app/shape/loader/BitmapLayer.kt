/*
 * Holds a layer bitmap, tagged with its layerOrder and source shape, split by origin into asset
 * and file layers; shape stays private, so callers see only layerOrder and bitmap.
 */
package app.shape.loader

import android.graphics.Bitmap

import com.elvalia.segmentationuilib.views.spiral.japper.Shape

sealed class BitmapLayer(
    open val layerOrder: Int,
    open val bitmap: Bitmap?,
    private val shape: Shape
) {

    class AssetLayer(
        override val layerOrder: Int,
        override val bitmap: Bitmap?,
        private val shape: Shape
    ) : BitmapLayer(layerOrder, bitmap, shape)

    class FileLayer(
        override val layerOrder: Int,
        override val bitmap: Bitmap?,
        private val shape: Shape
    ) : BitmapLayer(layerOrder, bitmap, shape)

}
