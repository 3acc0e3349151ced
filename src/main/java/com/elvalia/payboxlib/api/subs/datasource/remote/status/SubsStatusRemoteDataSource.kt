/*
 * Asks SubscriptionAPI for a subscription's status by purchase token and product id, then wraps
 * the outcome in a SubscriptionResult. Exceptions arrive as Failure values, not as thrown errors.
 */
package com.elvalia.payboxlib.api.subs.datasource.remote.status

import api.SubscriptionAPI
import com.elvalia.payboxlib.api.subs.datasource.remote.retrofit.model.SubscriptionStatusResponse
import retrofit2.Response

internal class SubsStatusRemoteDataSource(private val subscriptionAPI: SubscriptionAPI) {
    suspend fun fetchStatus(params: SubscriptionStatusRequest): SubscriptionResult {
        return try {
            val response = subscriptionAPI.getStatus(
                purchaseToken = params.purchaseToken,
                productId = params.productId
            )
            handleResponse(response)
        } catch (e: Exception) {
            SubscriptionResult.Failure(e)
        }
    }

    private fun handleResponse(response: Response<SubscriptionStatusResponse>): SubscriptionResult {
        return if (response.isSuccessful) {
            try {
                return fromResponse(response.body())
            } catch (e: Exception) {
                SubscriptionResult.Failure(e)
            }

        } else {
            // A non-2xx response becomes a Failure whose IllegalStateException holds the HTTP
            // status message.
            SubscriptionResult.Failure(IllegalStateException(response.message()))
        }
    }
}
