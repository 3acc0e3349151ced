/*
 * Modes are kept as strings so remote values can be stored as they arrive. They are compared
 * against modeName, so a remote "off" in lowercase does not equal "OFF" and leaves the format on.
 * Every format defaults to ON, and the banner defaults to ADAPTIVE.
 */
package com.elvalia.adlib.model

/** The mode of each ad format, by name: defaults first, then the remote config. */
class AdConfig {
    var adInterstitialMode: String = AdInterstitialMode.ON.modeName
    var adRewardedInterstitialMode: String = AdRewardedInterstitialMode.ON.modeName
    var adAppOpenMode: String = AdAppOpenMode.ON.modeName
    var adNativeMode: String = AdNativeMode.ON.modeName
    var adBannerMode: String = AdBannerMode.ADAPTIVE.modeName
}

enum class AdAppOpenMode(val modeName: String) { ON("ON"), OFF("OFF") }

enum class AdInterstitialMode(val modeName: String) { ON("ON"), OFF("OFF") }

enum class AdRewardedInterstitialMode(val modeName: String) { ON("ON"), OFF("OFF") }

enum class AdNativeMode(val modeName: String) { ON("ON"), OFF("OFF") }

/**
 * The banner has ADAPTIVE where the other formats have ON.
 */
enum class AdBannerMode(val modeName: String) { ADAPTIVE("ADAPTIVE"), OFF("OFF") }
