/*
 * Reads photos or videos from the media store on the IO dispatcher, newest first by DATE_ADDED.
 * loadFolders groups the rows by relative path into counted folders. loadMedia walks the rows to
 * cut out one page, skipping excluded folders and attaching face boxes. The face-check counter
 * lives in the controller, so its maxCount cap spans every page the controller loads.
 */
package com.elvalia.gallerylib.data.controller

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.provider.MediaStore
import com.elvalia.gallerylib.data.common.model.FaceDetectionConfig
import com.elvalia.gallerylib.data.common.model.Folder
import com.elvalia.gallerylib.data.common.model.GalleryMediaType
import com.elvalia.gallerylib.ui.common.data.MediaUriData
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.MediaItem

data class GalleryControllerConfig(
    val mediaType: GalleryMediaType,
    val faceDetectionConfig: FaceDetectionConfig?,
    val excludedFolders: List<String>
)

/** The device's photos from the media store: the folders, and the photos of one folder or of all, newest first. */
class GalleryController(private val applicationContext: Context, val config: GalleryControllerConfig) {

    /**
     * VIDEO picks the video collection; any other type reads images.
     */
    private val collection: Uri = if (config.mediaType == GalleryMediaType.VIDEO) {
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    } else {
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }

    /**
     * Lazy, so the detector client is made only when the first face check runs, and never without
     * a face config. The 0.1 minimum face size is relative to the image.
     */
    private val faceDetector by lazy {
        FaceDetection.getClient(FaceDetectorOptions.Builder().setMinFaceSize(0.1f).build())
    }
    /**
     * Never reset, so the cap counts across pages. With maxCount 50 and pages of 30, the first
     * page checks 30 photos, the second checks 20, and its last 10 get null boxes.
     */
    private var facesChecked = 0

    suspend fun loadFolders(): List<Folder> = withContext(Dispatchers.IO) {
        // Insertion order follows the newest-first rows, so the folder holding the newest photo
        // comes first.
        val folders = LinkedHashMap<String, Folder>()
        query(arrayOf(MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME), null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                // Rows without a relative path belong to no folder and are skipped.
                val path = cursor.getString(0) ?: continue
                if (isExcluded(path)) continue
                // Without a bucket name, the last path segment is used: "DCIM/Camera/" becomes
                // "Camera".
                val name = cursor.getString(1) ?: path.trimEnd('/').substringAfterLast('/')
                // Each further row in a known path adds one to that folder's count.
                folders[path] = folders[path]?.let { it.copy(count = it.count + 1) } ?: Folder(name, path, 1)
            }
        }
        folders.values.toList()
    }

    /** One page of photos, [offset] items in; [folderPath] null means every folder. */
    suspend fun loadMedia(folderPath: String?, offset: Int, limit: Int): List<MediaItem> = withContext(Dispatchers.IO) {
        val items = ArrayList<MediaItem>()
        // A null folderPath gives no selection, so every folder's rows are read.
        val selection = folderPath?.let { "${MediaStore.MediaColumns.RELATIVE_PATH} = ?" }
        val args = folderPath?.let { arrayOf(it) }
        query(arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.RELATIVE_PATH), selection, args)?.use { cursor ->
            var position = 0
            while (cursor.moveToNext()) {
                // Excluded rows do not advance position, so offsets count only the photos that are
                // shown. A null path is compared as an empty string.
                if (isExcluded(cursor.getString(1).orEmpty())) continue
                // Stops once the window is full. Offset 30 with limit 30 keeps positions 30 to 59
                // and breaks at 60.
                if (position >= offset + limit) break
                // Rows before the offset are still read and counted, so every page walks the
                // cursor from its start.
                if (position >= offset) {
                    val uri = ContentUris.withAppendedId(collection, cursor.getLong(0))
                    // The position stored with the uri is the photo's index across all shown
                    // photos, not within the page.
                    items += MediaItem(MediaUriData(uri, position), detectFaces(uri))
                }
                position++
            }
        }
        items
    }

    private fun query(projection: Array<String>, selection: String?, args: Array<String>?): Cursor? =
        applicationContext.contentResolver.query(collection, projection, selection, args, "${MediaStore.MediaColumns.DATE_ADDED} DESC")

    /**
     * Only whole paths match, with trailing slashes ignored on both sides: "DCIM/Camera" excludes
     * "DCIM/Camera/" but not its subfolders.
     */
    private fun isExcluded(path: String) = config.excludedFolders.any { path.trimEnd('/') == it.trimEnd('/') }

    /**
     * Returns null with no face config, after the cap is reached, when decoding fails, or when no
     * face is found. The counter rises before decoding, so failed decodes also use up the cap.
     */
    private fun detectFaces(uri: Uri): List<Rect>? {
        val faceConfig = config.faceDetectionConfig ?: return null
        if (facesChecked >= faceConfig.maxCount) return null
        facesChecked++
        val bitmap = decodeThumbnail(uri) ?: return null
        // Tasks.await blocks this thread until detection ends; callers reach it only from the IO
        // context in loadMedia.
        val faces = Tasks.await(faceDetector.process(InputImage.fromBitmap(bitmap, 0)))
        return faces.map { it.boundingBox }.ifEmpty { null }
    }

    private fun decodeThumbnail(uri: Uri): Bitmap? = try {
        val resolver = applicationContext.contentResolver
        // The first pass reads only the image size, without pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        // Doubles the sample until the longer side fits 320: for a 4000 px side, 4000 becomes
        // 2000, 1000, 500 and then 250, giving 16. If the size is unknown, the loop never runs and
        // the sample stays 1.
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > THUMBNAIL_SIZE) sample *= 2
        // A second stream is opened because the first was consumed by the size pass.
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample }) }
    } catch (e: Exception) {
        // Any failure gives null, so that photo simply gets no face boxes.
        null
    }

    private companion object {
        const val THUMBNAIL_SIZE = 320
    }
}
