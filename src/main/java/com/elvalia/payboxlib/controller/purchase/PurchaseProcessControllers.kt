/*
 * Turns the store's answer to a launched purchase into a final result. Each controller first calls
 * failure(), which settles the codes the store itself decides. It then takes the first purchase,
 * marks its token handled in the purchase store and asks its server to verify it. Only a confirmed
 * check gives Success carrying the token. The subscription path needs an active subscription from
 * its repository, and the one-time path waits for the first Success or Error from the verify flow.
 */
package com.elvalia.payboxlib.controller.purchase

import com.android.billingclient.api.BillingClient
import com.elvalia.payboxlib.PurchaseResult
import com.elvalia.payboxlib.api.inapp.repository.InAppProductRepository
import com.elvalia.payboxlib.api.inapp.repository.VerifyRequest
import com.elvalia.payboxlib.api.inapp.repository.VerifyState
import com.elvalia.payboxlib.api.subs.repository.SubscriptionRepository
import com.elvalia.payboxlib.api.subs.repository.SubscriptionRepositoryVerifyCallerType
import com.elvalia.payboxlib.client.PurchaseFlowResult
import com.elvalia.payboxlib.client.purchase.launcher.PurchaseRequest
import kotlinx.coroutines.flow.first
import purchasestore.PurchaseStore

/** The store's answer as a result: what the store itself rules out, before any verification. */
internal fun PurchaseFlowResult.failure(): PurchaseResult? = when (responseCode) {
    // OK with no purchases is still an error. A null return means the answer holds purchases and
    // verification decides; for example, OK with one purchase gives null.
    BillingClient.BillingResponseCode.OK -> if (purchases.isEmpty()) PurchaseResult.Error("No purchase") else null
    BillingClient.BillingResponseCode.USER_CANCELED -> PurchaseResult.Cancelled
    BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> PurchaseResult.AlreadyOwned
    else -> PurchaseResult.Error("Store answered $responseCode")
}

/** A subscription bought in the store counts once the subscription server confirms it is active. */
class SubscriptionPurchaseProcessController(
    private val subscriptionRepository: SubscriptionRepository,
    private val purchaseStore: PurchaseStore
) {
    suspend fun process(request: PurchaseRequest, result: PurchaseFlowResult): PurchaseResult {
        // Returns early for a cancel, an owned item or an error code. Past this line, purchases is
        // non-empty, so first() cannot throw.
        result.failure()?.let { return it }
        val purchase = result.purchases.first()
        // Marked before verification, so the token counts as handled whether or not the server
        // confirms it.
        purchaseStore.markHandled(purchase.purchaseToken)
        val data = subscriptionRepository.verify(purchase, SubscriptionRepositoryVerifyCallerType.PURCHASE)
        // A null answer and an inactive subscription both end as Not verified.
        return if (data?.isActive() == true) PurchaseResult.Success(purchase.purchaseToken) else PurchaseResult.Error("Not verified")
    }
}

/** A one-time product bought in the store counts once the in-app server verifies it. */
class InAppProductPurchaseProcessController(
    private val inAppProductRepository: InAppProductRepository,
    private val purchaseStore: PurchaseStore
) {
    suspend fun process(result: PurchaseFlowResult): PurchaseResult {
        result.failure()?.let { return it }
        val purchase = result.purchases.first()
        // As in the subscription path, the token is marked before the server is asked.
        purchaseStore.markHandled(purchase.purchaseToken)
        // Only the purchase's first product id is sent; a purchase that lists no product ids sends
        // an empty id.
        val request = VerifyRequest(
            packageName = "",
            purchaseToken = purchase.purchaseToken,
            productId = purchase.products.firstOrNull().orEmpty(),
            orderId = purchase.orderId
        )
        // Suspends until the flow emits Success or Error and skips any other state. If the flow
        // ends before either appears, first throws NoSuchElementException.
        val state = inAppProductRepository.verify(request).first { it is VerifyState.Success || it is VerifyState.Error }
        return if (state is VerifyState.Success) PurchaseResult.Success(purchase.purchaseToken) else PurchaseResult.Error("Not verified")
    }
}
