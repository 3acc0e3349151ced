package app.share.targets

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import app.resources.StringResources
import app.share.ShareProvider
import app.share.ShareResult
import com.elvalia.toonartlib.utils.share.ShareItem
import java.io.File

class GeneralShare : ShareProvider {

    /**
     * A labelRes of 0 means the manifest label is literal text rather than a resource, so
     * nonLocalizedLabel is used in that case.
     */
    fun Context.getAppLabel(): String {
        val applicationInfo: ApplicationInfo = applicationInfo
        val stringId = applicationInfo.labelRes
        return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else getString(stringId)
    }

    override fun getShareItem() = ShareItem.GENERAL

    override fun share(activity: Activity, filePath: String): ShareResult {
        return try {
            val appLabel = activity.getAppLabel()
            // For a label "App" the text is two newlines, the save_image_created string, " App.",
            // two newlines, then the toonapp_share_link string.
            val sendMessage =
                "\n\n" + activity.getString(StringResources.save_image_created) + " $appLabel" + "." + "\n\n" + activity.getString(StringResources.toonapp_share_link)
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "image/*"
            val shareFile = File(filePath)
            // On N and later a FileProvider content URI with a read grant replaces the file URI
            // used on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sendIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                val contentUri = FileProvider.getUriForFile(
                    activity,
                    getProviderAuthority(activity),
                    shareFile
                )
                sendIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
            } else {
                sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shareFile))
            }
            // The message rides along with the image; the receiving app decides whether to show
            // it.
            sendIntent.putExtra(Intent.EXTRA_TEXT, sendMessage)
            activity.startActivity(sendIntent)

            ShareResult.success(getShareItem())
        } catch (e: Exception) {
            ShareResult.failure(getShareItem(), e.message.toString())
        }
    }
}
