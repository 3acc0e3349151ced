/*
 * Snaps a dragged text box to the centre or the edges of its container, on each axis separately.
 * snapPosition maps the text rect through the text matrix and then the container matrix into
 * container coordinates. It tests the moved rect against the container within
 * positionSnapThreshold and returns an offset divided by the container scale. snappedX and
 * snappedY carry the centred state from one call to the next, so the listeners fire only when
 * centring starts or stops.
 */
package texteditor.snap

import android.graphics.Matrix
import android.graphics.RectF

import com.elvalia.texteditorlib.sticker.ContainerData
import com.elvalia.texteditorlib.sticker.MatrixUtils
import com.elvalia.texteditorlib.sticker.PositionSnapResult

class PositionSnapper(
    val positionSnapThreshold: Int
) {

    /**
     * True when the last call centred the text on this axis. Edge snaps leave it false.
     */
    var snappedX = false
    var snappedY = false

    private var onSnapXListener: ((snap: Boolean) -> Unit)? = null
    private var onSnapYListener: ((snap: Boolean) -> Unit)? = null

    /**
     * Last offsets in container units, before the division by scale.
     */
    var offsetX = 0f
    var offsetY = 0f

    /**
     * Scratch rect that is overwritten on every call with the text bounds in container
     * coordinates.
     */
    val tempRect = RectF()

    fun snapPosition(
        textRectF: RectF,
        textMatrix: Matrix,
        containerData: ContainerData,
        dx: Float,
        dy: Float
    ): PositionSnapResult {
        val newTextMatrix = MatrixUtils.copyMatrix(textMatrix)
        // postConcat applies the container matrix after the text matrix, so tempRect ends up in
        // the same coordinates as containerData.rect.
        newTextMatrix.postConcat(containerData.matrix)
        newTextMatrix.mapRect(tempRect, textRectF)

        val isCenteredX: Boolean
        // Uses strict bounds. For example, with threshold 10, container centreX 500, text centreX
        // 480 and dx 15, the moved centre is 495, which lies inside (490, 510). offsetX then
        // becomes 20 and replaces dx.
        if (tempRect.centerX() + dx < containerData.rect
                .centerX() + positionSnapThreshold && tempRect.centerX() + dx > containerData.rect
                .centerX() - positionSnapThreshold
        ) {
            offsetX = containerData.rect.centerX() - tempRect.centerX()
            isCenteredX = true
        } else {
            // Edges are tried only after the centre fails, left before right. If neither edge is
            // near, the raw dx passes through unchanged.
            offsetX = if (tempRect.left + dx < containerData.rect
                    .left + positionSnapThreshold && tempRect.left + dx > containerData.rect.left - positionSnapThreshold
            ) {
                containerData.rect.left - tempRect.left
            } else if (tempRect.right + dx < containerData.rect
                    .right + positionSnapThreshold && tempRect.right + dx > containerData.rect.right - positionSnapThreshold
            ) {
                containerData.rect.right - tempRect.right
            } else {
                dx
            }
            isCenteredX = false
        }

        val isCenteredY: Boolean
        // Same test as X: centre first, then top before bottom, and otherwise the raw dy.
        if (tempRect.centerY() + dy < containerData.rect
                .centerY() + positionSnapThreshold && tempRect.centerY() + dy > containerData.rect
                .centerY() - positionSnapThreshold
        ) {
            offsetY = containerData.rect.centerY() - tempRect.centerY()
            isCenteredY = true
        } else {
            offsetY = if (tempRect.top + dy < containerData.rect
                    .top + positionSnapThreshold && tempRect.top + dy > containerData.rect.top - positionSnapThreshold
            ) {
                containerData.rect.top - tempRect.top
            } else if (tempRect.bottom + dy < containerData.rect
                    .bottom + positionSnapThreshold && tempRect.bottom + dy > containerData.rect.bottom - positionSnapThreshold
            ) {
                containerData.rect.bottom - tempRect.bottom
            } else {
                dy
            }
            isCenteredY = false
        }

        //if snap is not continuing call the listener
        if (isCenteredX != snappedX) onSnapXListener?.invoke(isCenteredX)
        if (isCenteredY != snappedY) onSnapYListener?.invoke(isCenteredY)

        // Saved here so the next call can spot a change of state.
        snappedX = isCenteredX
        snappedY = isCenteredY

        // Turns the container-space offset back into the text's own units. For example, an offset
        // of 20 with a container scale of 2 returns 10.
        val scale = MatrixUtils.getScale(containerData.matrix)
        return PositionSnapResult(
            offsetX / scale,
            offsetY / scale
        )
    }

    /**
     * The callback gets true when centring begins and false when it ends.
     */
    fun setOnSnapXListener(onSnapXListener: (snap: Boolean) -> Unit) {
        this.onSnapXListener = onSnapXListener
    }

    fun setOnSnapYListener(onSnapYListener: (snap: Boolean) -> Unit) {
        this.onSnapYListener = onSnapYListener
    }
}
