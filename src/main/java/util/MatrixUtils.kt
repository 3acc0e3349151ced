package util

import android.graphics.Matrix
import kotlin.math.sqrt

object MatrixUtils {
    private val values = FloatArray(9)

    /** The matrix's uniform scale: the length of its transformed x unit vector. */
    @JvmStatic
    fun getScale(matrix: Matrix): Float {
        matrix.getValues(values)
        return sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y])
    }
}
