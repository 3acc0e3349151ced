/*
 * Exercises the subscription paywall and billing core under Robolectric. Some tests open the
 * paywall in ToonArtMainActivity and watch its price, purchase button and availability text.
 * Others watch PayBoxInstance's connection states as installPlayStore is called or the network
 * goes away. A purchase test points SubscriptionRepository at a local HTTP server that answers the
 * status lookup, then runs SubscriptionPurchaseProcessController over a paid flow result. A last
 * test checks the status-code mapper directly. Tests that skip installPlayStore expect the billing
 * connection to fail.
 */
package com.elvalia.payboxlib

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.Button
import android.widget.TextView
import appenvironment.AppEnvironment
import com.android.billingclient.api.Purchase
import com.elvalia.billinguilib.R
import com.elvalia.billinguilib.fragment.SubscriptionFragment
import com.elvalia.payboxlib.api.subs.datasource.local.StatusType
import com.elvalia.payboxlib.api.subs.datasource.local.SubStatusType
import com.elvalia.payboxlib.api.subs.datasource.remote.status.StatusCode
import com.elvalia.payboxlib.api.subs.datasource.remote.status.SubscriptionResult
import com.elvalia.payboxlib.api.subs.datasource.remote.status.SubscriptionResultMapper
import com.elvalia.payboxlib.api.subs.repository.SubscriptionRepository
import com.elvalia.payboxlib.client.PurchaseFlowResult
import com.elvalia.payboxlib.client.connection.ConnectionState
import com.elvalia.payboxlib.client.product.ProductDetail
import com.elvalia.payboxlib.client.product.ProductType
import com.elvalia.payboxlib.client.purchase.launcher.PurchaseLaunchParams
import com.elvalia.payboxlib.client.purchase.launcher.PurchaseRequest
import com.elvalia.payboxlib.controller.purchase.SubscriptionPurchaseProcessController
import com.elvalia.toonartlib.ToonArtMainActivity
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import purchasestore.PurchaseStore
import sdkconfig.SdkConfig
import testsupport.awaitUntil
import testsupport.installPlayStore
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class BillingTest {

    /**
     * Shows the paywall with the argument "test" and waits until the fragment tagged
     * SubscriptionFragment has a view, so callers can look up its children straight away.
     */
    private fun openPaywall(): ToonArtMainActivity {
        val activity = Robolectric.buildActivity(ToonArtMainActivity::class.java).setup().get()
        activity.showSubscription("test")
        awaitUntil { activity.supportFragmentManager.findFragmentByTag("SubscriptionFragment")?.view != null }
        return activity
    }

    /**
     * Throws if the fragment is missing or has no view, so it is only used after openPaywall.
     */
    private fun ToonArtMainActivity.paywall() = supportFragmentManager.findFragmentByTag("SubscriptionFragment")!!.requireView()

    @Test
    fun thePaywallShowsThePriceAndAPurchaseEndsUnpaid() {
        installPlayStore()
        assertFalse(AppEnvironment.isAppPro(RuntimeEnvironment.getApplication()))
        val activity = openPaywall()
        val price = activity.paywall().findViewById<TextView>(R.id.textViewSubscriptionPrice)
        // The price text is waited for rather than read at once, since the test expects it to be
        // filled in after the view exists.
        awaitUntil { price.text.contains("$4.99") }

        val purchase = activity.paywall().findViewById<Button>(R.id.buttonSubscriptionPurchase)
        awaitUntil { purchase.isEnabled }
        purchase.performClick()
        awaitUntil { true }
        // No paid answer comes back from the click, so the paywall must stay in place and the app
        // must stay non-pro.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("SubscriptionFragment") is SubscriptionFragment)
        assertFalse(AppEnvironment.isAppPro(activity))
    }

    @Test
    fun withoutThePlayStoreBillingIsShownUnavailable() {
        val activity = openPaywall()
        val unavailable = activity.paywall().findViewById<TextView>(R.id.textViewBillingUnavailable)
        // With no Play Store installed, the paywall must show its unavailable text and keep the
        // purchase button disabled.
        awaitUntil { unavailable.visibility == View.VISIBLE }
        assertFalse(activity.paywall().findViewById<Button>(R.id.buttonSubscriptionPurchase).isEnabled)
    }

    @Test
    fun onceThePlayStoreIsThereAReconnectReturnsAndConnects() {
        // Takes the first emission of the flow as the current state, blocking the polling thread
        // while it does.
        val state = { runBlocking { PayBoxInstance.connectionStates().first() } }
        awaitUntil { state() is ConnectionState.Error }
        installPlayStore()
        val reconnected = AtomicBoolean()
        // reconnect runs off the test thread and sets the flag only when it returns, so the wait
        // below also requires reconnect to finish, not just the state to change.
        CoroutineScope(Dispatchers.IO).launch { PayBoxInstance.reconnect(); reconnected.set(true) }
        awaitUntil { reconnected.get() && state() == ConnectionState.Connected }
    }

    @Test
    fun offlineTheConnectionRetriesAfterItsBackOff() {
        installPlayStore()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetworkInfo
        // Clearing the active network info makes the device look offline; the saved info is
        // restored further down.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val states = ArrayList<ConnectionState>()
        val job = CoroutineScope(Dispatchers.IO).launch {
            // Each state is appended under the list's lock, because collection runs on an IO
            // thread while the test thread reads the list.
            PayBoxInstance.connectionStates().collect { synchronized(states) { states += it } }
        }
        awaitUntil { states.lastOrNull() == ConnectionState.Retrying(1) }
        shadowOf(connectivity).setActiveNetworkInfo(network)
        // Timing starts once the network is back. Connected must still take at least 900 ms, so
        // the connection has to wait out its back-off rather than reconnect on the network change.
        val retriedAt = System.currentTimeMillis()
        awaitUntil { states.lastOrNull() == ConnectionState.Connected }
        assertTrue(System.currentTimeMillis() - retriedAt >= 900)
        job.cancel()
    }

    @Test
    fun aPaidPurchaseMakesTheUserProAndIsStored() = runBlocking {
        // Its own files, beside the app's own billing core.
        val files = kotlin.io.path.createTempDirectory("paybox").toFile()
        // All calls go to the application except getFilesDir, so the repository writes under the
        // temporary directory.
        val context: Context = object : android.content.ContextWrapper(RuntimeEnvironment.getApplication()) {
            override fun getFilesDir() = files
        }
        // Port 0 lets the system pick a free port on the loopback address; the chosen port goes
        // into the base URL below.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // 86_400_000 ms is one day ahead, so the returned subscription has not expired when isPro
        // is read.
        val expiry = System.currentTimeMillis() + 86_400_000
        // Every request under this path gets the same JSON, whose token, order id and product
        // match the purchase built below.
        server.createContext("/subscription/status") { exchange ->
            val body = """{"productId":"pro.monthly","purchaseToken":"token-1","orderId":"order-1","startTimeMillis":1,""" +
                """"expireTimeMillis":$expiry,"status":"1","subStatus":"1.2","autoRenewing":true,"packageName":"app"}"""
            // Passing body.length as the byte count is correct only because the body is all ASCII.
            exchange.sendResponseHeaders(200, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        // SupervisorJob keeps one failed child from cancelling the scope the repository runs in;
        // the finally block cancels that scope and stops the server whatever the outcome.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        try {
            val repository = SubscriptionRepository.create(
                context, PayBoxEnvironment.PRODUCTION, Logger { }, scope,
                SdkConfig("http://127.0.0.1:${server.address.port}/")
            )
            val paid = PurchaseFlowResult(0, listOf(Purchase("token-1", "order-1", listOf("pro.monthly"))))
            val request = PurchaseRequest(
                ProductDetail("pro.monthly", ProductType.SUBSCRIPTION, "Pro", "$4.99", 4_990_000, "USD", 3),
                PurchaseLaunchParams(null, 0, "unknown", "test", null)
            )
            // The assertions expect process to report success for token-1 and to leave a pro
            // subscription with order-1 as the repository flow's first value.
            val result = SubscriptionPurchaseProcessController(repository, PurchaseStore()).process(request, paid)

            assertEquals(PurchaseResult.Success("token-1"), result)
            val stored = repository.subscriptionFlow().first()
            assertTrue(stored.environment().isPro)
            assertEquals("order-1", stored.orderId)
        } finally {
            scope.cancel()
            server.stop(0)
        }
    }

    @Test
    fun theStatusMapperReadsStatusAndSubStatusCodes() {
        val mapper = SubscriptionResultMapper()
        // Builds a successful result in which only the status and sub-status codes vary.
        fun result(status: String, subStatus: String) = SubscriptionResult.Success(
            "p", "t", "o", 1L, 2L, StatusCode(status), StatusCode(subStatus), true, "app"
        )
        val active = mapper.fromResult(result("1", "1.1"))
        assertEquals(StatusType.ACTIVE, active.status)
        assertEquals(SubStatusType.RENEWED, active.subStatus)
        // The status here is written "2.0", and it must still map to CANCELED, just as "1" maps to
        // ACTIVE.
        val canceled = mapper.fromResult(result("2.0", "2.2"))
        assertEquals(StatusType.CANCELED, canceled.status)
        assertEquals(SubStatusType.CANCELED_BY_SYSTEM, canceled.subStatus)
        // Unknown codes must give a null status, and a Failure must give a result with no purchase
        // token.
        assertEquals(null, mapper.fromResult(result("9", "9.9")).status)
        assertEquals(null, mapper.fromResult(SubscriptionResult.Failure(Exception())).purchaseToken)
    }
}
