/*
 * Wraps the Play Billing client behind suspend functions: product and purchase queries turn the
 * client's callbacks into return values, and a launched purchase suspends until the store answers.
 * The client is built once, with a purchase listener that completes whatever deferred
 * pendingPurchase holds at that moment. launchPurchase therefore sets that field before opening
 * the purchase sheet and resets it after the answer arrives. ClientConnector is handed the same
 * client and reports its connection state as a flow. The library's ProductType is mapped to the
 * store's product type strings on the way out and mapped back when details come in.
 */
package com.elvalia.payboxlib.client

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.elvalia.payboxlib.client.connection.ClientConnector
import com.elvalia.payboxlib.client.connection.ConnectionState
import com.elvalia.payboxlib.client.product.ProductDetail
import com.elvalia.payboxlib.client.product.ProductDetailList
import com.elvalia.payboxlib.client.product.ProductQuery
import com.elvalia.payboxlib.client.product.ProductQueryResult
import com.elvalia.payboxlib.client.product.ProductType
import com.elvalia.payboxlib.client.purchase.launcher.PurchaseRequest
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger
import sdkconfig.SdkConfig

/** What the store answered to a launched purchase. */
data class PurchaseFlowResult(val responseCode: Int, val purchases: List<Purchase>)

/** The store client: its connection, its products, its purchases. */
class BillingClientController(context: Context, scope: CoroutineScope, sdkConfig: SdkConfig, debugLogger: Logger) {

    /**
     * Set by launchPurchase just before the sheet opens and reset to null once its answer has been
     * awaited; while it is null, purchase updates from the store reach no caller.
     */
    private var pendingPurchase: CompletableDeferred<PurchaseFlowResult>? = null

    /**
     * The listener completes the waiting deferred with the store's code and purchases, turning a
     * null purchase list into an empty one. A second complete on a deferred that is already
     * completed has no effect, so only the first update for a launch counts.
     */
    private val billingClient = BillingClient.newBuilder(context)
        .setListener(PurchasesUpdatedListener { result, purchases ->
            pendingPurchase?.complete(PurchaseFlowResult(result.responseCode, purchases.orEmpty()))
        })
        .enablePendingPurchases()
        .build()

    /**
     * Shares this billing client, so connection state and reconnects concern the same instance the
     * queries below use.
     */
    private val connector = ClientConnector(billingClient, scope, null, debugLogger)

    fun connectionFlow(): Flow<ConnectionState> = connector.connectionStateValue()

    suspend fun reconnectClient() = connector.reconnect()

    suspend fun queryProducts(queryList: List<ProductQuery>): ProductQueryResult {
        // Each query becomes one store product entry with its id and mapped type; for example,
        // ProductQuery("pro", SUBSCRIPTION) asks for "pro" as a subscription.
        val params = QueryProductDetailsParams.newBuilder().setProductList(queryList.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it.productId).setProductType(it.productType.storeType()).build()
        }).build()
        // Suspends until the store's callback runs. A code other than OK gives Error with that
        // code; OK maps every returned detail, possibly none, into the list.
        return suspendCancellableCoroutine { continuation ->
            billingClient.queryProductDetailsAsync(params) { result, details ->
                continuation.resume(
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        ProductQueryResult.Success(ProductDetailList(details.map { it.toProductDetail() }))
                    } else {
                        ProductQueryResult.Error(result.responseCode)
                    }
                )
            }
        }
    }

    /**
     * Resumes with whatever purchase list the store passes, whatever its response code.
     */
    suspend fun queryPurchases(productType: ProductType): List<Purchase> {
        val params = QueryPurchasesParams.newBuilder().setProductType(productType.storeType()).build()
        return suspendCancellableCoroutine { continuation ->
            billingClient.queryPurchasesAsync(params) { _, purchases -> continuation.resume(purchases) }
        }
    }

    /** Opens the store's purchase sheet for the request's product and waits for its answer. */
    suspend fun launchPurchase(activity: Activity, request: PurchaseRequest): PurchaseFlowResult {
        // The purchase sheet needs the store's own details object, so the product is looked up
        // again by its sku and mapped type.
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(
            QueryProductDetailsParams.Product.newBuilder().setProductId(request.product.sku)
                .setProductType(request.product.productType.storeType()).build()
        )).build()
        // Only the first detail is used. If the store returns none, the launch ends at once as
        // ITEM_UNAVAILABLE and the sheet never opens.
        val details = suspendCancellableCoroutine<com.android.billingclient.api.ProductDetails?> { continuation ->
            billingClient.queryProductDetailsAsync(params) { _, list -> continuation.resume(list.firstOrNull()) }
        } ?: return PurchaseFlowResult(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, emptyList())
        val deferred = CompletableDeferred<PurchaseFlowResult>()
        // The deferred is published before launchBillingFlow so that the listener finds it waiting
        // when it answers for this launch.
        pendingPurchase = deferred
        val flowParams = BillingFlowParams.newBuilder().setProductDetails(details)
        request.params.token?.let { flowParams.setObfuscatedAccountId(it) }
        val launch = billingClient.launchBillingFlow(activity, flowParams.build())
        // A sheet that fails to open completes the deferred with its own code and no purchases, so
        // the await below still returns.
        if (launch.responseCode != BillingClient.BillingResponseCode.OK) {
            deferred.complete(PurchaseFlowResult(launch.responseCode, emptyList()))
        }
        // Waits for the listener's answer or the failed launch's answer, then clears the field so
        // that later updates are not handed to this finished launch.
        return deferred.await().also { pendingPurchase = null }
    }

    /**
     * Every type other than SUBSCRIPTION maps to INAPP.
     */
    private fun ProductType.storeType() =
        if (this == ProductType.SUBSCRIPTION) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP

    /**
     * In the reverse mapping, only SUBS becomes SUBSCRIPTION and any other store type becomes
     * IN_APP. The price, micros, currency and trial days are read from properties of the store's
     * details.
     */
    private fun com.android.billingclient.api.ProductDetails.toProductDetail() = ProductDetail(
        sku = productId,
        productType = if (productType == BillingClient.ProductType.SUBS) ProductType.SUBSCRIPTION else ProductType.IN_APP,
        title = title,
        price = formattedPrice,
        priceAmountMicros = priceAmountMicros,
        currency = priceCurrencyCode,
        trialDays = freeTrialDays
    )
}
