/*
 * Classifies saved files as image, video or other, each with a lowercase label.
 */
package com.elvalia.imagesharelib

enum class MimeType(private val label: String) {
    IMAGE("image"),
    VIDEO("video"),
    OTHER("other");

    fun label(): String = label
}
