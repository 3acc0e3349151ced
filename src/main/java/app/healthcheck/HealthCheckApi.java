/*
 * Retrofit GET to /health-check, awaited as a Kotlin suspend call that yields an empty-bodied
 * Response.
 */
package app.healthcheck;

import retrofit2.http.GET;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface HealthCheckApi {

    @GET("/health-check")
    Object checkHealth(Continuation<? super Response<Void>> continuation);
}
