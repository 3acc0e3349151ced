/*
 * Keeps a BillingClient connection alive and publishes its status as a ConnectionState flow.
 * Construction launches the first attempt, and each attempt wraps startConnection in a
 * callbackFlow whose response codes are collected in the shared scope and mapped to Connected,
 * Error or Disconnected. A disconnect launches a retry job that waits retryCount squared seconds
 * and reconnects, giving up at maxRetryCount and reporting through errorCallback. retryCount,
 * retryJob and mutableState are shared by all these coroutines.
 */
package com.elvalia.payboxlib.client.connection

import callback.ClientConnectionErrorCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.LogEvent
import logging.Logger

/**
 * Connects to [BillingClient] and manages the connection lifecycle
 * and retries up to [maxRetryCount] times in case of errors.
 */
internal class ClientConnector(
    private val billingClient: BillingClient,
    private val coroutineScope: CoroutineScope,
    private val errorCallback: ClientConnectionErrorCallback?,
    private val logger: Logger,
) {

    /**
     * Holds at most one pending retry, because every handled response code cancels and awaits the
     * previous job before deciding whether to launch a new one.
     */
    private var retryJob: Job? = null
    /**
     * Reset on OK, on BILLING_UNAVAILABLE and by startConnection, and forced to maxRetryCount when
     * startConnection throws IllegalStateException.
     */
    private var retryCount = 0
    private val mutex = Mutex(false)

    private val maxRetryCount = 5

    private val mutableState: MutableStateFlow<ConnectionState> =
        MutableStateFlow(ConnectionState.Idle)

    private val connectionState: Flow<ConnectionState> = mutableState

    init {
        coroutineScope.launch { startConnection() }
    }

    /**
     * Does nothing while Retrying or Connecting, and restarts only from Error or from Disconnected
     * with retries used up, so Idle, Connected or a Disconnected state with retries left are left
     * alone.
     */
    suspend fun reconnect() = mutex.withLock {
        if (
            mutableState.value !is ConnectionState.Retrying
            && mutableState.value !is ConnectionState.Connecting
        ) {
            if (isDisconnectedAtMaxRetries() || isError()) {
                startConnection()
            }
        }
    }

    private suspend fun startConnection() {
        // The pending retry is cancelled before the count is reset so it cannot increment
        // retryCount after the reset.
        safeCancelRetryJob()
        retryCount = 0
        mutableState.value = ConnectionState.Connecting
        startConnectionAndObserve()
    }

    private suspend fun startConnectionAndObserve() {
        // Collected in the connector's scope, so neither the caller nor a retry job waits on the
        // open flow, and cancelling a finished retry job leaves the observation running.
        connectionAsFlow(billingClient).onEach { code ->
            coroutineScope.launch {
                // A code of -1 is the listener's disconnect signal and is published as
                // Disconnected(-100); the -101 sent when startConnection throws falls to the else
                // branch.
                when (code) {
                    BillingClient.BillingResponseCode.OK -> {
                        safeCancelRetryJob()
                        mutableState.emit(ConnectionState.Connected)
                        retryCount = 0
                        log(LogEvent.Info("Billing client connected."))
                    }
                    BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                        safeCancelRetryJob()
                        mutableState.emit(ConnectionState.Error(code))
                        retryCount = 0
                        log(LogEvent.Info("Billing client service unavailable: BILLING."))
                    }
                    -1 -> {
                        safeCancelRetryJob()
                        mutableState.emit(disconnectedState(-100))
                        log(LogEvent.Info("Billing client disconnected. -100"))
                        // The new retry runs only if the state is not Retrying or Connecting when
                        // it starts.
                        retryJob = coroutineScope.launch { retryConnection() }
                    }
                    else -> {
                        safeCancelRetryJob()
                        mutableState.emit(disconnectedState(code))
                        log(LogEvent.Info("Billing client disconnected. $code"))
                        retryJob = coroutineScope.launch { retryConnection() }
                    }
                }
            }
        }.launchIn(coroutineScope)
    }

    /**
     * With count 0 this sets Retrying(1) and waits 1 s, then 4 s, 9 s and 16 s; on the fifth call
     * the count reaches 5, the state becomes Disconnected(-99, true) and no further attempt is
     * made.
     */
    private suspend fun retryConnection() {
        if (
            mutableState.value is ConnectionState.Retrying
            || mutableState.value is ConnectionState.Connecting
        ) return
        log(LogEvent.Info("Billing client retrying. Retry Count: $retryCount"))
        mutableState.value = ConnectionState.Retrying(++retryCount)
        if (retryCount >= maxRetryCount) {
            mutableState.value = disconnectedState(-99)
            ClientConnectionError("Billing client disconnected. -99").apply {
                log(LogEvent.Error(message, this))
                errorCallback?.onError(this)
            }
            safeCancelRetryJob()
            return
        }
        delay(retryDelayMillis())
        startConnectionAndObserve()
    }

    private suspend fun safeCancelRetryJob() {
        if (retryJob?.isActive == true) {
            retryJob?.cancelAndJoin()
        }
        retryJob = null
    }

    /**
     * Non-OK setup results and disconnects cancel the flow after sending their code, while an OK
     * result keeps it open so a later disconnect can still arrive as -1.
     */
    private suspend fun connectionAsFlow(client: BillingClient): Flow<Int> = callbackFlow {
        try {
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    val responseCode = result.responseCode
                    runCatching { trySend(responseCode) }

                    if (responseCode != BillingClient.BillingResponseCode.OK) {
                        cancel(
                            CancellationException("onBillingSetupFinished failed with responseCode=$responseCode"),
                        )
                    }
                }

                override fun onBillingServiceDisconnected() {
                    // Sending disconnection event using a special code
                    runCatching { trySend(-1) }

                    cancel(CancellationException("onBillingServiceDisconnected"))
                }
            })
        } catch (e: IllegalStateException) {
            e.apply { errorCallback?.onError(e) }
            // Setting the count to the limit makes the -101 state report max retries reached, and
            // the retry it triggers gives up at once with -99.
            retryCount = maxRetryCount
            runCatching { trySend(-101) }
            cancel(CancellationException("${e.message}"))
        }

        // callbackFlow requires awaitClose, and this keeps the flow open until one of the cancel
        // calls closes it.
        awaitClose { }
    }

    /**
     * For retryCount 3 this is 3 squared, so 9 seconds, or 9000 ms.
     */
    private fun retryDelayMillis(): Long =
        TimeUnit.SECONDS.toMillis(retryCount.toDouble().pow(2.0).toLong())

    /**
     * The flag is computed from the current retryCount, so a disconnect seen after the limit is
     * reached already reports exhaustion.
     */
    private fun disconnectedState(code: Int): ConnectionState.Disconnected =
        ConnectionState.Disconnected(code, hasReachedMaxRetries())

    fun connectionStateValue(): Flow<ConnectionState> = connectionState

    /**
     * Only this state, or Error, lets reconnect start a new connection.
     */
    private fun isDisconnectedAtMaxRetries(): Boolean =
        mutableState.value is ConnectionState.Disconnected && hasReachedMaxRetries()

    private fun hasReachedMaxRetries(): Boolean = retryCount >= maxRetryCount

    private fun isError(): Boolean = mutableState.value is ConnectionState.Error

    private fun log(event: LogEvent) {
        logger.log(event)
    }
}
