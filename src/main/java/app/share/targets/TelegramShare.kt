/*
 * Sends an image file to the ShareItem.TELEGRAM package through ACTION_SEND, picking the URI form
 * by Android version, and reports success once startActivity returns or failure with the exception
 * message.
 */
package app.share.targets

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import app.share.ShareProvider
import app.share.ShareResult
import com.elvalia.toonartlib.utils.share.ShareItem
import java.io.File

class TelegramShare : ShareProvider {

    override fun getShareItem() = ShareItem.TELEGRAM

    override fun share(activity: Activity, filePath: String): ShareResult {
        return try {
            val sendIntent = Intent(Intent.ACTION_SEND)
            val shareFile = File(filePath)

            sendIntent.type = "image/*"
            // The package is set before the version check, so both branches target the same app.
            sendIntent.setPackage(getShareItem().getPackageName())

            // Below N the plain file URI is sent and no flags are set.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shareFile))
            } else {
                // flags is assigned rather than added to, so FLAG_ACTIVITY_NEW_TASK is the only
                // flag on the intent in this branch.
                sendIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // An empty EXTRA_TEXT is sent only on N and later.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "")
                sendIntent.putExtra(
                    Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                        activity,
                        getProviderAuthority(activity),
                        shareFile
                    )
                )
            }
            activity.startActivity(sendIntent)

            ShareResult.success(getShareItem())
        } catch (e: Exception) {
            ShareResult.failure(getShareItem(), e.message.toString())
        }
    }
}
