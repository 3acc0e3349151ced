package imagebinding

import com.google.android.material.imageview.ShapeableImageView

object CornerRadiusAdapter {
    /** Rounds every corner of the image by [radius] pixels. */
    @JvmStatic
    fun setCornerRadius(view: ShapeableImageView, radius: Float) {
        view.shapeAppearanceModel = view.shapeAppearanceModel.toBuilder().setAllCornerSizes(radius).build()
    }
}
