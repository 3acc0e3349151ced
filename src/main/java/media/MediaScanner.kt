package media

import android.content.Context
import android.media.MediaScannerConnection
import java.io.File

/** Tells the media store about a newly written file, so the gallery shows it. */
object MediaScanner {
    fun scanFile(context: Context, file: File) {
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
    }
}
