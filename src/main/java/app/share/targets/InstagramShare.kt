/*
 * Sends an image file through ACTION_SEND, using a FileProvider content URI with a read grant on N
 * and later and a file URI on older versions, and returns success once startActivity returns.
 * Exceptions become failure results with no toast.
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

class InstagramShare : ShareProvider {

    override fun getShareItem() = ShareItem.INSTAGRAM

    override fun share(activity: Activity, filePath: String): ShareResult {
        return try {
            val sendIntent = Intent(Intent.ACTION_SEND)
            val shareFile = File(filePath)
            sendIntent.type = "image/*"

            shareFile.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    sendIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    // The ShareItem.INSTAGRAM package is set only in this branch, so below N the
                    // intent names no package and any image handler may take it.
                    sendIntent.setPackage(getShareItem().getPackageName())
                    val contentUri = FileProvider.getUriForFile(
                        activity,
                        getProviderAuthority(activity),
                        it
                    )
                    sendIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                } else {
                    sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(it))
                }
            }
            activity.startActivity(sendIntent)
            ShareResult.success(getShareItem())
        } catch (e: Exception) {
            // The caller only receives the failure result here; nothing is shown to the user.
            ShareResult.failure(getShareItem(), e.message.toString())
        }
    }
}
