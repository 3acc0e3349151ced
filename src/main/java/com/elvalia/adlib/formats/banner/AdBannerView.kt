package com.elvalia.adlib.formats.banner

import android.content.Context
import android.content.ContextWrapper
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
        // Fragment inflaters (Hilt's among them) wrap the activity in a ContextWrapper.
        var base = context
        while (base !is AppCompatActivity) base = (base as? ContextWrapper)?.baseContext ?: return
        val activity = base
        if (banner == null && AdManager.getBannerMode() != AdBannerMode.OFF) {
            banner = AdBanner(activity, this)
        }
    }

    fun destroy() {
        banner?.onDestroy()
        banner = null
    }
}
