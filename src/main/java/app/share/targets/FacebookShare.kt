/*
 * Sends an image file to the ShareItem.FACEBOOK package through an ACTION_SEND intent and reports
 * the outcome as a ShareResult. Any exception, such as that app not being installed, shows a toast
 * and becomes a failure result.
 */
package app.share.targets

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.core.content.FileProvider
import app.resources.StringResources
import app.share.ShareProvider
import app.share.ShareResult
import com.elvalia.toonartlib.utils.share.ShareItem
import java.io.File

class FacebookShare : ShareProvider {

    override fun getShareItem() = ShareItem.FACEBOOK

    override fun share(activity: Activity, filePath: String): ShareResult {
        return try {
            val sendIntent = Intent(Intent.ACTION_SEND)
            val shareFile = File(filePath)

            sendIntent.type = "image/*"
            shareFile.let {
                // From N on, file URIs can't be handed to other apps, so a FileProvider content
                // URI is sent and the receiver is granted read access.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    sendIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    val contentUri = FileProvider.getUriForFile(
                        activity,
                        getProviderAuthority(activity),
                        it
                    )
                    sendIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                } else
                    sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(it))
            }
            // With the package pinned, startActivity throws when that app is missing, which the
            // catch turns into a failure.
            sendIntent.setPackage(getShareItem().getPackageName())
            activity.startActivity(sendIntent)

            ShareResult.success(getShareItem())
        } catch (e: Exception) {
            Toast.makeText(activity, activity.getString(StringResources.no_face_app), Toast.LENGTH_SHORT).show()
            // The message is converted with toString(), so a null message becomes the text null.
            ShareResult.failure(getShareItem(), e.message.toString())
        }
    }
}
