/*
 * Holds at most one loaded rewarded ad and shows it on request. load asks the ad SDK for an ad
 * unless the config's mode is OFF, a request is already running, or an ad is already held. show
 * takes the held ad, empties the slot, and passes the ad's full-screen events on to the caller's
 * optional callback. When the ad is dismissed, show starts a new load, so a later show can find a
 * fresh ad. The loading flag and the slot are shared state, and both are written from the SDK's
 * callbacks.
 */
package rewarded

import android.app.Activity
import android.app.Application
import com.elvalia.adlib.R
import com.elvalia.adlib.model.AdConfig
import com.elvalia.adlib.model.AdRewardedInterstitialMode
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/** Keeps one rewarded ad loaded and shows it on request. */
class AdRewarded(private val application: Application, private val adConfig: AdConfig) {
    private var rewardedAd: RewardedAd? = null
    private var loading = false

    fun isReady(): Boolean = rewardedAd != null

    /**
     * This method loads with the Application passed in, while the reload after a dismissal uses
     * the constructor's Application.
     */
    fun load(application: Application) {
        if (adConfig.adRewardedInterstitialMode == AdRewardedInterstitialMode.OFF.modeName || loading || rewardedAd != null) return
        loading = true
        RewardedAd.load(
            application,
            application.getString(R.string.bidding_rewarded),
            AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    loading = false
                    rewardedAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    loading = false
                }
            }
        )
    }

    fun show(activity: Activity, callback: FullScreenContentCallback?, rewardListener: OnUserEarnedRewardListener) {
        // With no ad held, show returns at once, so neither the callback nor the reward listener
        // is ever called.
        val ad = rewardedAd ?: return
        // The slot is emptied before the ad is shown, so a second show call or isReady sees no ad
        // until the reload finishes.
        rewardedAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                callback?.onAdShowedFullScreenContent()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                callback?.onAdFailedToShowFullScreenContent(error)
            }

            override fun onAdDismissedFullScreenContent() {
                callback?.onAdDismissedFullScreenContent()
                load(application)
            }
        }
        ad.show(activity, rewardListener)
    }
}
