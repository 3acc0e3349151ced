/*
 * Holds the user's subscription in a DataStore and refreshes it from the subscription server.
 * verify asks the server about a store purchase and tags the answer with the environment. It then
 * writes the answer to the subscription store, and the purchase token to a separate lookup store.
 * clear resets the stored subscription to its defaults. create builds the Retrofit API and both
 * stores under a "paybox" folder in the app's files directory.
 */
package com.elvalia.payboxlib.api.subs.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import api.SubscriptionAPI
import com.android.billingclient.api.Purchase
import com.elvalia.payboxlib.PayBoxEnvironment
import com.elvalia.payboxlib.api.subs.datasource.local.SubscriptionData
import com.elvalia.payboxlib.api.subs.datasource.local.SubscriptionVerifyLookUpData
import com.elvalia.payboxlib.api.subs.datasource.local.serializer.EncryptedSubscriptionDataSerializer
import com.elvalia.payboxlib.api.subs.datasource.local.serializer.SubscriptionDataSerializer
import com.elvalia.payboxlib.api.subs.datasource.remote.status.SubsStatusRemoteDataSource
import com.elvalia.payboxlib.api.subs.datasource.remote.status.SubscriptionResult
import com.elvalia.payboxlib.api.subs.datasource.remote.status.SubscriptionResultMapper
import com.elvalia.payboxlib.api.subs.datasource.remote.status.SubscriptionStatusRequest
import converter.JsonConverterProvider
import crypto.CryptoManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import logging.LogEvent
import logging.Logger
import retrofit2.Retrofit
import sdkconfig.SdkConfig

/**
 * The user's subscription: kept on the device, and checked with the subscription server whenever
 * the store reports a subscription purchase.
 */
class SubscriptionRepository internal constructor(
    private val subscriptionStore: DataStore<SubscriptionData>,
    private val lookUpStore: DataStore<SubscriptionVerifyLookUpData>,
    private val remoteDataSource: SubsStatusRemoteDataSource,
    private val environment: PayBoxEnvironment,
    private val logger: Logger
) {
    private val mapper = SubscriptionResultMapper()

    /**
     * DataStore emits the current value first and then each update, so observers see every verify
     * and clear.
     */
    fun subscriptionFlow(): Flow<SubscriptionData> = subscriptionStore.data

    /** Asks the server about [purchase]; a verified subscription replaces the stored one. */
    suspend fun verify(purchase: Purchase, callerType: SubscriptionRepositoryVerifyCallerType): SubscriptionData? {
        // Only the purchase's first product is checked; a purchase that lists none returns null
        // without a server call.
        val productId = purchase.products.firstOrNull() ?: return null
        val result = remoteDataSource.fetchStatus(SubscriptionStatusRequest(purchase.purchaseToken, productId))
        if (result is SubscriptionResult.Failure) {
            // A failure leaves both stores unchanged; callerType appears only in the log.
            logger.log(LogEvent.Error("Subscription verify failed ($callerType)", result.throwable))
            return null
        }
        // isDev comes from the build's environment and not from the server: it is true only for
        // DEVELOPMENT.
        val data = mapper.fromResult(result).copy(isDev = environment == PayBoxEnvironment.DEVELOPMENT)
        // The subscription is written before the token; if this write throws, the lookup store
        // keeps its previous token.
        subscriptionStore.updateData { data }
        lookUpStore.updateData { SubscriptionVerifyLookUpData(purchase.purchaseToken) }
        return data
    }

    /** No subscription purchase left in the store: the user has none. */
    suspend fun clear() {
        // The defaults have no purchase token, so isActive is false; the lookup store keeps the
        // last verified token.
        subscriptionStore.updateData { SubscriptionData() }
    }

    companion object {
        fun create(
            context: Context,
            payboxEnvironment: PayBoxEnvironment,
            debugLogger: Logger,
            scope: CoroutineScope,
            sdkConfig: SdkConfig
        ): SubscriptionRepository {
            val directory = File(context.filesDir, "paybox")
            // Retrofit rejects a base URL that does not end in "/", so create throws for such a
            // config value.
            val api = Retrofit.Builder()
                .baseUrl(sdkConfig.subscriptionBaseUrl)
                .addConverterFactory(JsonConverterProvider.create())
                .build()
                .create(SubscriptionAPI::class.java)
            return SubscriptionRepository(
                subscriptionStore = DataStoreFactory.create(SubscriptionDataSerializer(), scope = scope) {
                    File(directory, "subscription.json")
                },
                lookUpStore = DataStoreFactory.create(EncryptedSubscriptionDataSerializer(CryptoManager(context)), scope = scope) {
                    File(directory, "subscription_lookup.bin")
                },
                remoteDataSource = SubsStatusRemoteDataSource(api),
                environment = payboxEnvironment,
                logger = debugLogger
            )
        }
    }
}
