package app.share

import android.app.Activity
import android.content.Context
import com.elvalia.toonartlib.utils.share.ShareItem

interface ShareProvider {

    // Default implementation of the ShareProvider. Return the default authority as the package name of the app followed by the `.provider` suffix.
    fun getProviderAuthority(context: Context): String {
        // Example: package name "app.example" yields the authority "app.example.provider".
        return "${context.applicationContext.packageName}.provider"
    }

    fun getShareItem(): ShareItem

    /** Sends the image at [filePath] to this target. */
    fun share(activity: Activity, filePath: String): ShareResult
}
