package com.elvalia.adlib.formats.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.elvalia.adlib.AdBanner
import com.elvalia.adlib.AdManager
import com.elvalia.adlib.model.AdBannerMode

/** A banner slot for layouts: shows an adaptive banner through [AdBanner] once it is on screen. */
class AdBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var banner: AdBanner? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val activity = context as? AppCompatActivity ?: return
        if (banner == null && AdManager.getBannerMode() != AdBannerMode.OFF) {
            banner = AdBanner(activity, this)
        }
    }

    fun destroy() {
        banner?.onDestroy()
        banner = null
    }
}
