package com.elvalia.imagesharelib

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import com.elvalia.toonartlib.ui.facecrop.util.bitmap.BitmapLoader
import io.reactivex.Single

/** Loads a saved file's preview, at most [maxSize] px on its longer side; images with the face crop's decoder. */
class ThumbnailLoader {
    /** [bitmap] is null when the file could not be decoded. */
    class Thumbnail(val bitmap: Bitmap?)

    fun load(filePath: String, maxSize: Int, mimeType: MimeType): Single<Thumbnail> = Single.fromCallable {
        Thumbnail(
            when (mimeType) {
                MimeType.IMAGE -> runCatching { BitmapLoader.decode(filePath, maxSize).bitmap }.getOrNull()
                MimeType.VIDEO -> loadVideoFrame(filePath, maxSize)
                MimeType.OTHER -> null
            }
        )
    }

    private fun loadVideoFrame(filePath: String, maxSize: Int): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(filePath)
            retriever.frameAtTime?.let { frame ->
                val scale = minOf(1f, maxSize.toFloat() / maxOf(frame.width, frame.height))
                Bitmap.createScaledBitmap(frame, (frame.width * scale).toInt().coerceAtLeast(1), (frame.height * scale).toInt().coerceAtLeast(1), true)
            }
        } catch (e: Exception) {
            null
        } finally {
            retriever.release()
        }
    }
}
