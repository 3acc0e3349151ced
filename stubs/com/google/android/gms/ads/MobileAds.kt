/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry here
 * serves: the members this app calls, written from its callers. Every load hands back a plain
 * placeholder ad on the main thread, or fails with a network error when the device is offline;
 * a show reports shown, then dismissed. No ad network is contacted.
 */
package com.google.android.gms.ads

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper

object MobileAds {
    @JvmStatic
    var initialized = false
        private set

    @JvmStatic
    fun initialize(context: Context) {
        initialized = true
    }

    /** Delivers a load the way the SDK does: later, on the main thread. */
    internal fun <T> load(context: Context, adUnitId: String, onLoaded: (T) -> Unit, onFailed: (LoadAdError) -> Unit, ad: () -> T) {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        val online = connectivity.activeNetworkInfo?.isConnected == true
        Handler(Looper.getMainLooper()).post {
            when {
                adUnitId.isBlank() -> onFailed(LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Missing ad unit id"))
                !online -> onFailed(LoadAdError(AdRequest.ERROR_CODE_NETWORK_ERROR, "Network error"))
                else -> onLoaded(ad())
            }
        }
    }

    /** Shows a full-screen ad: reported as shown, then as dismissed when the user closes it. */
    internal fun showFullScreen(callback: FullScreenContentCallback?, onShown: () -> Unit = {}) {
        callback?.onAdShowedFullScreenContent()
        onShown()
        Handler(Looper.getMainLooper()).post { callback?.onAdDismissedFullScreenContent() }
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }

    companion object {
        const val ERROR_CODE_INVALID_REQUEST = 1
        const val ERROR_CODE_NETWORK_ERROR = 2
    }
}

open class AdError(val code: Int, val message: String)

class LoadAdError(code: Int, message: String) : AdError(code, message)

abstract class AdLoadCallback<T> {
    open fun onAdLoaded(ad: T) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(error: AdError) {}
    open fun onAdDismissedFullScreenContent() {}
}

class RewardItem(val type: String, val amount: Int)

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: RewardItem)
}

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: LoadAdError) = onAdFailedToLoad(error.code)
    open fun onAdFailedToLoad(errorCode: Int) {}
}
