/*
 * A Float minimum that delegates to kotlin.math.min.
 */
package com.elvalia.toonartlib.ui.facecrop.util

fun min(a: Float, b: Float): Float = kotlin.math.min(a, b)
