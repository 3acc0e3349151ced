/* Stand-in for the Mobile Ads SDK's native ad loader (see MobileAds.kt). */
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(
    private val context: Context,
    private val adUnitId: String,
    private val onNativeAd: ((NativeAd) -> Unit)?,
    private val listener: AdListener?
) {
    /**
     * The request is ignored and the same fixed ad always comes back; the real loader sends the
     * request's targeting to the ad network.
     */
    fun loadAd(request: AdRequest) = MobileAds.load(context, adUnitId, { ad: NativeAd ->
        onNativeAd?.invoke(ad)
        listener?.onAdLoaded()
    }, { error -> listener?.onAdFailedToLoad(error) }) {
        NativeAd("Placeholder ad", "A plain ad from the Mobile Ads stand-in", "Open")
    }

    class Builder(private val context: Context, private val adUnitId: String) {
        private var onNativeAd: ((NativeAd) -> Unit)? = null
        private var listener: AdListener? = null

        fun forNativeAd(onNativeAd: (NativeAd) -> Unit) = apply { this.onNativeAd = onNativeAd }

        fun withAdListener(listener: AdListener) = apply { this.listener = listener }

        fun build() = AdLoader(context, adUnitId, onNativeAd, listener)
    }
}
