package camera

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** A new file in the app's pictures for the camera to write, shared through the app's FileProvider. */
class CameraFileCreator(private val context: Context) {
    fun createUri(): Uri {
        val directory = File(context.cacheDir, "camera").apply { mkdirs() }
        val file = File(directory, "camera_${System.currentTimeMillis()}.jpg")
        return FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
    }
}
