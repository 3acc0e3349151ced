package feedback

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/** Opens a mail to write feedback about the app. */
object FeedbackHelper {
    fun show(activity: Activity) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, "${activity.applicationInfo.loadLabel(activity.packageManager)} feedback")
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // no mail app
        }
    }
}
