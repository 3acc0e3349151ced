/*
 * Describes one save: the bitmap, null by default and so rejected by the saver, written as PNG to
 * the cache unless set otherwise.
 */
package app.bitmap.saver

import android.graphics.Bitmap

import com.elvalia.toonartlib.utils.saver.Directory
import com.elvalia.toonartlib.utils.saver.ImageFileExtension

data class BitmapSaveRequest(
    val bitmap: Bitmap? = null,
    val directory: Directory = Directory.CACHE,
    val imageFileExtension: ImageFileExtension = ImageFileExtension.PNG
)
