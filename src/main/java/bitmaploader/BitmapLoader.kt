package bitmaploader

import android.graphics.Bitmap
import io.reactivex.Observable

data class BitmapLoaderRequest(val filePath: String, val maxBitmapSize: Int = 1024)

/** The photo the edit screen works on, loaded or failed. */
sealed class ToonArtBitmapState {
    data class Success(val bitmap: Bitmap) : ToonArtBitmapState()
    data class Error(val filePath: String, val throwable: Throwable) : ToonArtBitmapState()
}

/** Loads the edit screen's photo upright, with the face crop's decoder. */
class BitmapLoader {
    fun loadBitmap(request: BitmapLoaderRequest): Observable<ToonArtBitmapState> = Observable.fromCallable {
        try {
            val info = com.elvalia.toonartlib.ui.facecrop.util.bitmap.BitmapLoader.decode(request.filePath, request.maxBitmapSize)
            ToonArtBitmapState.Success(info.bitmap)
        } catch (e: Exception) {
            ToonArtBitmapState.Error(request.filePath, e)
        }
    }
}
