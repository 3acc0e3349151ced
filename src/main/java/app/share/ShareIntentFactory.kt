/*
 * Sends a file path to the share target chosen by a ShareItem and returns that target's
 * ShareResult unchanged.
 */
package app.share

import android.app.Activity
import app.share.targets.FacebookShare
import app.share.targets.GeneralShare
import app.share.targets.InstagramShare
import app.share.targets.SaveShare
import app.share.targets.TelegramShare
import app.share.targets.WhatsAppShare
import com.elvalia.toonartlib.utils.share.ShareItem

object ShareIntentFactory {

    fun shareTo(activity: Activity, filePath: String, shareItem: ShareItem): ShareResult {
        // This when lists every ShareItem value with no else branch, so adding a value needs a
        // branch here; each call also makes a new target instance.
        val shareResult = when (shareItem) {
            ShareItem.FACEBOOK -> FacebookShare().share(activity, filePath)
            ShareItem.GENERAL -> GeneralShare().share(activity, filePath)
            ShareItem.INSTAGRAM -> InstagramShare().share(activity, filePath)
            ShareItem.WHATSAPP -> WhatsAppShare().share(activity, filePath)
            ShareItem.TELEGRAM -> TelegramShare().share(activity, filePath)
            ShareItem.SAVE -> SaveShare().share(activity, filePath)
        }

        return shareResult
    }
}
