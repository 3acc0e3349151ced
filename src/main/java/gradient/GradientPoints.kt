/*
 * Module-internal helpers that give the start and end points of a gradient line across a RectF for
 * each GradientDrawable.Orientation. Axis-aligned orientations use edge midpoints, and diagonal
 * ones use corners. Start and end always lie on opposite sides.
 */
package gradient

import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable

/**
 * For LEFT_RIGHT on (10, 20, 110, 60), bottom - height() / 2f is 40, so this gives (110, 40).
 */
internal fun RectF.getEndPoint(orientation: GradientDrawable.Orientation): PointF = when (orientation) {
    GradientDrawable.Orientation.TOP_BOTTOM -> PointF(right - width() / 2f, bottom)
    GradientDrawable.Orientation.TR_BL -> PointF(left, bottom)
    GradientDrawable.Orientation.RIGHT_LEFT -> PointF(left, bottom - height() / 2f)
    GradientDrawable.Orientation.BR_TL -> PointF(left, top)
    GradientDrawable.Orientation.BOTTOM_TOP -> PointF(right - width() / 2f, top)
    GradientDrawable.Orientation.BL_TR -> PointF(right, top)
    GradientDrawable.Orientation.LEFT_RIGHT -> PointF(right, bottom - height() / 2f)
    GradientDrawable.Orientation.TL_BR -> PointF(right, bottom)
}

/**
 * Same LEFT_RIGHT example gives (10, 40); for BL_TR it gives the bottom-left corner, paired with
 * the top-right end.
 */
internal fun RectF.getStartPoint(orientation: GradientDrawable.Orientation): PointF = when (orientation) {
    GradientDrawable.Orientation.TOP_BOTTOM -> PointF(right - width() / 2f, top)
    GradientDrawable.Orientation.TR_BL -> PointF(right, top)
    GradientDrawable.Orientation.RIGHT_LEFT -> PointF(right, bottom - height() / 2f)
    GradientDrawable.Orientation.BR_TL -> PointF(right, bottom)
    GradientDrawable.Orientation.BOTTOM_TOP -> PointF(right - width() / 2f, bottom)
    GradientDrawable.Orientation.BL_TR -> PointF(left, bottom)
    GradientDrawable.Orientation.LEFT_RIGHT -> PointF(left, bottom - height() / 2f)
    GradientDrawable.Orientation.TL_BR -> PointF(left, top)
}
