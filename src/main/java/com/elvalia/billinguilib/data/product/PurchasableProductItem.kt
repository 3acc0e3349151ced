package com.elvalia.billinguilib.data.product

import com.elvalia.payboxlib.client.product.ProductDetail
import com.elvalia.payboxlib.client.product.ProductType

/** A product the purchase screen offers. */
data class PurchasableProductItem(val productDetails: ProductDetail) {
    val skuDetail: ProductDetail get() = productDetails
    val productType: ProductType get() = productDetails.productType
}

/** The purchase screen: its products, the chosen one, and whether they are still loading. */
data class BillingState(
    val products: List<PurchasableProductItem> = emptyList(),
    val selected: PurchasableProductItem? = null,
    val isLoading: Boolean = true
)
