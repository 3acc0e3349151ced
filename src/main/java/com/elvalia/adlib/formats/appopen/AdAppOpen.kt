/*
 * Keeps at most one app-open ad cached and reports on two flows: result holds the latest outcome,
 * and state replays the latest step. load refuses when the mode is OFF or the user is ad free. It
 * does nothing while a load is running or an ad is waiting. show takes the cached ad and empties
 * the slot; after a dismissal or a failed show, the next ad is loaded.
 */
package com.elvalia.adlib.formats.appopen

import android.app.Activity
import android.app.Application
import com.elvalia.adlib.AdSessionState
import com.elvalia.adlib.R
import com.elvalia.adlib.model.AdAppOpenMode
import com.elvalia.adlib.model.AdConfig
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** Loads one app-open ad at a time and shows it over the app's own activities. */
class AdAppOpen(
    private val application: Application,
    private val adConfig: AdConfig,
    private val scope: CoroutineScope,
    private val adBlockActivities: ArrayList<Class<out Activity>>
) {
    /**
     * Starts as null, and getResultFlow filters null out. A StateFlow also conflates equal values,
     * so two shows with no ad produce only one NotLoaded for collectors.
     */
    private val result = MutableStateFlow<AppOpenAdResult?>(null)
    /**
     * replay = 1 hands the last step to a late collector. The extra buffer holds up to 16 steps
     * for slow collectors, so tryEmit does not need to suspend.
     */
    private val state = MutableSharedFlow<AppOpenAdState>(replay = 1, extraBufferCapacity = 16)
    private var appOpenAd: AppOpenAd? = null
    /**
     * Set before the request and cleared in both load callbacks, so overlapping calls start only
     * one request.
     */
    private var loading = false

    /**
     * Seeds the replay, so the first collector sees Initialize before any load begins.
     */
    init {
        state.tryEmit(AppOpenAdState.AppOpenAdInitialize)
    }

    fun getResultFlow(): Flow<AppOpenAdResult> = result.filterNotNull()

    fun getStateFlow(): Flow<AppOpenAdState> = state

    fun load(application: Application) {
        // Checked before the in-flight guard, so an OFF mode or an ad-free user reports
        // Unavailable even while an ad is cached.
        if (adConfig.adAppOpenMode == AdAppOpenMode.OFF.modeName || AdSessionState.isAdsDisabled(application)) {
            result.value = AppOpenAdResult.AppOpenAdUnavailable
            return
        }
        // Returns without a new result while a load is in flight or an ad is already held.
        if (loading || appOpenAd != null) return
        loading = true
        state.tryEmit(AppOpenAdState.AppOpenAdLoading)
        AppOpenAd.load(
            application,
            application.getString(R.string.bidding_app_open),
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    loading = false
                    appOpenAd = ad
                    result.value = AppOpenAdResult.AppOpenAdReady(ad)
                    state.tryEmit(AppOpenAdState.AppOpenAdLoaded)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    loading = false
                    result.value = AppOpenAdResult.AppOpenAdLoadFailed
                    state.tryEmit(AppOpenAdState.AppOpenAdFailedToLoad)
                }
            }
        )
    }

    fun show(activity: Activity) {
        val ad = appOpenAd
        // An ad loaded before the user went pro is kept but not shown.
        if (ad == null || AdSessionState.isAdsDisabled(application) || adBlockActivities.any { it.isInstance(activity) }) {
            // Only a missing ad changes result. A blocked activity or an ad-free user leaves both
            // the cached ad and the result unchanged.
            if (ad == null) result.value = AppOpenAdResult.AppOpenAdNotLoaded
            state.tryEmit(AppOpenAdState.AppOpenAdSkipped)
            // Loads again on the scope. load itself still declines if ads are off.
            if (ad == null) scope.launch { load(application) }
            return
        }
        // Cleared before showing, so a second show finds no ad. It also lets the load after
        // dismissal get past the appOpenAd != null guard.
        appOpenAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                // Recorded in milliseconds in AdSessionState, where the other formats can read it.
                AdSessionState.lastAdShownTime = System.currentTimeMillis()
                state.tryEmit(AppOpenAdState.AppOpenAdShowed)
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                state.tryEmit(AppOpenAdState.AppOpenAdShowFailed)
                // A failed show has already used up the cached ad, so a new one is requested.
                load(application)
            }

            override fun onAdDismissedFullScreenContent() {
                // Each dismissal queues the next ad, so one can be ready for the next show.
                load(application)
            }
        }
        ad.show(activity)
    }
}
