package com.elvalia.payboxlib.client.purchase.launcher

import com.elvalia.payboxlib.client.product.ProductDetail
import com.elvalia.payboxlib.client.product.ProductQuery

/** Who buys, and from where in the app. */
data class PurchaseLaunchParams(
    val token: String?,
    val purchaseCount: Int,
    val userId: String,
    val launchSource: String,
    val deviceId: String?
)

/** A purchase to launch: the product and the buyer's details. */
data class PurchaseRequest(val product: ProductDetail, val params: PurchaseLaunchParams) {
    val productQuery: ProductQuery get() = ProductQuery(product.sku, product.productType)
}

typealias PurchaseLaunchRequest = PurchaseRequest
