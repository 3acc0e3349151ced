package inappapi

import appenvironment.AppEnvironment
import converter.JsonConverterProvider
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The in-app purchase server: verifies a purchase, and tells a purchase's state. */
interface InAppProductApi {
    @POST("/inapp/verify")
    suspend fun verify(@Body body: Map<String, String?>): Response<InAppProductResponse>

    @GET("/inapp/status")
    suspend fun status(
        @Query("packageName") packageName: String,
        @Query("productId") productId: String,
        @Query("purchaseToken") purchaseToken: String
    ): Response<InAppProductResponse>
}

data class InAppProductResponse(
    val productId: String?,
    val purchaseToken: String?,
    val orderId: String?,
    val state: String?,
    val purchaseTimeMillis: Long?
)

/** The in-app API on the vendor's billing host, the development one for dev builds. */
class InAppProductApiBuilder {
    fun build(): InAppProductApi = Retrofit.Builder()
        .baseUrl(
            if (AppEnvironment.get().isDev) "https://subscription-api-dev.app-vendor.example/"
            else "https://subscription-api.app-vendor.example/"
        )
        .addConverterFactory(JsonConverterProvider.create())
        .build()
        .create(InAppProductApi::class.java)
}
