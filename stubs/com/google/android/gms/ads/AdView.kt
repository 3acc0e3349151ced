/* Stand-in for the Mobile Ads SDK's banner (see MobileAds.kt): a loaded banner shows a plain "Ad" placeholder. */
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class AdView(context: Context) : FrameLayout(context) {
    var adSize: AdSize? = null
    var adUnitId: String? = null
    var adListener: AdListener? = null

    fun loadAd(request: AdRequest) = MobileAds.load(context, adUnitId.orEmpty(), { _: Unit ->
        removeAllViews()
        addView(TextView(context).apply {
            text = "Ad"
            gravity = Gravity.CENTER
            setBackgroundColor(Color.LTGRAY)
            setTextColor(Color.BLACK)
        }, LayoutParams(LayoutParams.MATCH_PARENT, adSize?.getHeightInPixels(context) ?: LayoutParams.WRAP_CONTENT))
        adListener?.onAdLoaded()
    }, { error -> adListener?.onAdFailedToLoad(error) }) { }

    fun destroy() {
        removeAllViews()
        adListener = null
    }
}

/** A banner size; the adaptive one is the width given, with the standard banner's aspect. */
class AdSize(val width: Int, val height: Int) {
    fun getHeightInPixels(context: Context): Int = (height * context.resources.displayMetrics.density).toInt()

    companion object {
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) = AdSize(width, maxOf(50, width * 50 / 320))
    }
}
