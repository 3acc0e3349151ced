/* Stand-in for the Mobile Ads SDK's app-open ad (see MobileAds.kt). */
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds

class AppOpenAd private constructor(val adUnitId: String) {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    /**
     * Ignores the activity and displays nothing; the real ad opens full screen over that activity.
     */
    fun show(activity: Activity) = MobileAds.showFullScreen(fullScreenContentCallback)

    abstract class AppOpenAdLoadCallback : AdLoadCallback<AppOpenAd>()

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AppOpenAdLoadCallback) =
            MobileAds.load(context, adUnitId, callback::onAdLoaded, callback::onAdFailedToLoad) { AppOpenAd(adUnitId) }
    }
}
