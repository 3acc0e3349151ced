package app.healthcheck;

import au.f_2;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

/**
 * Retrofit service. The Continuation parameter lets Kotlin call it as a suspend function.
 * Response<Void> carries the status and headers but no body.
 */
public interface HealthCheckApi {

    @f_2("/health-check")
    Object checkHealth(Continuation<? super Response<Void>> continuation);
}
