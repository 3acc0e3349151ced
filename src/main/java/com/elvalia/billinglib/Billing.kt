/*
 * Bridges the payment library's suspend calls to an RxJava Observable for the older purchase
 * screen. launchBillingFlow emits loading at once. It then queries the single product on a
 * main-thread coroutine, launches its purchase and maps the library's outcome to the four-value
 * PurchaseResult. That value is emitted as a success, and the stream completes.
 */
package com.elvalia.billinglib

import android.app.Activity
import com.elvalia.payboxlib.PayBoxInstance
import com.elvalia.payboxlib.client.product.ProductQuery
import com.elvalia.payboxlib.client.product.ProductQueryResult
import com.elvalia.payboxlib.client.product.ProductType
import com.elvalia.payboxlib.client.purchase.launcher.PurchaseLaunchParams
import com.elvalia.payboxlib.client.purchase.launcher.PurchaseRequest
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.elvalia.payboxlib.PurchaseResult as PayBoxResult

/** How a purchase ended, for the older purchase screen. */
enum class PurchaseResult { PURCHASED, CANCELLED, ALREADY_OWNED, ERROR }

/** A value on its way: loading, then the value. */
class Resource<T> private constructor(private val loading: Boolean, val data: T?) {
    /**
     * A loading resource always has null data; a success resource carries its value.
     */
    fun isLoading() = loading

    companion object {
        fun <T> loading(): Resource<T> = Resource(true, null)
        fun <T> success(data: T): Resource<T> = Resource(false, data)
    }
}

/** The older purchase screen's billing, on the app's billing core. */
class BillingHelper {
    /**
     * SupervisorJob keeps one failed purchase coroutine from cancelling the others.
     * Dispatchers.Main keeps the purchase launch on the UI thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun launchBillingFlow(activity: Activity, sku: String, productType: ProductType): Observable<Resource<PurchaseResult>> =
        Observable.create { emitter ->
            emitter.onNext(Resource.loading())
            val job = scope.launch {
                val products = PayBoxInstance.queryProducts(listOf(ProductQuery(sku, productType)))
                // Takes the first product details of a successful query. A failed query or an
                // empty list leaves null, which becomes ERROR without any purchase being
                // attempted.
                val product = (products as? ProductQueryResult.Success)?.productDetailsList?.productDetails?.firstOrNull()
                val result = if (product == null) {
                    PurchaseResult.ERROR
                } else {
                    val params = PurchaseLaunchParams(null, 0, "unknown", "purchase_product", null)
                    when (PayBoxInstance.purchase(activity, PurchaseRequest(product, params))) {
                        is PayBoxResult.Success -> PurchaseResult.PURCHASED
                        PayBoxResult.Cancelled -> PurchaseResult.CANCELLED
                        PayBoxResult.AlreadyOwned -> PurchaseResult.ALREADY_OWNED
                        is PayBoxResult.Error -> PurchaseResult.ERROR
                    }
                }
                // ERROR also arrives through onNext as a success resource; this code never calls
                // onError.
                emitter.onNext(Resource.success(result))
                emitter.onComplete()
            }
            // When the subscriber disposes, the coroutine is cancelled at its next suspension
            // point.
            emitter.setCancellable { job.cancel() }
        }
}
