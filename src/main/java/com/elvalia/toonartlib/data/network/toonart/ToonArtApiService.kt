/*
 * Declares the Retrofit endpoints of the toon-art server. Two GET overloads fetch a stored result
 * by image key and server id, and two POST overloads upload a request body to /v3. Each pair
 * differs only by the purchase token and product id headers. Every call sends no-resize=true
 * unless the caller overrides it. Each returns the raw Response, so statuses such as 213 and 401
 * reach the caller as codes.
 */
package com.elvalia.toonartlib.data.network.toonart

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

interface ToonArtApiService {

    /**
     * ToonArtApiHelperImpl fills serverId with the request's filter id.
     */
    @GET("/v3/{imageKey}/{serverId}")
    suspend fun downloadToonArtNotDeletedFile(
        @Header("X-Purchase-Token") purchaseToken: String,
        @Header("X-Product-Id") productId: String,
        @Path("imageKey") imageKey: String,
        @Path("serverId") serverId: String,
        @Query("no-resize") resize: String = "true",
    ): Response<ResponseBody>

    @POST("/v3")
    suspend fun downloadToonArt(
        @Header("X-Purchase-Token") purchaseToken: String,
        @Header("X-Product-Id") productId: String,
        @Query("no-resize") resize: String = "true",
        @Body body: RequestBody?,
    ): Response<ResponseBody>


    @GET("/v3/{imageKey}/{serverId}")
    suspend fun downloadToonArtNotDeletedFile(
        @Path("imageKey") imageKey: String,
        @Path("serverId") serverId: String,
        @Query("no-resize") resize: String = "true",
    ): Response<ResponseBody>


    @POST("/v3")
    suspend fun downloadToonArt(
        @Query("no-resize") resize: String = "true",
        @Body body: RequestBody?,
    ): Response<ResponseBody>
}
