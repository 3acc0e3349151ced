/*
 * Turns share-screen actions into named analytics events sent through an EditEventLogger. Open,
 * click, app-save and first-save events carry the share data's bundle, or null when no data is
 * given, and go through sendEvent to logEventWithContent. The home, back and native-back events
 * carry no parameters and call logEvent directly.
 */
package app.share

import android.os.Bundle
import app.edit.EditEventLogger
import com.elvalia.toonartlib.ui.share.BaseShareFragmentData
import com.elvalia.toonartlib.utils.share.ShareItem

class ShareEventTracker(private val eventProvider: EditEventLogger) {

    fun trackShareOpen(baseShareFragmentData: BaseShareFragmentData?) {
        sendEvent(
            eventName = "shareOpen",
            paramsBundle = baseShareFragmentData?.toBundle()
        )
    }

    fun trackShareClick(shareItem: ShareItem, baseShareFragmentData: BaseShareFragmentData?) {
        // The when has no else branch, so each ShareItem value needs its own key here or the code
        // will not compile.
        val shareTypeKey = when (shareItem) {
            ShareItem.TELEGRAM -> "telegram"
            ShareItem.INSTAGRAM -> "insta"
            ShareItem.FACEBOOK -> "fb"
            ShareItem.WHATSAPP -> "wp"
            ShareItem.SAVE -> "save"
            ShareItem.GENERAL -> "other"
        }

        // Falls back to an empty Bundle so the platform key is sent even when the share data is
        // null.
        val paramsBundle = (baseShareFragmentData?.toBundle() ?: Bundle()).apply {
            putString("platform", shareTypeKey)
        }

        sendEvent(
            eventName = "shareClick",
            paramsBundle = paramsBundle
        )
    }

    fun trackShareHome() {
        eventProvider.logEvent(eventName = "shareHome")
    }

    fun trackShareBack() {
        eventProvider.logEvent(eventName = "shareBack")
    }

    fun trackShareNativeBack() {
        eventProvider.logEvent(eventName = "shareNativeBack")
    }

    fun trackAppSave(baseShareFragmentData: BaseShareFragmentData?) {
        sendEvent(
            eventName = "appSave",
            paramsBundle = baseShareFragmentData?.toBundle()
        )
    }

    fun trackFirstSave(baseShareFragmentData: BaseShareFragmentData?) {
        sendEvent(
            eventName = "firstSave",
            paramsBundle = baseShareFragmentData?.toBundle()
        )
    }

    fun sendEvent(eventName: String, paramsBundle: Bundle?) {
        eventProvider.logEventWithContent(eventName, paramsBundle)
    }
}
