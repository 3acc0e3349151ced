/*
 * Decodes an image Uri at a reduced size and shows it in an ImageView.
 */
package com.elvalia.gallerylib.ui.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView

/** Shows a small copy of the image at [uri], or nothing when it cannot be read. */
internal fun ImageView.showThumbnail(uri: Uri, size: Int = 240) {
    val bitmap: Bitmap? = try {
        val resolver = context.contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        // Doubles the sample until the longer side fits. For example, 4000 px with size 240 stops
        // at 32, giving 125 px. If the bounds could not be read, outWidth is -1, so sample stays
        // 1.
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > size) sample *= 2
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample }) }
    } catch (e: Exception) {
        // Any failure yields null, which clears the view.
        null
    }
    setImageBitmap(bitmap)
}
