/*
 * Asks the in-app server for a one-time purchase's state, and maps the answer to the local record
 * type. fetch reports a non-success HTTP code, an empty body or a thrown Exception as Failure.
 * toPayload is shared with verification, so both paths build records the same way.
 */
package com.elvalia.payboxlib.api.inapp.datasource.remote.status

import com.elvalia.payboxlib.api.inapp.datasource.local.InAppProductPayload
import com.elvalia.payboxlib.api.inapp.datasource.local.LocalInAppProduct
import com.elvalia.payboxlib.api.inapp.datasource.local.LocalProductState
import inappapi.InAppProductApi
import inappapi.InAppProductResponse

data class StatusRemoteRequest(val packageName: String, val productId: String, val purchaseToken: String)

sealed class StatusResult {
    data class Success(val response: InAppProductResponse) : StatusResult()
    data class Failure(val message: String?) : StatusResult()
}

object StatusResultMapper {
    fun map(result: StatusResult.Success) = LocalInAppProduct(result.response.toPayload())
}

internal fun InAppProductResponse.toPayload(): InAppProductPayload? {
    // Without a product id or token there is no usable record, and the mapper then yields
    // LocalInAppProduct(null).
    val productId = productId ?: return null
    val token = purchaseToken ?: return null
    // Matches the state name case-insensitively, so "purchased" gives PURCHASED; an unknown or
    // missing state falls back to PENDING.
    val state = LocalProductState.values().firstOrNull { it.name.equals(state, ignoreCase = true) } ?: LocalProductState.PENDING
    return InAppProductPayload(productId, token, orderId, state, purchaseTimeMillis)
}

/** A one-time purchase's state from the in-app server. */
class InAppStatusRemoteDataSource(private val inAppProductApi: InAppProductApi) {
    suspend fun fetch(request: StatusRemoteRequest): StatusResult = try {
        val response = inAppProductApi.status(request.packageName, request.productId, request.purchaseToken)
        val body = response.body()
        // A success code with no body still counts as Failure, carrying the HTTP message.
        if (response.isSuccessful && body != null) StatusResult.Success(body) else StatusResult.Failure(response.message())
    } catch (e: Exception) {
        // The message may be null for exceptions that carry none.
        StatusResult.Failure(e.message)
    }
}
