/*
 * Sets view visibility, with several aliases for the same values.
 */
package extensions

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visibilityVisible() {
    visibility = View.VISIBLE
}

fun View.visibilityGone() {
    visibility = View.GONE
}

/**
 * Unlike hide and gone, INVISIBLE keeps the view's layout space.
 */
fun View.visibilityInvisible() {
    visibility = View.INVISIBLE
}
