/*
 * AdManager builds one implementation of this interface and forwards each of its calls here. The
 * app-open ad is followed through two flows: the events flow carries outcomes and the states flow
 * carries steps.
 */
package com.elvalia.adlib

import android.app.Activity
import com.elvalia.adlib.formats.appopen.AppOpenAdResult
import com.elvalia.adlib.formats.appopen.AppOpenAdState
import com.elvalia.adlib.formats.nativead.NativeAdResult
import com.elvalia.adlib.model.AdBannerMode
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import kotlinx.coroutines.flow.Flow

/** The ad formats the app uses, behind one controller. */
interface AdController {
    fun isRewardedReady(): Boolean
    fun showAppOpenAd(activity: Activity)
    fun getBannerMode(): AdBannerMode
    fun initMobileAds()
    fun getAppOpenAdEvents(): Flow<AppOpenAdResult>
    fun getAppOpenAdStates(): Flow<AppOpenAdState>
    fun getNativeAd(): Flow<NativeAdResult>
    /**
     * The callback may be null. AdManager always passes null here.
     */
    fun showInterstitialAd(activity: Activity, callback: FullScreenContentCallback?)
    /**
     * The reward listener is required, unlike the content callback.
     */
    fun showRewardedAd(activity: Activity, callback: FullScreenContentCallback?, rewardListener: OnUserEarnedRewardListener)
}
