package com.elvalia.billinguilib.fragment.purchase

import com.elvalia.payboxlib.PurchaseResult
import com.elvalia.payboxlib.SyncResult
import com.elvalia.payboxlib.client.product.ProductQueryResult

sealed class ProductState {
    object Loading : ProductState()
    data class Success(val result: ProductQueryResult) : ProductState()
}

sealed class PurchaseState {
    object Idle : PurchaseState()
    data class Completed(val result: PurchaseResult) : PurchaseState()

    fun isSubscribed() = this is Completed && result is PurchaseResult.Success
}

/** The paywall: the offered product, the purchase under way, and whether Play Billing can be used at all. */
data class UiState(
    val productState: ProductState? = null,
    val purchaseState: PurchaseState? = null,
    val isPlayBillingUnavailable: Boolean = false
)

/** A restore: under way, then whether it found a subscription. */
sealed class SubscriptionState {
    object Initial : SubscriptionState()
    object Loading : SubscriptionState()
    object Subscribed : SubscriptionState()
    object NotSubscribed : SubscriptionState()
    object Failed : SubscriptionState()
}

fun SyncResult.toSubscriptionState(): SubscriptionState = when (this) {
    is SyncResult.Success -> if (isPro) SubscriptionState.Subscribed else SubscriptionState.NotSubscribed
    is SyncResult.Error -> SubscriptionState.Failed
}
