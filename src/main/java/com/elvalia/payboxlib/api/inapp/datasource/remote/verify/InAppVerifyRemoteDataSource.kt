/*
 * Sends a one-time purchase to the in-app server for verification as a flat map of named fields.
 * The answer goes through the same toPayload as status checks. Success needs both a success code
 * and a body; everything else, thrown Exceptions included, becomes Failure with a message that may
 * be null.
 */
package com.elvalia.payboxlib.api.inapp.datasource.remote.verify

import com.elvalia.payboxlib.api.inapp.datasource.local.LocalInAppProduct
import com.elvalia.payboxlib.api.inapp.datasource.remote.status.toPayload
import inappapi.InAppProductApi
import inappapi.InAppProductResponse

data class VerifyRemoteRequest(
    val packageName: String,
    val purchaseToken: String,
    val productIdentifier: String,
    val orderId: String?,
    val localizedPrice: String?,
    val currencyCode: String?,
    val countryCode: String?
)

sealed class VerifyResult {
    data class Success(val response: InAppProductResponse) : VerifyResult()
    data class Failure(val message: String?) : VerifyResult()
}

object VerifyResultMapper {
    fun map(result: VerifyResult.Success) = LocalInAppProduct(result.response.toPayload())
}

/** Verifies a one-time purchase with the in-app server. */
class InAppVerifyRemoteDataSource(private val inAppProductApi: InAppProductApi) {
    suspend fun verify(request: VerifyRemoteRequest): VerifyResult = try {
        // Keys are the names the server receives: productIdentifier goes out as "productId" and
        // localizedPrice as "price". Null values are placed in the map as they are.
        val response = inAppProductApi.verify(
            mapOf(
                "packageName" to request.packageName,
                "purchaseToken" to request.purchaseToken,
                "productId" to request.productIdentifier,
                "orderId" to request.orderId,
                "price" to request.localizedPrice,
                "currency" to request.currencyCode,
                "country" to request.countryCode
            )
        )
        val body = response.body()
        // A success code with no body is still a Failure.
        if (response.isSuccessful && body != null) VerifyResult.Success(body) else VerifyResult.Failure(response.message())
    } catch (e: Exception) {
        VerifyResult.Failure(e.message)
    }
}
