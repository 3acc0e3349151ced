/*
 * Sorts touch areas by the edge they touch, and each corner counts toward both of its edges.
 */
package com.elvalia.toonartlib.ui.facecrop.util.model

fun TouchAreaType.isTop(): Boolean {
    return this == TouchAreaType.TOP_LEFT || this == TouchAreaType.TOP_RIGHT || this == TouchAreaType.TOP
}

fun TouchAreaType.isLeft(): Boolean {
    return this == TouchAreaType.TOP_LEFT || this == TouchAreaType.BOTTOM_LEFT || this == TouchAreaType.LEFT
}
