/*
 * Saves a bitmap as a timestamp-named image, either in the app cache or in shared external
 * storage, and reports progress as a stream of Resource values. save checks the request, picks
 * saveToCache or saveToExternal by Directory, and turns the returned path into a success or error
 * value. Every outcome ends with onComplete rather than onError. Both writers share the same
 * compress step and return an absolute path, with an empty string meaning the external write could
 * not be placed. The work runs inside Observable.create, so nothing is written until subscription,
 * and each subscription runs the save again.
 */
package app.bitmap.saver

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import app.resources.StringResources

import com.elvalia.toonartlib.utils.saver.Directory
import com.elvalia.toonartlib.utils.saver.ImageFileExtension

import common.Resource

import java.io.File
import java.io.FileOutputStream

import filepath.FilePathHelper as UriPathResolver

import io.reactivex.Observable

class BitmapSaver(context: Context) {

    /**
     * Keeps the application context, so the saver does not hold a reference to a shorter-lived
     * context such as an activity.
     */
    private val context = context.applicationContext

    /**
     * Emits loading first, then exactly one success or error, then completes; invalid input and
     * thrown exceptions both arrive as error values, never through onError.
     */
    fun save(bitmapSaveRequest: BitmapSaveRequest): Observable<Resource<BitmapSaveResult>> {
        return Observable.create {

            with(Resource) {

                it.onNext(loading(null))

                // A null or recycled bitmap is rejected before any file is touched, and the early
                // return stops the rest of the block from running after onComplete.
                if (bitmapSaveRequest.bitmap == null) {
                    it.onNext(error(null, IllegalArgumentException("Can not save bitmap. Bitmap is null.")))
                    it.onComplete()
                    return@create
                }

                if (bitmapSaveRequest.bitmap.isRecycled) {
                    it.onNext(error(null, IllegalArgumentException("Can not save bitmap. Bitmap is recycled.")))
                    it.onComplete()
                    return@create
                }

                try {

                    // The when has a branch for each Directory value and no else, so a new
                    // Directory value needs its own branch here.
                    val path = when (bitmapSaveRequest.directory) {
                        Directory.CACHE -> {
                            saveToCache(
                                bitmap = bitmapSaveRequest.bitmap,
                                extension = bitmapSaveRequest.imageFileExtension
                            )
                        }

                        Directory.EXTERNAL -> {
                            saveToExternal(
                                bitmap = bitmapSaveRequest.bitmap,
                                extension = bitmapSaveRequest.imageFileExtension
                            )
                        }
                    }

                    // Only the external path can come back empty, when MediaStore gives no Uri or
                    // no stream or the Uri resolves to no file path; that case becomes an error
                    // rather than a success with a blank path.
                    if (path.isNotBlank()) {
                        it.onNext(success(BitmapSaveResult(bitmapSaveRequest.bitmap, path)))
                    } else {
                        it.onNext(
                            error(
                                null,
                                IllegalArgumentException("Error occured while saving cartoon bitmap to file.. path is empty")
                            )
                        )
                    }

                    it.onComplete()

                } catch (e: Exception) {
                    it.onNext(
                        error(
                            null,
                            IllegalArgumentException("Error occured while saving cartoon bitmap to file..${e.message ?: ""}")
                        )
                    )
                    it.onComplete()
                }
            }
        }
    }

    @Throws
    private fun saveToCache(bitmap: Bitmap, extension: ImageFileExtension): String {
        // The file name is the current time in milliseconds followed by the extension's suffix, so
        // names sort by save time.
        val timeStamp = System.currentTimeMillis().toString()

        // The parts are joined with no separator added, so the cache directory and the timestamp
        // are split only by whatever slashes StringResources.directory itself contains.
        val filePath = context.cacheDir
            .toString() + this.context.getString(StringResources.directory) + timeStamp + extension.fileExtension

        val file = File(filePath)

        // Creates any missing parent folders and ignores the result; if the folder still does not
        // exist, FileOutputStream throws, and save reports that as an error.
        file.parentFile?.mkdirs()

        // use closes the stream even if compress throws; quality 100 matters only for JPEG, since
        // PNG is lossless and ignores it.
        FileOutputStream(file).use { outputStream ->

            if (extension == ImageFileExtension.JPG) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            } else {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            }

            outputStream.flush()
        }

        return file.absolutePath
    }

    @Throws
    private fun saveToExternal(bitmap: Bitmap, extension: ImageFileExtension): String {
        val timeStamp = System.currentTimeMillis().toString()

        // Below Android 10 (Q) the file is written straight to a path under the external storage
        // root; from Q on it goes through MediaStore instead.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val filePath =
                Environment.getExternalStorageDirectory().absolutePath + this.context.getString(StringResources.cartoon_folder) + timeStamp + extension.fileExtension

            val file = File(filePath)

            file.parentFile?.mkdirs()

            FileOutputStream(file).use { outputStream ->

                if (extension == ImageFileExtension.JPG) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                } else {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                }

                outputStream.flush()
            }

            file.absolutePath
        } else {

            // The MediaStore row names the file, sets a MIME type matching the chosen compress
            // format, and places the file in a subfolder of the shared Pictures directory.
            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, timeStamp + extension.fileExtension)
            contentValues.put(
                MediaStore.MediaColumns.MIME_TYPE,
                if (extension == ImageFileExtension.JPG) "image/jpeg" else "image/png"
            )
            contentValues.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + "/ToonApp"
            )

            // A null Uri or stream ends the save with an empty path, which save turns into an
            // error value rather than an exception.
            val filePathUri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            ) ?: return ""

            val outputStream = context.contentResolver.openOutputStream(filePathUri)
                ?: return ""

            outputStream.use {
                if (extension == ImageFileExtension.JPG) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                } else {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                }

                outputStream.flush()
            }

            // The content Uri is mapped back to a file path so both branches return the same kind
            // of result; a null from the resolver again yields an empty path.
            val filePath = UriPathResolver.getFilePath(context, filePathUri)
                ?: return ""

            // Wrapping the string in File only normalises it through absolutePath; no file is
            // opened here.
            val newFile = File(filePath)
            newFile.absolutePath
        }
    }
}
