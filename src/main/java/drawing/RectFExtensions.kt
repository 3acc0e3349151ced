/*
 * Extension helpers that operate on a RectF's own edges. One widens the rectangle in place. The
 * other two map a GradientDrawable.Orientation to a start or end point on the rectangle's border.
 * For every orientation, the start and end points sit on opposite sides, or opposite corners, of
 * the rectangle.
 */
package drawing

import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable

/**
 * Mutates the receiver rather than returning a copy; a negative extra shrinks it from the right
 * edge.
 */
fun RectF.extendRight(extra: Float) {
    set(
        left,
        top,
        right + extra,
        bottom
    )
}

/**
 * right - width() / 2f is the horizontal centre. For TOP_BOTTOM on (0, 0, 100, 50) this gives (50,
 * 50), the bottom-middle.
 */
fun RectF.getEndPoint(orientation: GradientDrawable.Orientation): PointF = when (orientation) {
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
 * Mirrors getEndPoint, with each branch on the opposite edge. For TOP_BOTTOM on (0, 0, 100, 50)
 * this gives (50, 0).
 */
fun RectF.getStartPoint(orientation: GradientDrawable.Orientation): PointF = when (orientation) {
    GradientDrawable.Orientation.TOP_BOTTOM -> PointF(right - width() / 2f, top)
    GradientDrawable.Orientation.TR_BL -> PointF(right, top)
    GradientDrawable.Orientation.RIGHT_LEFT -> PointF(right, bottom - height() / 2f)
    GradientDrawable.Orientation.BR_TL -> PointF(right, bottom)
    GradientDrawable.Orientation.BOTTOM_TOP -> PointF(right - width() / 2f, bottom)
    GradientDrawable.Orientation.BL_TR -> PointF(left, bottom)
    GradientDrawable.Orientation.LEFT_RIGHT -> PointF(left, bottom - height() / 2f)
    GradientDrawable.Orientation.TL_BR -> PointF(left, top)
}
