/*
 * Decides, for each rotation step of a gesture, whether a text box's angle sticks to a right angle
 * or keeps moving. accumulatedRotation adds up the gesture deltas since the last reset.
 * snapRotation compares that sum with the angle read from the matrix and reports the outcome to
 * the optional listener. The first rule keeps the sum, and every other return clears it.
 */
package texteditor.snap

import android.graphics.Matrix

import com.elvalia.texteditorlib.sticker.MatrixUtils
import com.elvalia.texteditorlib.sticker.RotationSnapResult

import kotlin.math.abs

class RotationSnapper(
    private val rotationSnapThreshold: Int
) {
  private var rotationListener: ((rotation: Float, snap: Boolean) -> Unit)? = null

  var accumulatedRotation = 0f

  fun snapRotation(
    matrix: Matrix,
    dRotation: Float
  ): RotationSnapResult {
    accumulatedRotation += dRotation

    val rotation = MatrixUtils.getRotation(matrix)

    // Enable snap to angles.

    //1st snap rule.
    if (rotation == 0f || rotation == 90f || rotation == 180f || rotation == -180f || rotation == -90f) {
      // While the angle sits on a right angle, small gestures are absorbed. With threshold 5,
      // deltas of 2 and 2 make 4 and the box holds. A third delta of 2 makes 6, so the call falls
      // through to the second rule.
      if (abs(accumulatedRotation) <= rotationSnapThreshold) {
        rotationListener?.invoke(rotation, true)
        return RotationSnapResult(0f)
      }
    }

    //2nd snap rule.
    val dRotationNew = rotation - accumulatedRotation

    // Branches are tried in order against 0, 90, 180, -180 and -90. For example, with threshold 5,
    // rotation 30 and accumulated 118, the difference is -88. Only |-90 - (-88)| = 2 is under 5,
    // so the call returns 120.
    when {
      abs(dRotationNew) < rotationSnapThreshold -> {
        accumulatedRotation = 0f
        rotationListener?.invoke(rotation, true)
        return RotationSnapResult(rotation)
      }
      abs(90 - dRotationNew) < rotationSnapThreshold -> {
        accumulatedRotation = 0f
        rotationListener?.invoke(rotation - 90, true)
        return RotationSnapResult(rotation - 90)
      }
      abs(180 - dRotationNew) < rotationSnapThreshold -> {
        accumulatedRotation = 0f
        rotationListener?.invoke(rotation - 180, true)
        return RotationSnapResult(rotation - 180)
      }
      // Both the 180 and the -180 branch return rotation - 180.
      abs(-180 - dRotationNew) < rotationSnapThreshold -> {
        accumulatedRotation = 0f
        rotationListener?.invoke(rotation - 180, true)
        return RotationSnapResult(rotation - 180)
      }
      abs(-90 - dRotationNew) < rotationSnapThreshold -> {
        accumulatedRotation = 0f
        rotationListener?.invoke(rotation + 90, true)
        return RotationSnapResult(rotation + 90)
      }
      else -> {
        // When nothing is near a snap angle, it returns the summed delta with snap false and
        // starts the sum again.
        val unsnappedRotation = accumulatedRotation
        accumulatedRotation = 0f
        rotationListener?.invoke(unsnappedRotation, false)
        return RotationSnapResult(unsnappedRotation)
      }
    }
  }

  companion object {
  }

  /**
   * Passing null removes the listener.
   */
  fun setRotationListener(listener: ((Float, Boolean) -> Unit)?) {
    rotationListener = listener
  }
}
