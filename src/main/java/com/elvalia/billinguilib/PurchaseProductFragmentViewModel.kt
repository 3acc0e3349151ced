/*
 * Loads subscription products for the purchase screen and keeps the screen's state in one
 * LiveData. setProductId queries the app's default product together with an optional requested
 * one, then replaces the whole BillingState with the results and a chosen item. onProductSelected
 * and getCurrentProductInfo afterwards only change or read that chosen item.
 */
package com.elvalia.billinguilib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvalia.billinglib.BillingHelper
import com.elvalia.billinguilib.data.product.BillingState
import com.elvalia.billinguilib.data.product.PurchasableProductItem
import com.elvalia.payboxlib.PayBoxInstance
import com.elvalia.payboxlib.client.product.ProductDetail
import com.elvalia.payboxlib.client.product.ProductQuery
import com.elvalia.payboxlib.client.product.ProductQueryResult
import com.elvalia.payboxlib.client.product.ProductType
import kotlinx.coroutines.launch

/** The older purchase screen: the app's subscription beside the product a response asked for. */
class PurchaseProductFragmentViewModel(application: Application) : AndroidViewModel(application) {
    val billingHelper = BillingHelper()

    /**
     * Starts as a default BillingState, so the screen shows loading with no products until the
     * first query finishes.
     */
    private val billingState = MutableLiveData(BillingState())
    val billingStateLiveData: LiveData<BillingState> get() = billingState

    fun setProductId(productId: String?) {
        // The default id comes first. A null request is dropped, and a request equal to the
        // default is kept once, so the list holds one or two ids.
        val ids = listOfNotNull(getApplication<Application>().getString(R.string.billinguilib_default_product_id), productId).distinct()
        // The query runs in viewModelScope and is cancelled when the view model is cleared. If
        // setProductId is called again, whichever query finishes last sets the state.
        viewModelScope.launch {
            val result = PayBoxInstance.queryProducts(ids.map { ProductQuery(it, ProductType.SUBSCRIPTION) })
            // A result other than Success gives an empty product list.
            val products = (result as? ProductQueryResult.Success)?.productDetailsList?.productDetails.orEmpty().map(::PurchasableProductItem)
            // Selects the requested product if it was returned, else the first product returned,
            // else null; loading ends in every case. For example, a requested id missing from the
            // result selects whatever product came back first.
            billingState.value = BillingState(products, products.firstOrNull { it.skuDetail.sku == productId } ?: products.firstOrNull(), false)
        }
    }

    fun onProductSelected(productDetails: ProductDetail) {
        // Matches by ProductDetail equality, so a detail not among the products leaves nothing
        // selected.
        billingState.value = billingState.value?.let { state -> state.copy(selected = state.products.firstOrNull { it.productDetails == productDetails }) }
    }

    fun getCurrentProductInfo(): PurchasableProductItem? = billingState.value?.selected
}
