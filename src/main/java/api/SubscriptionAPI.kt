package api

import com.elvalia.payboxlib.api.subs.datasource.remote.retrofit.model.SubscriptionStatusResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The subscription server: the state of a subscription purchase. */
interface SubscriptionAPI {
    @GET("/subscription/status")
    suspend fun getStatus(
        @Query("purchaseToken") purchaseToken: String,
        @Query("productId") productId: String
    ): Response<SubscriptionStatusResponse>
}
