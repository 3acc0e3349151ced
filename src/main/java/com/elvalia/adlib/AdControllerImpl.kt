/*
 * Central entry point for the ad formats. It builds one AdConfig from the constructor modes and
 * hands that same object to every format, so the remote-config update in initMobileAds changes
 * what the formats read without re-creating them. Each format object is built lazily on first use,
 * and initMobileAds starts the loads. Show requests for app-open and interstitial ads go through
 * AdSessionState gates: the interstitial and system-dialog flags, an ads-disabled check and a
 * minimum interval. The lifecycle observer created in init drives the app-open show.
 */
package com.elvalia.adlib

import android.app.Activity
import android.app.Application
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.elvalia.adlib.formats.appopen.AdAppOpen
import com.elvalia.adlib.formats.appopen.AppOpenAdResult
import com.elvalia.adlib.formats.appopen.AppOpenAdState
import com.elvalia.adlib.formats.nativead.NativeAdPreLoader
import com.elvalia.adlib.formats.nativead.NativeAdResult
import com.elvalia.adlib.model.AdAppOpenMode
import com.elvalia.adlib.model.AdBannerMode
import com.elvalia.adlib.model.AdConfig
import com.elvalia.adlib.model.AdInterstitialMode
import com.elvalia.adlib.model.AdNativeMode
import com.elvalia.adlib.model.AdRewardedInterstitialMode
import interstitial.AdInterstitial
import rewarded.AdRewarded
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.math.max

class AdControllerImpl(
    private val application: Application,
    appOpenMode: AdAppOpenMode,
    interstitialMode: AdInterstitialMode,
    rewardedInterOpenMode: AdRewardedInterstitialMode,
    nativeMode: AdNativeMode,
    bannerMode: AdBannerMode,
    adBlockActivities: ArrayList<Class<out Activity>>
) : AdController {
    /**
     * SupervisorJob keeps a failing child coroutine from cancelling its siblings or the scope, so
     * one failed format load does not stop the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Mode values are stored as strings (modeName), and the OFF checks in this class compare
     * against OFF.modeName.
     */
    private val adConfig = AdConfig().apply {
        //default values from constructor
        adInterstitialMode = interstitialMode.modeName
        adRewardedInterstitialMode = rewardedInterOpenMode.modeName
        adAppOpenMode = appOpenMode.modeName
        adNativeMode = nativeMode.modeName
        adBannerMode = bannerMode.modeName
    }

    init {
        // check throws IllegalStateException from the constructor when a format is enabled but its
        // bidding string resource is blank.
        if (adConfig.adAppOpenMode != AdAppOpenMode.OFF.modeName) {
            check(application.getString(R.string.bidding_app_open).isNotBlank()) {
                "bidding_app_open string resource can not be empty"
            }
        }
        if (adConfig.adRewardedInterstitialMode != AdRewardedInterstitialMode.OFF.modeName) {
            check(application.getString(R.string.bidding_rewarded).isNotBlank()) {
                "bidding_rewarded string resource can not be empty"
            }
        }

        // Constructing this is enough, because it registers itself in its own init. In the
        // callback, the system-dialog flag is reset when it is read, so only one foreground return
        // is skipped for it.
        AdlibProcessAndActivityLifecycle(
            application = application,
            appRecentlyForegrounded = {
                if (AdSessionState.systemDialogAppeared) {
                    //do not show app open ad
                    AdSessionState.systemDialogAppeared = false
                    println("AdManager - AdController systemDialogAppeared")
                } else if(
                    AdSessionState.isAdsDisabled(application)) {
                    //do not show app open ad
                } else if (!canShowAd()) {
                    //do not show app open ad
                    println("AdManager - AdController too frequent ad")
                } else {
                    getAdAppOpenInstance().show(it)
                }
            }
        )
    }

    /**
     * Built on first access, so a format that is never used never creates its object.
     */
    private val adInterstitial by lazy {
        AdInterstitial(
            application = application,
            adConfig = adConfig,
            adBlockActivities = adBlockActivities
        )
    }

    private fun getAdInterstitialInstance(): AdInterstitial {
        return adInterstitial
    }

    private val adAppOpen by lazy {
        AdAppOpen(
            application = application,
            adConfig = adConfig,
            scope = scope,
            adBlockActivities = adBlockActivities
        )
    }

    private fun getAdAppOpenInstance(): AdAppOpen {
        return adAppOpen
    }

    private val adRewarded by lazy {
        AdRewarded(
            application = application,
            adConfig = adConfig
        )
    }

    private fun getAdRewardedInstance(): AdRewarded {
        return adRewarded
    }

    private val nativeAdPreLoader by lazy {
        NativeAdPreLoader(application = application, adConfig = adConfig)
    }

    private fun getNativeAdPreLoaderInstance(): NativeAdPreLoader {
        return nativeAdPreLoader
    }

    /**
     * The interval is floored at 1 second. Example: with an interval of 30 and the last ad shown
     * 20,000 ms ago, 20000 >= 30000 is false, so no ad. With an interval of 0 or below, the limit
     * becomes 1000 ms.
     */
    private fun canShowAd(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        val diff = currentTimeMillis - AdSessionState.lastAdShownTime
        return diff >= max(
            1L,
            AdSessionState.getAdIntervalSeconds(application)
        ) * 1000
    }

    override fun isRewardedReady(): Boolean {
        // && short-circuits, so while the mode is OFF the lazy rewarded object is not created.
        return adConfig.adRewardedInterstitialMode != AdRewardedInterstitialMode.OFF.modeName && getAdRewardedInstance().isReady()
    }

    override fun showAppOpenAd(activity: Activity) {
        getAdAppOpenInstance().show(activity)
    }

    override fun getBannerMode(): AdBannerMode {
        // valueOf matches the stored string against the enum constant names and throws
        // IllegalArgumentException when none matches.
        return AdBannerMode.valueOf(adConfig.adBannerMode)
    }

    override fun initMobileAds() {
        // Only the SDK initialize call is skipped when ads are disabled; the loads below are
        // launched either way.
        if (!AdSessionState.isAdsDisabled(application.applicationContext)) {
            MobileAds.initialize(application)
        }

        // The three child launches start only after the app-open load call returns. The rewarded
        // load then waits a further 7.5 seconds.
        scope.launch {
            getAdAppOpenInstance().load(application)
            launch { getNativeAdPreLoaderInstance().preload() }
            launch { getAdInterstitialInstance().load(application) }
            launch {
                delay(7500)
                getAdRewardedInstance().load(application)
            }
        }

        // The callback overwrites all five modes on the shared config. Checks that already ran,
        // such as the bidding-resource checks in init, are not repeated.
        RemoteConfigHelper(application) { remoteAdConfig ->
            adConfig.apply {
                adAppOpenMode = remoteAdConfig.adAppOpenMode
                adRewardedInterstitialMode = remoteAdConfig.adRewardedInterstitialMode
                adInterstitialMode = remoteAdConfig.adInterstitialMode
                adNativeMode = remoteAdConfig.adNativeMode
                adBannerMode = remoteAdConfig.adBannerMode
            }
        }
    }

    override fun getAppOpenAdEvents(): Flow<AppOpenAdResult> {
        return getAdAppOpenInstance().getResultFlow()
    }

    override fun getAppOpenAdStates(): Flow<AppOpenAdState> {
        return getAdAppOpenInstance().getStateFlow()
    }

    override fun getNativeAd(): Flow<NativeAdResult> {
        return getNativeAdPreLoaderInstance().getNativeAdFlow()
    }

    override fun showInterstitialAd(
        activity: Activity,
        callback: FullScreenContentCallback?
    ) {
        // A false flag means an app-open return or an external activity was just seen. Setting it
        // back to true skips only this one request.
        if (!AdSessionState.interstitialAllowed) {
            AdSessionState.interstitialAllowed = true
            println("AdManager - AdController not show inter ad since app recently foregrounded")
        } else if (AdSessionState.systemDialogAppeared) {
            //do not show interstitial ad
            AdSessionState.systemDialogAppeared = false
            println("AdManager - AdController systemDialogAppeared")
        } else if (AdSessionState.isAdsDisabled(application)) {
            //do not show interstitial ad
        } else if (!canShowAd()) {
            //do not show interstitial ad
            println("AdManager - AdController too frequent ad")
        } else {
            // A load is requested right before each show.
            getAdInterstitialInstance().load(application)
            getAdInterstitialInstance().show(
                activity,
                callback
            )
        }
    }

    override fun showRewardedAd(
        activity: Activity,
        callback: FullScreenContentCallback?,
        rewardListener: OnUserEarnedRewardListener
    ) {
        // Rewarded ads bypass the interval and dialog checks; only the disabled state blocks them.
        if (AdSessionState.isAdsDisabled(application)) {
            //do not show rewarded ad
        } else {
            getAdRewardedInstance().show(
                activity,
                callback,
                rewardListener
            )
        }
    }
}
