/*
 * Plain values for asking the store about products and for reading its answers. A query names an
 * id and a type, a detail carries the store's listing, and a result holds either the details or
 * the store's response code.
 */
package com.elvalia.payboxlib.client.product

enum class ProductType { IN_APP, SUBSCRIPTION }

data class ProductQuery(val productId: String, val productType: ProductType)

/** A product on sale, as the store lists it. */
data class ProductDetail(
    val sku: String,
    val productType: ProductType,
    val title: String,
    val price: String,
    val priceAmountMicros: Long,
    val currency: String,
    val trialDays: Int
)

data class ProductDetailList(val productDetails: List<ProductDetail>)

sealed class ProductQueryResult {
    data class Success(val productDetailsList: ProductDetailList) : ProductQueryResult()
    data class Error(val responseCode: Int) : ProductQueryResult()
}
