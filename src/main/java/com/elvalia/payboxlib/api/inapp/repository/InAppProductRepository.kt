/*
 * Verifies an in-app purchase and checks its status against remote services, and keeps the
 * resulting product in local storage. verify and status each set their own state flow to Loading,
 * start the work in the given coroutine scope and return that flow, which later holds Success or
 * Error. A call made while that flow is still Loading starts no new work and gets the same flow.
 * Verification first asks the billing client for product details so that price and currency can go
 * with the request. A successful remote result is mapped to a LocalInAppProduct and saved before
 * it is emitted.
 */
package com.elvalia.payboxlib.api.inapp.repository

import android.content.Context
import com.android.billingclient.api.Purchase
import com.elvalia.payboxlib.api.inapp.datasource.local.InAppProductLocalDataSource
import com.elvalia.payboxlib.api.inapp.datasource.local.LocalInAppProduct
import com.elvalia.payboxlib.api.inapp.datasource.local.LocalProductState
import com.elvalia.payboxlib.api.inapp.datasource.remote.status.InAppStatusRemoteDataSource
import com.elvalia.payboxlib.api.inapp.datasource.remote.status.StatusRemoteRequest
import com.elvalia.payboxlib.api.inapp.datasource.remote.status.StatusResult
import com.elvalia.payboxlib.api.inapp.datasource.remote.status.StatusResultMapper
import com.elvalia.payboxlib.api.inapp.datasource.remote.verify.InAppVerifyRemoteDataSource
import com.elvalia.payboxlib.api.inapp.datasource.remote.verify.VerifyRemoteRequest
import com.elvalia.payboxlib.api.inapp.datasource.remote.verify.VerifyResult
import com.elvalia.payboxlib.api.inapp.datasource.remote.verify.VerifyResultMapper
import com.elvalia.payboxlib.client.BillingClientController
import com.elvalia.payboxlib.client.product.ProductQuery
import com.elvalia.payboxlib.client.product.ProductQueryResult
import com.elvalia.payboxlib.client.product.ProductType
import countryinfo.CountryInfoProvider
import logging.LogEvent
import logging.Logger
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.CoroutineScope

class InAppProductRepository(
    private val coroutineScope: CoroutineScope,
    private val billingClientController: BillingClientController,
    countryInfoProvider: CountryInfoProvider?,
    private val verifyRemoteDataSource: InAppVerifyRemoteDataSource,
    private val statusRemoteDataSource: InAppStatusRemoteDataSource,
    private val localDataSource: InAppProductLocalDataSource,
    private val logger: Logger?
) {

    /**
     * Shared by every verify caller; as a StateFlow it replays the latest outcome to each new
     * collector.
     */
    private val verifyState = MutableStateFlow<VerifyState>(VerifyState.Initial)
    /**
     * Same role for status calls, kept apart so a verify and a status request can be in flight at
     * once.
     */
    private val statusState = MutableStateFlow<StatusState>(StatusState.Initial)

    /**
     * Each read calls observeLocalProducts again rather than reusing one flow instance.
     */
    val localProducts: Flow<LocalInAppProduct>
        get() = localDataSource.observeLocalProducts()

    suspend fun clearInAppProduct() {
        // Clearing saves a product whose payload is null rather than removing the stored entry.
        localDataSource.saveProduct(LocalInAppProduct(inAppProductPayload = null))
        logger?.log(LogEvent.Info("In App Product cleared."))
    }

    private suspend fun getCountryInfo(): String? {
        // No country info is available here; report it and continue without a country code.
        logger?.log(
            LogEvent.Error(
                message = "Did you forgot to provide CountryInfoProvider to PayBox?",
                tr = IllegalStateException()
            )
        )
        // Always returns null after logging, so every verify request is sent with a null
        // countryCode.
        return null
    }
    suspend fun getLocalProductState(): LocalProductState? {
        return localDataSource.getProductState()
    }

    suspend fun checkPurchase(purchase: Purchase): Boolean {

        // True when this purchase token is already present in local storage.
        return localDataSource.containsPurchaseToken(purchase.purchaseToken)
    }

    suspend fun status(request: StatusRequest): Flow<StatusState> {

        // While a request is running, callers join its flow instead of launching a second fetch.
        if (statusState.value is StatusState.Loading) {
            return statusState
        }

        // Loading is set before launching, so the flow handed back already reads Loading and a
        // call arriving now is turned away by the check above.
        statusState.emit(StatusState.Loading)

        coroutineScope.launch {
            statusInternally(request)
        }

        return statusState
    }

    private suspend fun statusInternally(request: StatusRequest) {
        val statusRemoteRequest = StatusRemoteRequest(
            packageName = request.packageName,
            productId = request.productId,
            purchaseToken = request.purchaseToken
        )

        val result = statusRemoteDataSource.fetch(statusRemoteRequest)

        val statusStateValue = when (result) {
            is StatusResult.Failure -> {
                // On failure the stored product, if any, is returned with the error message so
                // callers still see the last known data.
                val localProduct = localDataSource.getLocalProduct()
                StatusState.Error(localProduct, result.message)
            }
            is StatusResult.Success -> {
                val localProduct = StatusResultMapper.map(result)
                // Saved before emitting, so collectors of localProducts and of this flow see the
                // same product.
                localDataSource.saveProduct(localProduct)
                StatusState.Success(localProduct)
            }
        }

        statusState.emit(statusStateValue)
    }

    suspend fun verify(request: VerifyRequest): Flow<VerifyState> {

        if (verifyState.value is VerifyState.Loading) {
            return verifyState
        }

        verifyState.emit(VerifyState.Loading)

        coroutineScope.launch {
            verifyInternally(request)
        }

        return verifyState
    }

    private suspend fun verifyInternally(
        request: VerifyRequest
    ) {

        val queryList = arrayListOf(
            ProductQuery(
                productId = request.productId,
                productType = ProductType.IN_APP
            )
        )

        // Bounds the billing query to 5000 ms.
        val productQueryResult = withTimeout(5000) {
            billingClientController.queryProducts(queryList = queryList)
        }

        // A non-Success result or an empty details list leaves productDetail null, and price and
        // currency are then sent as null.
        val productDetail =
            (productQueryResult as? ProductQueryResult.Success)
                ?.productDetailsList
                ?.productDetails
                ?.firstOrNull()

        val verifyRemoteRequest = VerifyRemoteRequest(
            packageName = request.packageName,
            purchaseToken = request.purchaseToken,
            productIdentifier = request.productId,
            orderId = request.orderId,
            localizedPrice = productDetail?.price,
            currencyCode = productDetail?.currency,
            countryCode = getCountryInfo()
        )

        val verifyResult = verifyRemoteDataSource.verify(verifyRemoteRequest)

        // Unlike status, a failed verification carries only the message, not the stored product.
        val verifyStateValue = when (verifyResult) {
            is VerifyResult.Failure -> {
                VerifyState.Error(verifyResult.message)
            }
            is VerifyResult.Success -> {
                val localProduct = VerifyResultMapper.map(verifyResult)
                // The mapped product is passed to both saveProduct and updateProduct, in that
                // order, before Success is emitted.
                localDataSource.saveProduct(localProduct)
                localDataSource.updateProduct(localProduct)
                VerifyState.Success(localProduct)
            }
        }

        verifyState.emit(verifyStateValue)
    }

    companion object Factory {
        fun createRepository(
            appContext: Context,
            coroutineScope: CoroutineScope,
            billingClientController: BillingClientController,
            verifyRemoteDataSource: InAppVerifyRemoteDataSource,
            statusRemoteDataSource: InAppStatusRemoteDataSource,
            countryInfoProvider: CountryInfoProvider?,
            logger: Logger?
        ): InAppProductRepository {
            // The local data source is built here from the application context, so callers of the
            // factory supply only the remote sources and billing controller.
            val localDataSource =
                InAppProductLocalDataSource(appContext)

            return InAppProductRepository(
                coroutineScope,
                billingClientController,
                countryInfoProvider,
                verifyRemoteDataSource,
                statusRemoteDataSource,
                localDataSource,
                logger
            )
        }
    }
}
