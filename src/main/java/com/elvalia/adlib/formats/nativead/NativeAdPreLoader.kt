/*
 * preload either fails at once, when the mode is OFF or the user is ad free, or starts an AdLoader
 * whose callbacks set the flow's value. Collectors get only the newest result, and nothing before
 * the first one.
 */
package com.elvalia.adlib.formats.nativead

import android.app.Application
import com.elvalia.adlib.AdSessionState
import com.elvalia.adlib.R
import com.elvalia.adlib.model.AdConfig
import com.elvalia.adlib.model.AdNativeMode
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/** Loads a native ad ahead of the screens that show one. */
class NativeAdPreLoader(private val application: Application, private val adConfig: AdConfig) {
    /**
     * Null until the first answer; getNativeAdFlow filters it out.
     */
    private val nativeAd = MutableStateFlow<NativeAdResult?>(null)

    fun getNativeAdFlow(): Flow<NativeAdResult> = nativeAd.filterNotNull()

    fun preload() {
        // The mode is compared by name, so any value other than "OFF" counts as on.
        if (adConfig.adNativeMode == AdNativeMode.OFF.modeName || AdSessionState.isAdsDisabled(application)) {
            nativeAd.value = NativeAdResult.Failed
            return
        }
        // Each call builds a new loader with no in-flight guard. Whichever answer arrives later
        // replaces the earlier value.
        AdLoader.Builder(application, application.getString(R.string.native_ad_id))
            .forNativeAd { ad -> nativeAd.value = NativeAdResult.Success(ad) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    nativeAd.value = NativeAdResult.Failed
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
