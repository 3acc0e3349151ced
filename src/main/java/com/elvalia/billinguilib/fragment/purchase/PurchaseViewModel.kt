/*
 * Drives a purchase screen by wrapping PayBoxInstance calls in viewModelScope coroutines and
 * publishing results through two state flows. On creation it starts a reconnect, a product query
 * based on the last stored purchase info, and a watch of connection states. startPurchase depends
 * on that product query having already succeeded, because it reads the loaded product list from
 * uiState. Subscription restores report their progress through a separate flow.
 */
package com.elvalia.billinguilib.fragment.purchase

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import storage.ProductQueries
import storage.Storage
import storage.StoredPurchaseInfo
import com.elvalia.billinguilib.utils.alarm.FreeTrialAlarmManager
import com.elvalia.payboxlib.PayBoxInstance
import com.elvalia.payboxlib.PurchaseResult
import com.elvalia.payboxlib.SyncType
import com.elvalia.payboxlib.client.connection.ConnectionState
import com.elvalia.payboxlib.client.product.ProductDetail
import com.elvalia.payboxlib.client.product.ProductQueryResult
import com.elvalia.payboxlib.client.purchase.launcher.PurchaseLaunchParams
import com.elvalia.payboxlib.client.purchase.launcher.PurchaseLaunchRequest
import analytics.Analytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PurchaseViewModel : ViewModel() {

    /**
     * Each writer changes uiState with update and copy, so the coroutines launched below each
     * replace only their own field of the shared state.
     */
    private val mutableUiState = MutableStateFlow(UiState())
    val uiState = mutableUiState.asStateFlow()

    private val mutableSubscriptionState =
        MutableStateFlow<SubscriptionState>(SubscriptionState.Initial)
    val subscriptionStateFlow = mutableSubscriptionState.asStateFlow()

    init {
        initialize()
    }

    private fun initialize() {
        // These three calls each launch their own coroutine, so they run side by side and their
        // completion order is not fixed by this order.
        reconnect()
        loadProduct()
        loadPlayBillingAvailability()
    }

    /**
     * Starts the purchase flow for the product matching the stored purchase info.
     *
     * Retrieves product details and user data, triggers a purchase via PayBoxInstance,
     * and updates the purchase state accordingly.
     *
     * @param activity The activity context used to start the purchase flow.
     */
    fun startPurchase(activity: Activity) {
        viewModelScope.launch {
            Analytics.logStart()
        }

        viewModelScope.launch {
            // Returns quietly if nothing is stored or if loadProduct has not yet reached a
            // successful result, so a call made too early does nothing.
            val purchase = getStoredPurchaseInfo() ?: return@launch
            val products = getProducts() ?: return@launch

            // Idle is set before the SKU lookup, so if no product matches, the state stays Idle
            // and no purchase starts.
            mutableUiState.update {
                it.copy(purchaseState = PurchaseState.Idle)
            }

            val product = products.find { it.sku == purchase.productId } ?: return@launch
            val params = PurchaseLaunchParams(
                token = Storage.userInfo().token(),
                purchaseCount = Storage.userInfo().purchaseCount(),
                userId = Analytics.userId() ?: "unknown",
                launchSource = "reminder",
                deviceId = Analytics.deviceId()
            )
            val payload = PurchaseLaunchRequest(product, params)
            val result = PayBoxInstance.purchase(activity, payload)

            // Logging and alarm scheduling run in their own coroutines, so the Completed update
            // below does not wait for the subscription data flow to emit.
            if (result is PurchaseResult.Success) {
                viewModelScope.launch {
                    val subscriptionData = PayBoxInstance.subscriptionDataFlow().first()
                    Analytics.logSubscription(
                        productId = subscriptionData?.productId,
                        orderId = subscriptionData?.orderId
                    )
                }

                viewModelScope.launch {
                    // A trial of zero or negative days schedules no alarm.
                    if (product.trialDays > 0) {
                        FreeTrialAlarmManager(activity.applicationContext).schedule(product.trialDays)
                    }
                }
            }

            // Completed is set for every result that reaches this point, not only Success.
            mutableUiState.update {
                it.copy(purchaseState = PurchaseState.Completed(result))
            }
        }
    }

    /**
     * Returns true if the current purchase state counts as subscribed.
     */
    fun isSubscribed() = uiState.value.purchaseState?.isSubscribed() == true

    private fun loadPlayBillingAvailability() {
        viewModelScope.launch {
            // The collect runs for as long as viewModelScope lives, and each emission overwrites
            // the flag. An Error state sets it to true and any later non-error state sets it back
            // to false.
            PayBoxInstance.connectionStates().collect { connectionState ->
                mutableUiState.update {
                    it.copy(isPlayBillingUnavailable = connectionState is ConnectionState.Error)
                }
            }
        }
    }

    private fun loadProduct() {
        viewModelScope.launch {
            val storedPurchaseInfo = getStoredPurchaseInfo() ?: return@launch

            mutableUiState.update { it.copy(productState = ProductState.Loading) }
            val productQueries = ProductQueries.from(storedPurchaseInfo)
            val products = PayBoxInstance.queryProducts(productQueries)
            // Success wraps whatever the query returned, including a failed query result, which is
            // why getProducts also checks the inner result.
            mutableUiState.update { it.copy(productState = ProductState.Success(products)) }
        }
    }

    /**
     * Returns null both while products are loading and when the query result is not a success.
     */
    fun getProducts(): List<ProductDetail>? {
        val state = uiState.value.productState
        return if (state is ProductState.Success && state.result is ProductQueryResult.Success) {
            state.result.productDetailsList.productDetails
        } else {
            null
        }
    }

    private fun reconnect() {
        viewModelScope.launch {
            PayBoxInstance.reconnect()
        }
    }

    private fun getStoredPurchaseInfo(): StoredPurchaseInfo.Found? {
        // Only the last stored entry is considered. If that entry is not Found, this returns null
        // even when earlier entries are Found.
        return Storage.storedPurchaseInfo().lastOrNull() as? StoredPurchaseInfo.Found
    }

    fun restoreSubscription() {
        viewModelScope.launch {
            // Observers first see Loading, then the state mapped from the sync result.
            mutableSubscriptionState.emit(SubscriptionState.Loading)

            val result = PayBoxInstance.syncSubscriptions(SyncType.SUBS)

            mutableSubscriptionState.emit(result.toSubscriptionState())
        }
    }
}
