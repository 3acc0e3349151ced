package com.elvalia.imagesharelib

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import io.reactivex.Single

/** Loads a saved file's preview, at most about [maxSize] px on its longer side. */
class ThumbnailLoader {
    /** [bitmap] is null when the file could not be decoded. */
    class Thumbnail(val bitmap: Bitmap?)

    fun load(filePath: String, maxSize: Int, mimeType: MimeType): Single<Thumbnail> = Single.fromCallable {
        Thumbnail(
            when (mimeType) {
                MimeType.IMAGE -> loadImage(filePath, maxSize)
                MimeType.VIDEO -> loadVideoFrame(filePath, maxSize)
                MimeType.OTHER -> null
            }
        )
    }

    private fun loadImage(filePath: String, maxSize: Int): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(filePath, bounds)
        var sampleSize = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= maxSize) sampleSize *= 2
        return BitmapFactory.decodeFile(filePath, BitmapFactory.Options().apply { inSampleSize = sampleSize })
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
