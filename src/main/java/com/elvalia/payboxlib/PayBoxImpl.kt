/*
 * Builds the billing SDK's parts around one IO coroutine scope and sends purchases, syncs and
 * product queries to them. Subscription parts are built at once. The in-app API, data sources,
 * repository and controllers sit behind lazy getters, and each lazy value pulls in the ones it
 * needs. The constructor starts collectors that copy the subscription and in-app product flows
 * into a LocalStore, starts network watching, and registers a resume observer that runs the
 * default sync and queries the configured products again. Public suspend methods move to
 * Dispatchers.IO and hand off to the billing client controller or to the matching sync or purchase
 * controller.
 */
package com.elvalia.payboxlib

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import appenvironment.AppEnvironment
import com.elvalia.payboxlib.api.inapp.datasource.remote.status.InAppStatusRemoteDataSource
import com.elvalia.payboxlib.api.inapp.datasource.remote.verify.InAppVerifyRemoteDataSource
import com.elvalia.payboxlib.api.inapp.repository.InAppProductRepository
import com.elvalia.payboxlib.api.subs.datasource.local.SubscriptionData
import com.elvalia.payboxlib.api.subs.repository.SubscriptionRepository
import com.elvalia.payboxlib.client.BillingClientController
import com.elvalia.payboxlib.client.connection.ConnectionState
import com.elvalia.payboxlib.client.product.ProductQuery
import com.elvalia.payboxlib.client.product.ProductQueryResult
import com.elvalia.payboxlib.client.product.ProductType
import com.elvalia.payboxlib.client.purchase.launcher.PurchaseRequest
import com.elvalia.payboxlib.controller.purchase.InAppProductPurchaseProcessController
import com.elvalia.payboxlib.controller.purchase.SubscriptionPurchaseProcessController
import com.elvalia.payboxlib.controller.sync.InAppProductSyncController
import com.elvalia.payboxlib.controller.sync.SubscriptionSyncController
import com.elvalia.payboxlib.controller.sync.SyncController
import com.elvalia.payboxlib.healthcheck.HealthCheckController
import com.elvalia.payboxlib.lifecycle.AppOnResumeCallback
import com.elvalia.payboxlib.utils.network.NetworkConnectionCheckerController
import countryinfo.CountryInfoProvider
import inappapi.InAppProductApi
import inappapi.InAppProductApiBuilder
import inapphistory.InAppProductHistoryController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import localstore.LocalStore
import logging.DebugLogger
import logging.Logger
import preferencestore.PreferencesStore
import purchasestore.PurchaseStore
import sdkconfig.SdkConfig

/**
 * A null or empty products list means no product query runs on resume; countryInfoProvider is only
 * passed on to the in-app repository.
 */
internal class PayBoxImpl(
    private val appContext: Context,
    private val defaultSyncType: SyncType,
    environment: PayBoxEnvironment,
    sdkConfig: SdkConfig,
    private val logger: Logger,
    debugMode: Boolean,
    private val products: List<ProductQuery>?,
    private val countryInfoProvider: CountryInfoProvider?
) : PayBox {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope, so the long-lived
     * collectors launched in init and by the components given this scope go on running.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val debugLogger = DebugLogger(debugMode, logger)

    /**
     * One instance is shared by both purchase controllers and both sync controllers, so they all
     * read and write the same purchase state.
     */
    private val purchaseStore = PurchaseStore()

    private val preferences = PreferencesStore(
        context = appContext
    )

    private val billingClientController = BillingClientController(
        context = appContext,
        scope = scope,
        sdkConfig = sdkConfig,
        debugLogger = debugLogger
    )

    private val subscriptionRepository = SubscriptionRepository.create(
        context = appContext,
        payboxEnvironment = environment,
        debugLogger = debugLogger,
        scope = scope,
        sdkConfig = sdkConfig
    )

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls from IO threads still build
     * a single API instance.
     */
    private val inAppProductApiLazy = lazy {
        InAppProductApiBuilder().build()
    }

    private val inAppVerifyDataSourceLazy = lazy {
        // The verify and status data sources are built from the same API instance through
        // getInAppProductApiInstance.
        InAppVerifyRemoteDataSource(
            inAppProductApi = getInAppProductApiInstance()
        )
    }

    private val inAppStatusDataSourceLazy = lazy {
        InAppStatusRemoteDataSource(
            inAppProductApi = getInAppProductApiInstance()
        )
    }

    /**
     * The first access builds the verify and status data sources as well, and through them the
     * API.
     */
    private val inAppProductRepositoryLazy = lazy {
        InAppProductRepository.Factory.createRepository(
            appContext = appContext,
            coroutineScope = scope,
            billingClientController = billingClientController,
            verifyRemoteDataSource = getInAppVerifyDataSourceInstance(),
            statusRemoteDataSource = getInAppStatusDataSourceInstance(),
            countryInfoProvider = countryInfoProvider,
            logger = logger
        )
    }

    private val subscriptionPurchaseController = SubscriptionPurchaseProcessController(
        subscriptionRepository = subscriptionRepository,
        purchaseStore = purchaseStore
    )

    private val inAppPurchaseControllerLazy = lazy {
        InAppProductPurchaseProcessController(
            inAppProductRepository = getInAppProductRepositoryInstance(),
            purchaseStore = purchaseStore
        )
    }

    private val subscriptionSyncController = SubscriptionSyncController(
        billingClientController = billingClientController,
        subscriptionRepository = subscriptionRepository,
        purchaseStore = purchaseStore,
        preferencesStore = preferences,
        debugLogger = debugLogger
    )

    /**
     * Shares billingClientController, purchaseStore and preferences with the subscription sync
     * controller, so the two sync paths work on the same state.
     */
    private val inAppProductSyncControllerLazy = lazy {
        InAppProductSyncController(
            billingClientController = billingClientController,
            inAppProductRepository = getInAppProductRepositoryInstance(),
            purchaseStore = purchaseStore,
            preferencesStore = preferences,
            logger = logger
        )
    }

    /**
     * Reuses the same status data source instance as the in-app repository.
     */
    private val inAppProductHistoryControllerLazy = lazy {
        InAppProductHistoryController(
            inAppStatusDataSource = getInAppStatusDataSourceInstance(),
            preferencesStore = preferences
        )
    }

    private val syncController = SyncController()

    private val localStore = LocalStore()

    private val healthCheckController = HealthCheckController.create(
        scope = scope,
        sdkConfig = sdkConfig
    )


    private val networkConnectionCheckerController = NetworkConnectionCheckerController.create(
        scope = scope,
        debugLogger = debugLogger
    )


    init {

        // collectLatest cancels the work for an older value when a newer subscription arrives. The
        // environment is set before the subscription is saved.
        scope.launch {
            subscriptionRepository.subscriptionFlow().collectLatest {
                AppEnvironment.setEnvironment(appContext, it.environment())
                localStore.saveSubscription(it)
            }
        }

        scope.launch {
            // Calling the getter here forces the whole lazy in-app chain to be built as soon as
            // this coroutine starts, not on the first purchase or sync. Items whose toLocalProduct
            // gives null are skipped.
            getInAppProductRepositoryInstance().localProducts
                .mapNotNull { it.toLocalProduct() }
                .collectLatest { localStore.saveInApp(it) }
        }

        scope.launch {
            networkConnectionCheckerController.observeNetwork()
        }

        // Lifecycle.addObserver must run on the main thread, so this constructor has to be called
        // there. The callback runs each time the app process returns to the foreground.
        ProcessLifecycleOwner.get()
            .lifecycle.addObserver(AppOnResumeCallback {
                // The sync and the product query run as separate coroutines, so neither waits for
                // the other. The sync result is discarded.
                scope.launch {
                    sync(defaultSyncType)
                }

                scope.launch {
                    products?.let { productQueryList ->
                        if (productQueryList.isNotEmpty()) {
                            // The query result is not used here; an empty list is skipped before
                            // calling the billing client.
                            billingClientController.queryProducts(productQueryList)
                        }
                    }
                }
            })
    }

    /**
     * These getters are the only way the lazy values are read, so every user gets the same
     * instance.
     */
    internal fun getInAppProductApiInstance(): InAppProductApi {
        return inAppProductApiLazy.value
    }

    internal fun getInAppProductRepositoryInstance(): InAppProductRepository {
        return inAppProductRepositoryLazy.value
    }

    internal fun getInAppProductSyncControllerInstance(): InAppProductSyncController {
        return inAppProductSyncControllerLazy.value
    }

    internal fun getInAppPurchaseControllerInstance(): InAppProductPurchaseProcessController {
        return inAppPurchaseControllerLazy.value
    }

    internal fun getInAppStatusDataSourceInstance(): InAppStatusRemoteDataSource {
        return inAppStatusDataSourceLazy.value
    }

    internal fun getInAppVerifyDataSourceInstance(): InAppVerifyRemoteDataSource {
        return inAppVerifyDataSourceLazy.value
    }

    override suspend fun purchase(
        activity: Activity,
        request: PurchaseRequest
    ): PurchaseResult {
        // The billing flow is launched before the type is checked. The in-app controller gets only
        // the result, while the subscription controller also gets the request.
        val result = billingClientController.launchPurchase(activity, request)
        return when (request.productQuery.productType) {
            ProductType.IN_APP -> {
                getInAppPurchaseControllerInstance().process(result)
            }

            ProductType.SUBSCRIPTION -> {
                subscriptionPurchaseController.process(request, result)
            }
        }
    }

    override fun observeSubscriptions(): Flow<SubscriptionData> {
        return subscriptionRepository.subscriptionFlow()
    }

    /**
     * Also called by the resume observer with defaultSyncType, so manual and automatic syncs can
     * overlap.
     */
    override suspend fun sync(type: SyncType): SyncResult =
        withContext(Dispatchers.IO) {

            /* health check */
            healthCheckController.checkHealth()


            /* sync by type */
            when (type) {
                SyncType.IN_APP -> {
                    syncController.syncInApp(getInAppProductSyncControllerInstance())
                }

                SyncType.SUBS -> {
                    syncController.syncSubscriptions(subscriptionSyncController)
                }

                // Both controllers are handed to syncAll; the in-app one is built here if nothing
                // has built it yet.
                SyncType.ALL -> {
                    syncController.syncAll(
                        getInAppProductSyncControllerInstance(),
                        subscriptionSyncController
                    )
                }

            }
        }

    override suspend fun reconnect() {
        // Moved to IO so callers can invoke it from the main thread.
        withContext(Dispatchers.IO) {
            billingClientController.reconnectClient()
        }
    }

    override fun observeConnection(): Flow<ConnectionState> {
        return billingClientController.connectionFlow()
    }

    /**
     * Uses the same billing query as the resume observer, but here the result is returned to the
     * caller.
     */
    override suspend fun getProducts(query: List<ProductQuery>): ProductQueryResult =
        withContext(Dispatchers.IO) {
            billingClientController.queryProducts(query)
        }

}
