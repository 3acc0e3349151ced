/* Stand-in for the Mobile Ads SDK's rewarded ad (see MobileAds.kt): watching it to the end earns one reward. */
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.RewardItem

class RewardedAd private constructor(val adUnitId: String) {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    /**
     * Shows nothing and grants the one reward at once; the real ad grants it only after the user
     * has watched it.
     */
    fun show(activity: Activity, listener: OnUserEarnedRewardListener) =
        MobileAds.showFullScreen(fullScreenContentCallback) { listener.onUserEarnedReward(RewardItem("reward", 1)) }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) =
            MobileAds.load(context, adUnitId, callback::onAdLoaded, callback::onAdFailedToLoad) { RewardedAd(adUnitId) }
    }
}

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()
