/*
 * A ContentProvider that setupContentProvider registers under the MediaStore authority, with a
 * static list of Photo rows behind it. query matches rows by the id at the end of the URI and by
 * folder, and returns them newest first in the requested columns. insert creates an empty file
 * under storageRoot, at the row's relative path and display name. openFile then gives access to
 * that file, so the writer fills it after the insert. install clears the rows and sets the root,
 * so it must run before each test, and addPhoto seeds rows before a screen queries them.
 */
package testsupport

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File

/** A media store holding photos in folders, for the gallery under test. */
class TestMediaStore : ContentProvider() {
    /**
     * id is the row's position counted from 1; folder is a relative path ending in a slash, such
     * as "Pictures/ToonApp/".
     */
    data class Photo(val id: Long, val folder: String, val file: File)

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
        // With no projection, the cursor has only the _ID column.
        val columns = projection ?: arrayOf(MediaStore.MediaColumns._ID)
        val cursor = MatrixCursor(columns)
        // parseId fails when the last segment is not a number, such as a collection URI ending in
        // "media". That gives -1, which matches every row; ".../media/3" matches only id 3.
        val id = runCatching { ContentUris.parseId(uri) }.getOrDefault(-1L)
        // Only the first selection argument is used, compared with the row's folder; the selection
        // text itself is not read.
        photos.filter { (id < 0 || it.id == id) && (args == null || it.folder == args[0]) }
            .sortedByDescending { it.id }
            .forEach { photo ->
                cursor.addRow(columns.map { column ->
                    when (column) {
                        MediaStore.MediaColumns._ID -> photo.id
                        MediaStore.MediaColumns.RELATIVE_PATH -> photo.folder
                        // The bucket is the last folder name, so "DCIM/Camera/" gives "Camera".
                        MediaStore.MediaColumns.BUCKET_DISPLAY_NAME -> photo.folder.trimEnd('/').substringAfterLast('/')
                        MediaStore.MediaColumns.DATA -> photo.file.absolutePath
                        else -> null
                    }
                })
            }
        return cursor
    }

    /**
     * first throws when no row has the URI's id; the mode string, such as "w", is turned into file
     * descriptor flags.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(photos.first { it.id == ContentUris.parseId(uri) }.file, ParcelFileDescriptor.parseMode(mode))

    override fun getType(uri: Uri) = "image/jpeg"
    /** A new row gets its file under the store's directory, at its relative path and display name. */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val folder = values!!.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)
        // The file starts empty. For example, "Pictures/ToonApp" with "a.jpg" becomes
        // storageRoot/Pictures/ToonApp/a.jpg.
        val file = File(File(storageRoot, folder), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).apply { parentFile!!.mkdirs(); createNewFile() }
        // The next id is the list size plus one, and a slash is added to the folder to match the
        // form query compares.
        val photo = Photo(photos.size + 1L, "$folder/", file).also { photos += it }
        return ContentUris.withAppendedId(uri, photo.id)
    }
    /**
     * Nothing is removed or changed; both report 0 rows.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    companion object {
        /**
         * Static, so rows outlive a test until install clears them.
         */
        val photos = ArrayList<Photo>()
        lateinit var storageRoot: File

        /**
         * By default the root is the external storage directory the test environment provides.
         */
        fun install(root: File = android.os.Environment.getExternalStorageDirectory()) {
            photos.clear()
            storageRoot = root
            Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
        }

        /** Adds a JPEG to [folder]; with [face] it shows a skin-toned face on a blue ground. */
        fun addPhoto(directory: File, folder: String, face: Boolean, width: Int = 400, height: Int = 400): Photo {
            // The file name uses the id the row will get, so with two rows the new file is
            // photo_3.jpg, with id 3.
            val file = File(directory, "photo_${photos.size + 1}.jpg")
            file.outputStream().use { photoBitmap(face, width, height).compress(Bitmap.CompressFormat.JPEG, 95, it) }
            return Photo(photos.size + 1L, folder, file).also { photos += it }
        }

        fun photoBitmap(face: Boolean, width: Int = 400, height: Int = 400): Bitmap {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.rgb(40, 70, 160))
            if (face) {
                // The oval spans 30 to 70 percent of the width and 25 to 75 percent of the height,
                // so a 400 x 400 picture gets (120, 100) to (280, 300).
                canvas.drawOval(width * 0.3f, height * 0.25f, width * 0.7f, height * 0.75f, Paint().apply { color = Color.rgb(224, 172, 140) })
            }
            return bitmap
        }

        /**
         * Builds the content URI of the photo under the external images collection, with the row
         * id at the end.
         */
        fun uri(photo: Photo): Uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo.id)
    }
}
