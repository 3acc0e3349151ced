package com.elvalia.adlib.formats.nativead

import com.google.android.gms.ads.nativead.NativeAd

/** A preloaded native ad, or none. */
sealed class NativeAdResult {
    class Success(val nativeAd: NativeAd) : NativeAdResult()
    object Failed : NativeAdResult()
}
