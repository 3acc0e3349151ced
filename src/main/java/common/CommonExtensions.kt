/*
 * Copies a Matrix and runs a block only on non-null receivers.
 */
package common

import android.graphics.Matrix

fun Matrix.copy(): Matrix = Matrix(this)

inline fun <T> T?.ifNotNull(block: (T) -> Unit) {
    if (this != null) block(this)
}
