/*
 * The fetch starts as soon as the object is built, and onConfig is called once, when it completes.
 * The listener runs on failure as well as on success, so a failed fetch still produces a config,
 * built from the values already active or from the defaults.
 */
package com.elvalia.adlib

import android.app.Application
import com.elvalia.adlib.model.AdConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Reads the ad modes from Remote Config; a key with no remote value keeps the app's default. */
class RemoteConfigHelper(application: Application, onConfig: (AdConfig) -> Unit) {
    init {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            val defaults = AdConfig()
            // A blank remote string falls back to the default. For example, if ad_native_mode has
            // no remote value, adNativeMode stays "ON".
            fun mode(key: String, default: String) = remoteConfig.getString(key).ifBlank { default }
            onConfig(AdConfig().apply {
                adAppOpenMode = mode("ad_app_open_mode", defaults.adAppOpenMode)
                adRewardedInterstitialMode = mode("ad_rewarded_interstitial_mode", defaults.adRewardedInterstitialMode)
                adInterstitialMode = mode("ad_interstitial_mode", defaults.adInterstitialMode)
                adNativeMode = mode("ad_native_mode", defaults.adNativeMode)
                adBannerMode = mode("ad_banner_mode", defaults.adBannerMode)
            })
        }
    }
}
