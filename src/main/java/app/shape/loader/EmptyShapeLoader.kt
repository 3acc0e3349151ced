/*
 * Ignores the given result's contents and always builds a success value holding an empty layer
 * list.
 */
package app.shape.loader

import com.elvalia.segmentationuilib.Resource
import com.elvalia.segmentationuilib.views.spiral.shapeloader.ShapeLoadResult

import oq.n_2

internal class EmptyShapeLoader {

    fun load(shapeLoadResult: ShapeLoadResult.EmptyResult): n_2<Resource<LayerBitmapResult>> {
        return n_2.M(Resource.success(LayerBitmapResult(arrayListOf())))
    }

}
