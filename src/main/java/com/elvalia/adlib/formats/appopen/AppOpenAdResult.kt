/*
 * Ready carries the loaded ad. The objects stand for a failed load, a show with nothing cached,
 * and ads switched off or an ad-free user.
 */
package com.elvalia.adlib.formats.appopen

import com.google.android.gms.ads.appopen.AppOpenAd

/** What became of the app-open ad request. */
sealed class AppOpenAdResult {
    class AppOpenAdReady(val appOpenAd: AppOpenAd) : AppOpenAdResult()
    object AppOpenAdLoadFailed : AppOpenAdResult()
    object AppOpenAdNotLoaded : AppOpenAdResult()
    object AppOpenAdUnavailable : AppOpenAdResult()
}
