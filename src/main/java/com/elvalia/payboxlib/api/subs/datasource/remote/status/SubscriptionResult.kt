/*
 * Turns the subscription server's raw status answer into a result type. fromResponse keeps every
 * field as sent. It wraps the "main" and "main.sub" status strings in StatusCode without parsing
 * them, and treats a null response, or one without a purchase token, as Failure.
 */
package com.elvalia.payboxlib.api.subs.datasource.remote.status

import com.elvalia.payboxlib.api.subs.datasource.remote.retrofit.model.SubscriptionStatusResponse

data class SubscriptionStatusRequest(val purchaseToken: String, val productId: String)

/** A status code as the server sends it. */
data class StatusCode(val code: String)

sealed class SubscriptionResult {
    data class Success(
        val productId: String?,
        val purchaseToken: String?,
        val orderId: String?,
        val startTimeMillis: Long?,
        val expireTimeMillis: Long?,
        val status: StatusCode?,
        val subStatus: StatusCode?,
        val autoRenewing: Boolean?,
        val packageName: String?
    ) : SubscriptionResult()

    data class Failure(val throwable: Throwable) : SubscriptionResult()
}

/** The server's answer as a result; an answer with no purchase token is not one. */
fun fromResponse(response: SubscriptionStatusResponse?): SubscriptionResult {
    // A null response and a null token both end here; an empty token string still passes as
    // Success.
    if (response?.purchaseToken == null) return SubscriptionResult.Failure(IllegalStateException("empty status response"))
    return SubscriptionResult.Success(
        productId = response.productId,
        purchaseToken = response.purchaseToken,
        orderId = response.orderId,
        startTimeMillis = response.startTimeMillis,
        expireTimeMillis = response.expireTimeMillis,
        status = response.status?.let(::StatusCode),
        subStatus = response.subStatus?.let(::StatusCode),
        autoRenewing = response.autoRenewing,
        packageName = response.packageName
    )
}
