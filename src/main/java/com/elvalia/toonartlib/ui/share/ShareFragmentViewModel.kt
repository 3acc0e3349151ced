/*
 * Saves a bitmap once as a JPG in the external directory on an IO thread, stores the resulting
 * path in savedPath and has the media scanner index the file. ShareFragment reads savedPath when
 * sharing and also persists it across recreation.
 */
package com.elvalia.toonartlib.ui.share

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import app.bitmap.saver.BitmapSaveRequest
import app.bitmap.saver.BitmapSaver
import com.elvalia.toonartlib.utils.saver.Directory
import com.elvalia.toonartlib.utils.saver.ImageFileExtension
import extensions.disposeIfNotDisposed
import extensions.plusAssign
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import media.MediaScanner

class ShareFragmentViewModel(app: Application) : AndroidViewModel(app) {

    var savedPath: String? = null
    private val disposables = CompositeDisposable()

    private val saver = BitmapSaver(app)

    fun saveBitmap(bitmap: Bitmap?) {
        // A set path means the image is already saved, so rotation or restored state does not
        // write a duplicate file. A failed or empty-path result leaves the path null, so a later
        // call tries again.
        if (savedPath != null) return

        val disposable = saver.save(
            BitmapSaveRequest(
                bitmap = bitmap,
                directory = Directory.EXTERNAL,
                imageFileExtension = ImageFileExtension.JPG
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.isSuccess) {
                    result.data?.savedPath?.let { path ->
                        if (path.isNotEmpty()) {
                            savedPath = path
                            MediaScanner.scanFile(getApplication(), File(path))
                        }
                    }
                }
            }, {

            })

        disposables += disposable
    }

    /**
     * Disposing here stops a pending save from calling back after the ViewModel is gone.
     */
    override fun onCleared() {
        disposables.disposeIfNotDisposed()
        super.onCleared()
    }
}
