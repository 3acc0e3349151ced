package com.elvalia.payboxlib

import android.app.Activity
import com.elvalia.payboxlib.api.subs.datasource.local.SubscriptionData
import com.elvalia.payboxlib.client.connection.ConnectionState
import com.elvalia.payboxlib.client.product.ProductQuery
import com.elvalia.payboxlib.client.product.ProductQueryResult
import com.elvalia.payboxlib.client.purchase.launcher.PurchaseRequest
import kotlinx.coroutines.flow.Flow

/** Billing: purchases, the user's subscription and the products on sale. */
interface PayBox {
    suspend fun purchase(activity: Activity, request: PurchaseRequest): PurchaseResult
    fun observeSubscriptions(): Flow<SubscriptionData>
    suspend fun sync(type: SyncType): SyncResult
    suspend fun reconnect()
    fun observeConnection(): Flow<ConnectionState>
    suspend fun getProducts(query: List<ProductQuery>): ProductQueryResult
}

enum class SyncType { IN_APP, SUBS, ALL }

/** The billing servers a build talks to. */
enum class PayBoxEnvironment { PRODUCTION, DEVELOPMENT }

sealed class PurchaseResult {
    /** Paid and verified. */
    data class Success(val purchaseToken: String) : PurchaseResult()
    object Cancelled : PurchaseResult()
    object AlreadyOwned : PurchaseResult()
    data class Error(val message: String) : PurchaseResult()
}

sealed class SyncResult {
    /** The store's purchases were checked; [isPro] tells whether one of them grants access. */
    data class Success(val isPro: Boolean) : SyncResult()
    data class Error(val throwable: Throwable) : SyncResult()
}
