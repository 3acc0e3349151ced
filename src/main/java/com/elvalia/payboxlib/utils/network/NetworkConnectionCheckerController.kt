/*
 * Polls the device's network interfaces every 30 seconds until the calling coroutine is cancelled,
 * and logs only when availability changes. The first poll always logs, because the last known
 * state starts unknown.
 */
package com.elvalia.payboxlib.utils.network

import java.net.NetworkInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import logging.LogEvent
import logging.Logger
import kotlin.coroutines.coroutineContext

/** Watches whether the device has a network interface up, and logs each change. */
class NetworkConnectionCheckerController private constructor(private val logger: Logger) {

    suspend fun observeNetwork() {
        // Starts as null, so the first poll differs from it and logs the starting state.
        var online: Boolean? = null
        while (coroutineContext.isActive) {
            val now = isOnline()
            if (now != online) {
                online = now
                logger.log(LogEvent.Info(if (now) "Network available." else "Network unavailable."))
            }
            // delay throws on cancellation, which also ends the loop.
            delay(CHECK_INTERVAL_MILLIS)
        }
    }

    private fun isOnline(): Boolean = try {
        // Online means some interface is up and is not loopback. A null enumeration or any thrown
        // exception counts as offline.
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty().any { it.isUp && !it.isLoopback }
    } catch (e: Exception) {
        false
    }

    companion object {
        private const val CHECK_INTERVAL_MILLIS = 30_000L

        fun create(scope: CoroutineScope, debugLogger: Logger) = NetworkConnectionCheckerController(debugLogger)
    }
}
