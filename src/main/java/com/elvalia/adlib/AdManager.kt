package com.elvalia.adlib

import android.app.Activity
import android.app.Application
import com.elvalia.adlib.formats.appopen.AppOpenAdResult
import com.elvalia.adlib.formats.appopen.AppOpenAdState
import com.elvalia.adlib.formats.nativead.NativeAdResult
import com.elvalia.adlib.model.AdAppOpenMode
import com.elvalia.adlib.model.AdBannerMode
import com.elvalia.adlib.model.AdInterstitialMode
import com.elvalia.adlib.model.AdNativeMode
import com.elvalia.adlib.model.AdRewardedInterstitialMode
import com.google.android.gms.ads.RewardItem
import kotlinx.coroutines.flow.Flow

/** The app's entry to the ads: set up once by the application, then used by the screens. */
object AdManager {

    private lateinit var controller: AdController
    private var mobileAdsStarted = false

    fun init(application: Application, adBlockActivities: ArrayList<Class<out Activity>> = arrayListOf()) {
        controller = AdControllerImpl(
            application,
            AdAppOpenMode.ON,
            AdInterstitialMode.ON,
            AdRewardedInterstitialMode.ON,
            AdNativeMode.ON,
            AdBannerMode.ADAPTIVE,
            adBlockActivities
        )
        mobileAdsStarted = false
    }

    /** Starts the SDK and the first loads (the app-open ad first) once per process. */
    fun fetchOpenAdIfNeeds() {
        if (!mobileAdsStarted) {
            mobileAdsStarted = true
            controller.initMobileAds()
        }
    }

    val appOpenAdResultStateFlow: Flow<AppOpenAdResult>
        get() = controller.getAppOpenAdEvents()

    fun flowLifeCycle(): Flow<AppOpenAdState> = controller.getAppOpenAdStates()

    fun showOpenAd(activity: Activity) = controller.showAppOpenAd(activity)

    fun showInterstitialAd(activity: Activity) = controller.showInterstitialAd(activity, null)

    fun isRewardedAdAvailable(): Boolean = controller.isRewardedReady()

    fun nativeAdFlow(): Flow<NativeAdResult> = controller.getNativeAd()

    fun getBannerMode(): AdBannerMode = controller.getBannerMode()

    /** Shows the rewarded ad; [onReward] runs when the user has watched it to the end. */
    fun showRewardedAd(activity: Activity, onReward: (RewardItem) -> Unit) =
        controller.showRewardedAd(activity, null) { onReward(it) }
}
