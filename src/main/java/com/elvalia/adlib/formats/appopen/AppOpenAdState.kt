package com.elvalia.adlib.formats.appopen

/** The steps the app-open ad goes through, from load to show. */
enum class AppOpenAdState {
    AppOpenAdInitialize,
    AppOpenAdLoading,
    AppOpenAdLoaded,
    AppOpenAdFailedToLoad,
    AppOpenAdShowed,
    AppOpenAdShowFailed,
    AppOpenAdSkipped,
}
