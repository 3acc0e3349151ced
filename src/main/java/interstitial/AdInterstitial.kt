/*
 * Holds at most one loaded interstitial ad and shows it on request. load starts a request only
 * when none is running, no ad is held and the configured mode is not OFF. show hands the held ad
 * over once, clears it, records the show time in AdSessionState, and after dismissal starts the
 * next load.
 */
package interstitial

import android.app.Activity
import android.app.Application
import com.elvalia.adlib.AdSessionState
import com.elvalia.adlib.R
import com.elvalia.adlib.model.AdConfig
import com.elvalia.adlib.model.AdInterstitialMode
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/** Keeps one interstitial loaded and shows it on request. */
class AdInterstitial(
    private val application: Application,
    private val adConfig: AdConfig,
    private val adBlockActivities: ArrayList<Class<out Activity>>
) {
    private var interstitialAd: InterstitialAd? = null
    private var loading = false

    fun load(application: Application) {
        // The mode is compared as a string with OFF's modeName; the loading flag and the held ad
        // stop repeat calls from starting parallel requests.
        if (adConfig.adInterstitialMode == AdInterstitialMode.OFF.modeName || loading || interstitialAd != null) return
        loading = true
        InterstitialAd.load(
            application,
            application.getString(R.string.interstitial_ad_id),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    loading = false
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // Failure only clears the flag, so nothing retries until load is called again.
                    loading = false
                }
            }
        )
    }

    fun show(activity: Activity, callback: FullScreenContentCallback?) {
        val ad = interstitialAd ?: return
        // A blocked activity leaves the ad held, because it is cleared only after this check.
        if (adBlockActivities.any { it.isInstance(activity) }) return
        // Cleared before showing so each ad is shown once; if showing fails, no reload starts and
        // later show calls do nothing until load runs again.
        interstitialAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                AdSessionState.lastAdShownTime = System.currentTimeMillis()
                callback?.onAdShowedFullScreenContent()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                callback?.onAdFailedToShowFullScreenContent(error)
            }

            override fun onAdDismissedFullScreenContent() {
                callback?.onAdDismissedFullScreenContent()
                // Reloads with the application given to the constructor, ready for the next show.
                load(application)
            }
        }
        ad.show(activity)
    }
}
