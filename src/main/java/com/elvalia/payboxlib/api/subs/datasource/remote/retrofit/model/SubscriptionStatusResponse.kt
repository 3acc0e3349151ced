package com.elvalia.payboxlib.api.subs.datasource.remote.retrofit.model

/** The subscription server's answer; status codes are "main" and "main.sub". */
data class SubscriptionStatusResponse(
    val productId: String?,
    val purchaseToken: String?,
    val orderId: String?,
    val startTimeMillis: Long?,
    val expireTimeMillis: Long?,
    val status: String?,
    val subStatus: String?,
    val autoRenewing: Boolean?,
    val packageName: String?
)
