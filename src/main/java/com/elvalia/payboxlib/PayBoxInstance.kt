/*
 * Process-wide holder for one PayBox built by init; every other function forwards to it. init must
 * run before any other call, because reading the lateinit field earlier throws
 * UninitializedPropertyAccessException. Calling init again replaces the instance, so callers that
 * obtained flows from the old one keep listening to it. syncSubscriptions is the only function
 * that turns thrown exceptions into a result.
 */
package com.elvalia.payboxlib

import android.app.Activity
import android.content.Context
import com.elvalia.payboxlib.api.subs.datasource.local.SubscriptionData
import com.elvalia.payboxlib.client.connection.ConnectionState
import com.elvalia.payboxlib.client.product.ProductQuery
import com.elvalia.payboxlib.client.product.ProductQueryResult
import com.elvalia.payboxlib.client.purchase.launcher.PurchaseLaunchRequest
import countryinfo.CountryInfoProvider
import kotlinx.coroutines.flow.Flow
import logging.Logger
import sdkconfig.SdkConfig

/** The app's one billing core, set up by the application. */
object PayBoxInstance {
    /**
     * Unset until init; assigned anew on each init call.
     */
    private lateinit var payBox: PayBox

    fun init(
        context: Context,
        sdkConfig: SdkConfig,
        products: List<ProductQuery>,
        environment: PayBoxEnvironment = PayBoxEnvironment.PRODUCTION,
        logger: Logger = Logger { },
        debugMode: Boolean = false,
        countryInfoProvider: CountryInfoProvider? = null
    ) {
        payBox = PayBoxImpl(
            appContext = context.applicationContext,
            defaultSyncType = SyncType.ALL,
            environment = environment,
            sdkConfig = sdkConfig,
            logger = logger,
            debugMode = debugMode,
            products = products,
            countryInfoProvider = countryInfoProvider
        )
    }

    suspend fun purchase(activity: Activity, request: PurchaseLaunchRequest): PurchaseResult = payBox.purchase(activity, request)

    fun subscriptionDataFlow(): Flow<SubscriptionData> = payBox.observeSubscriptions()

    fun connectionStates(): Flow<ConnectionState> = payBox.observeConnection()

    suspend fun queryProducts(queries: List<ProductQuery>): ProductQueryResult = payBox.getProducts(queries)

    suspend fun reconnect() = payBox.reconnect()

    /** A sync that fails, the health check included, reports its error instead of throwing. */
    suspend fun syncSubscriptions(type: SyncType): SyncResult = try {
        payBox.sync(type)
    } catch (e: Exception) {
        // Any Exception becomes SyncResult.Error; throwables that are not Exceptions still
        // propagate.
        SyncResult.Error(e)
    }
}
