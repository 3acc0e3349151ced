/*
 * Sends an image file to the ShareItem.WHATSAPP package through ACTION_SEND together with a text
 * made from the app label and two string resources. The URI form depends on the Android version,
 * and any exception, including that app being absent, returns a failure result with the exception
 * message.
 */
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

class WhatsAppShare : ShareProvider {


    /**
     * Uses the label string resource when labelRes is nonzero; otherwise the manifest gave literal
     * text, read from nonLocalizedLabel.
     */
    fun Context.getAppLabel(): String {
        val applicationInfo: ApplicationInfo = applicationInfo
        val stringId = applicationInfo.labelRes
        return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else getString(stringId)
    }

    override fun getShareItem() = ShareItem.WHATSAPP

    override fun share(activity: Activity, filePath: String): ShareResult {
        return try {
            val appLabel = activity.getAppLabel()
            // For a label "App" this yields two newlines, the save_image_created string, " App.",
            // two newlines, then the toonapp_share_link string.
            val sendMessage =
                "\n\n" + activity.getString(StringResources.save_image_created) + " $appLabel" + "." + "\n\n" + activity.getString(StringResources.toonapp_share_link)
            val sendIntent = Intent(Intent.ACTION_SEND)
            val shareFile = File(filePath)
            sendIntent.type = "image/*"

            sendIntent.setPackage(getShareItem().getPackageName())
            // Unlike other branches that grant read permission, this one sets no flags before
            // adding the content URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sendIntent.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(
                        activity,
                        getProviderAuthority(activity),
                        shareFile
                    )
                )
            } else {
                sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shareFile))
            }
            // The text is added after the stream, so one intent carries both the image and the
            // message.
            sendIntent.putExtra(Intent.EXTRA_TEXT, sendMessage)
            activity.startActivity(sendIntent)
            ShareResult.success(getShareItem())
        } catch (e: Exception) {
            ShareResult.failure(getShareItem(), e.message.toString())
        }
    }
}
