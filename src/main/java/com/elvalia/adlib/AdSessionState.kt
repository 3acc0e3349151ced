/*
 * Process-wide mutable values shared by the ad formats. AdAppOpen writes lastAdShownTime from
 * System.currentTimeMillis, so that value is in milliseconds.
 */
package com.elvalia.adlib

import android.content.Context
import com.elvalia.adfree.AdFreeUtil

/** What the ad formats share within one app session. */
object AdSessionState {
    var systemDialogAppeared: Boolean = false
    var interstitialAllowed: Boolean = true
    var lastAdShownTime: Long = 0L

    fun isAdsDisabled(context: Context): Boolean = AdFreeUtil.isAdFree(context)

    /**
     * Read from an integer resource on every call and widened to Long. The unit is seconds, not
     * milliseconds.
     */
    fun getAdIntervalSeconds(context: Context): Long =
        context.resources.getInteger(R.integer.ad_interval_seconds).toLong()
}
