package com.elvalia.adlib.formats.nativead

import android.widget.TextView
import com.elvalia.adlib.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/** Fills a native ad layout (admob_native_ad_no_media) from the loaded ad. */
object NativeAdPopulator {
    /** [backgroundColor] tints the ad's background; -1 keeps the layout's own. */
    fun populate(nativeAd: NativeAd, adView: NativeAdView, backgroundColor: Int) {
        adView.headlineView = adView.findViewById<TextView>(R.id.ad_headline).apply { text = nativeAd.headline }
        adView.bodyView = adView.findViewById<TextView>(R.id.ad_body).apply { text = nativeAd.body }
        adView.callToActionView = adView.findViewById<TextView>(R.id.ad_call_to_action).apply { text = nativeAd.callToAction }
        if (backgroundColor != -1) adView.setBackgroundColor(backgroundColor)
        adView.setNativeAd(nativeAd)
    }
}
