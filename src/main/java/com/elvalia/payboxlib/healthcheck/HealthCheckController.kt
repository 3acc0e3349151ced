package com.elvalia.payboxlib.healthcheck

import app.healthcheck.HealthCheckApiProvider
import kotlinx.coroutines.CoroutineScope
import sdkconfig.SdkConfig

/** Checks that the billing servers answer before a sync; a failed check ends the sync. */
class HealthCheckController private constructor(private val provider: HealthCheckApiProvider) {

    suspend fun checkHealth() {
        val response = provider.createHealthCheckApi().checkHealth()
        check(response.isSuccessful) { "Billing servers are unhealthy: ${response.code()}" }
    }

    companion object {
        fun create(scope: CoroutineScope, sdkConfig: SdkConfig) = HealthCheckController(HealthCheckApiProvider())
    }
}
