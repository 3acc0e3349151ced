/*
 * Keeps at most one verified one-time purchase, stored as JSON under a single preferences key and
 * mirrored in a state flow. The flow is seeded from preferences when the class is built, so every
 * read afterwards comes from memory. saveProduct writes preferences and then updates the flow, so
 * observers see each save; updateProduct is the same write.
 */
package com.elvalia.payboxlib.api.inapp.datasource.local

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Written into the stored JSON by enum name, so renaming a constant makes older saved records fail
 * to read back.
 */
enum class LocalProductState { PURCHASED, PENDING, REFUNDED }

/** A verified one-time purchase. */
data class InAppProductPayload(
    val productId: String,
    val purchaseToken: String,
    val orderId: String?,
    val state: LocalProductState,
    val purchaseTimeMillis: Long?
)

/** The one-time purchase on record, or none. */
data class LocalInAppProduct(val inAppProductPayload: InAppProductPayload?) {
    fun toLocalProduct(): InAppProductPayload? = inAppProductPayload
}

/** Keeps the verified one-time purchase in the app's private preferences. */
class InAppProductLocalDataSource(context: Context) {
    private val preferences = context.getSharedPreferences("paybox_inapp", Context.MODE_PRIVATE)
    private val gson = Gson()
    /**
     * Read once, at construction; changes made to this preferences file outside this class are not
     * seen.
     */
    private val product = MutableStateFlow(read())

    fun observeLocalProducts(): Flow<LocalInAppProduct> = product

    /**
     * Reads the in-memory value only; nothing touches disk.
     */
    suspend fun getLocalProduct(): LocalInAppProduct = product.value

    suspend fun getProductState(): LocalProductState? = product.value.inAppProductPayload?.state

    /**
     * False when nothing is stored, since a null payload's token never equals a String.
     */
    suspend fun containsPurchaseToken(purchaseToken: String): Boolean =
        product.value.inAppProductPayload?.purchaseToken == purchaseToken

    suspend fun saveProduct(localProduct: LocalInAppProduct) {
        // A null payload stores null, which removes the key, so read gives back no purchase. apply
        // writes in the background, while the flow changes at once.
        preferences.edit().putString(KEY, localProduct.inAppProductPayload?.let(gson::toJson)).apply()
        product.value = localProduct
    }

    /** A fresh verification replaces what was known of the same purchase. */
    suspend fun updateProduct(localProduct: LocalInAppProduct) = saveProduct(localProduct)

    /**
     * A missing key gives LocalInAppProduct(null), meaning no purchase on record.
     */
    private fun read() = LocalInAppProduct(preferences.getString(KEY, null)?.let { gson.fromJson(it, InAppProductPayload::class.java) })

    private companion object {
        const val KEY = "product"
    }
}
