/*
 * Reconciles what the store reports as owned with the library's own records, one purchase type per
 * controller, and reports whether the user is pro. Each sync queries the store, clears the stored
 * state when the store lists nothing, and verifies purchases while marking their tokens handled.
 * It then records the sync time under its own key and logs the purchase count. SyncController runs
 * the two syncs and merges their answers.
 */
package com.elvalia.payboxlib.controller.sync

import com.elvalia.payboxlib.SyncResult
import com.elvalia.payboxlib.api.inapp.repository.InAppProductRepository
import com.elvalia.payboxlib.api.inapp.repository.VerifyRequest
import com.elvalia.payboxlib.api.inapp.repository.VerifyState
import com.elvalia.payboxlib.api.subs.repository.SubscriptionRepository
import com.elvalia.payboxlib.api.subs.repository.SubscriptionRepositoryVerifyCallerType
import com.elvalia.payboxlib.client.BillingClientController
import com.elvalia.payboxlib.client.product.ProductType
import kotlinx.coroutines.flow.first
import logging.LogEvent
import logging.Logger
import preferencestore.PreferencesStore
import purchasestore.PurchaseStore

/** Brings the stored subscription in line with the store: each subscription purchase is verified; none left clears it. */
class SubscriptionSyncController(
    private val billingClientController: BillingClientController,
    private val subscriptionRepository: SubscriptionRepository,
    private val purchaseStore: PurchaseStore,
    private val preferencesStore: PreferencesStore,
    private val debugLogger: Logger
) {
    suspend fun sync(): SyncResult {
        val purchases = billingClientController.queryPurchases(ProductType.SUBSCRIPTION)
        // When the store lists nothing, the stored subscription is cleared; the loop below then
        // runs zero times and the sync reports not pro.
        if (purchases.isEmpty()) subscriptionRepository.clear()
        var isPro = false
        for (purchase in purchases) {
            purchaseStore.markHandled(purchase.purchaseToken)
            // Once one purchase verifies as active, || short-circuits, so later purchases are only
            // marked handled and not verified. For example, with an active purchase followed by an
            // inactive one, verify is called once.
            isPro = isPro || subscriptionRepository.verify(purchase, SubscriptionRepositoryVerifyCallerType.SYNC)?.isActive() == true
        }
        // The "subs" key keeps this timestamp apart from the in-app one; the value is in epoch
        // milliseconds.
        preferencesStore.saveLastSync("subs", System.currentTimeMillis())
        debugLogger.log(LogEvent.Info("Subscriptions synced: ${purchases.size} purchase(s)."))
        // This method builds only Success results; it has no path that returns Error.
        return SyncResult.Success(isPro)
    }
}

/** Verifies the store's one-time purchases with the in-app server. */
class InAppProductSyncController(
    private val billingClientController: BillingClientController,
    private val inAppProductRepository: InAppProductRepository,
    private val purchaseStore: PurchaseStore,
    private val preferencesStore: PreferencesStore,
    private val logger: Logger
) {
    suspend fun sync(): SyncResult {
        val purchases = billingClientController.queryPurchases(ProductType.IN_APP)
        // As with subscriptions, an empty store list clears the stored in-app product, and the
        // sync then reports not owned.
        if (purchases.isEmpty()) inAppProductRepository.clearInAppProduct()
        var owned = false
        for (purchase in purchases) {
            // A purchase that checkPurchase accepts counts as owned and is neither marked nor
            // verified.
            if (inAppProductRepository.checkPurchase(purchase)) {
                owned = true
                continue
            }
            purchaseStore.markHandled(purchase.purchaseToken)
            val request = VerifyRequest("", purchase.purchaseToken, purchase.products.firstOrNull().orEmpty(), purchase.orderId)
            // Unlike the subscription loop, verify runs here even after an earlier purchase was
            // owned, because the call happens before owned is combined.
            val state = inAppProductRepository.verify(request).first { it is VerifyState.Success || it is VerifyState.Error }
            owned = owned || state is VerifyState.Success
        }
        // The "inapp" key keeps this timestamp apart from the subscription one.
        preferencesStore.saveLastSync("inapp", System.currentTimeMillis())
        logger.log(LogEvent.Info("In-app products synced: ${purchases.size} purchase(s)."))
        return SyncResult.Success(owned)
    }
}

/** Runs the syncs a caller asks for; the user is pro when either kind of purchase says so. */
class SyncController {
    suspend fun syncInApp(controller: InAppProductSyncController): SyncResult = controller.sync()

    suspend fun syncSubscriptions(controller: SubscriptionSyncController): SyncResult = controller.sync()

    /**
     * In-app runs first and subscriptions always run second. An in-app Error wins over a
     * subscription Error. Otherwise the pro flags are OR-ed; for example, Success(false) and
     * Success(true) give Success(true).
     */
    suspend fun syncAll(inApp: InAppProductSyncController, subscriptions: SubscriptionSyncController): SyncResult {
        val first = syncInApp(inApp)
        val second = syncSubscriptions(subscriptions)
        return when {
            first is SyncResult.Error -> first
            second is SyncResult.Error -> second
            else -> SyncResult.Success((first as SyncResult.Success).isPro || (second as SyncResult.Success).isPro)
        }
    }
}
