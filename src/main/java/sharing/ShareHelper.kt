package sharing

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.content.FileProvider
import app.share.ShareResult
import com.elvalia.imagesharelib.MimeType
import com.elvalia.toonartlib.utils.share.ShareItem
import com.elvalia.toonartlib.utils.share.ShareStatus
import java.io.File

/** Shares a saved image or video through the system chooser, by the app's FileProvider. */
object ShareHelper {
    fun share(activity: Activity, filePath: String, mimeType: MimeType, shareItem: ShareItem): ShareResult {
        return try {
            val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.provider", File(filePath))
            val sendIntent = Intent(Intent.ACTION_SEND)
                .setType(if (mimeType == MimeType.VIDEO) "video/*" else "image/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(Intent.createChooser(sendIntent, null))
            ShareResult.success(shareItem)
        } catch (e: ActivityNotFoundException) {
            ShareResult(ShareStatus.NO_APP_FOUND, shareItem, "No app found to share")
        } catch (e: Exception) {
            ShareResult.failure(shareItem, e.message.toString())
        }
    }
}
