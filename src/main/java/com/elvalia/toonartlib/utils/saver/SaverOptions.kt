package com.elvalia.toonartlib.utils.saver

/** Where a saved bitmap goes: the app's cache, or the device's pictures. */
enum class Directory { CACHE, EXTERNAL }

enum class ImageFileExtension(val fileExtension: String) {
    JPG(".jpg"),
    PNG(".png")
}
