/*
 * Stand-in for the Google Play Billing client (com.android.billingclient.api), which no registry
 * here serves: the members this app calls, written from its callers. It answers as for a user who
 * has paid nothing: it connects, lists the products it is asked for with a price, finds no
 * purchase, and a launched purchase ends as cancelled by the user. As the real client does, it
 * reports billing unavailable on a device without the Play Store app, and the service unavailable
 * while the device is offline. No store is contacted.
 */
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps one ready flag, set only by startConnection; no query or launch reads it, so they answer
 * OK even before connecting, where the real client reports the service as disconnected.
 */
class BillingClient private constructor(private val context: Context, private val purchasesUpdatedListener: PurchasesUpdatedListener?) {
    private val handler = Handler(Looper.getMainLooper())
    private var ready = false

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val ITEM_ALREADY_OWNED = 7
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    fun isReady() = ready

    fun startConnection(listener: BillingClientStateListener) {
        handler.post {
            val code = when {
                !hasPlayStore() -> BillingResponseCode.BILLING_UNAVAILABLE
                !isOnline() -> BillingResponseCode.SERVICE_UNAVAILABLE
                else -> BillingResponseCode.OK
            }
            ready = code == BillingResponseCode.OK
            listener.onBillingSetupFinished(BillingResult(code))
        }
    }

    private fun hasPlayStore() = try {
        context.packageManager.getPackageInfo(PLAY_STORE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    @Suppress("DEPRECATION")
    private fun isOnline() =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        // Every requested id comes back as a product, with no check that it exists; the real
        // client leaves out ids the store does not know.
        val details = params.productList.map { ProductDetails(it.productId, it.productType) }
        handler.post { listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), details) }
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        handler.post { listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), emptyList()) }
    }

    /** Opens the purchase sheet; the user backs out of it. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        // The activity and params are ignored and no sheet is shown, unlike the real call, which
        // opens Google Play's purchase screen.
        handler.post { purchasesUpdatedListener?.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null) }
        return BillingResult(BillingResponseCode.OK)
    }

    class Builder internal constructor(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        /**
         * Calling this is optional here and build never throws, whereas the real builder rejects a
         * missing listener or a missing call to this method.
         */
        fun enablePendingPurchases() = this
        fun build() = BillingClient(context.applicationContext, listener)
    }

    companion object {
        const val PLAY_STORE = "com.android.vending"

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}

class BillingResult(val responseCode: Int, val debugMessage: String = "")

fun interface BillingClientStateListener {
    fun onBillingSetupFinished(result: BillingResult)
    fun onBillingServiceDisconnected() {}
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(result: BillingResult, productDetails: List<ProductDetails>)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>)
}

/** A store product with its price: subscriptions 4.99 USD a month with a 3-day trial, one-time products 9.99 USD. */
class ProductDetails internal constructor(val productId: String, val productType: String) {
    val title: String get() = productId
    val priceAmountMicros: Long get() = if (productType == BillingClient.ProductType.SUBS) 4_990_000L else 9_990_000L
    val priceCurrencyCode: String get() = "USD"
    val formattedPrice: String get() = "$" + "%.2f".format(priceAmountMicros / 1_000_000.0)
    val freeTrialDays: Int get() = if (productType == BillingClient.ProductType.SUBS) 3 else 0
}

/** A product's details in the older form, read from the store's JSON (see [ProductDetails] for the fields). */
open class SkuDetails @Throws(JSONException::class) constructor(json: String) {
    private val details = JSONObject(json)
    val freeTrialPeriod: String get() = details.optString("freeTrialPeriod")
    val price: String get() = details.optString("price")
    val priceAmountMicros: Long get() = details.optLong("price_amount_micros")
}

class Purchase(val purchaseToken: String, val orderId: String?, val products: List<String>)

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder {
            private var productId = ""
            private var productType = BillingClient.ProductType.SUBS
            fun setProductId(productId: String) = apply { this.productId = productId }
            fun setProductType(productType: String) = apply { this.productType = productType }
            fun build() = Product(productId, productType)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var productList: List<Product> = emptyList()
        fun setProductList(productList: List<Product>) = apply { this.productList = productList }
        fun build() = QueryProductDetailsParams(productList)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder {
        private var productType = BillingClient.ProductType.SUBS
        fun setProductType(productType: String) = apply { this.productType = productType }
        fun build() = QueryPurchasesParams(productType)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(val productDetails: ProductDetails, val obfuscatedAccountId: String?) {
    class Builder {
        private var productDetails: ProductDetails? = null
        private var accountId: String? = null
        fun setProductDetails(productDetails: ProductDetails) = apply { this.productDetails = productDetails }
        fun setObfuscatedAccountId(accountId: String) = apply { this.accountId = accountId }
        fun build() = BillingFlowParams(productDetails!!, accountId)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
