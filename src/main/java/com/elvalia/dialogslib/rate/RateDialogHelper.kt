/*
 * Keeps a once-per-install flag for the rate dialog in private SharedPreferences and opens the
 * app's store page. shouldShowRateDialog stays true until showRateDialog writes the flag.
 * openPlayStores tries the market scheme before the web page.
 */
package com.elvalia.dialogslib.rate

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager
import com.elvalia.dialogslib.rate.reward.RateDialogWithRewardFragment

/** Shows the rate dialog once per install, and opens the app's store page. */
object RateDialogHelper {
    private const val PREFERENCES = "dialogslib_rate"
    private const val KEY_RATE_DIALOG_SHOWN = "KEY_RATE_DIALOG_SHOWN"

    fun shouldShowRateDialog(context: Context): Boolean =
        !context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(KEY_RATE_DIALOG_SHOWN, false)

    /** The reward dialog thanks a low rating itself, so [onNegativeRate] is not called by it. */
    fun showRateDialog(context: Context, fragmentManager: FragmentManager, onNegativeRate: () -> Unit) {
        // The flag is set before the dialog shows, so the dialog counts as shown even if dismissed
        // at once. apply writes to disk in the background.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(KEY_RATE_DIALOG_SHOWN, true).apply()
        RateDialogWithRewardFragment.newInstance().show(fragmentManager, "RateDialogWithRewardFragment")
    }

    fun openPlayStores(context: Context) {
        val page = "details?id=${context.packageName}"
        try {
            // NEW_TASK lets a non-activity context start the page. If no app handles market links,
            // ActivityNotFoundException falls through to the https page.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://$page")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/$page")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
