/*
 * Request and state types for one-time purchase status checks and verification. Initial and
 * Loading carry no data, while Success carries the product record. A status Error still holds a
 * product record next to its message, whereas a verify Error holds only the message, which may be
 * null.
 */
package com.elvalia.payboxlib.api.inapp.repository

import com.elvalia.payboxlib.api.inapp.datasource.local.LocalInAppProduct

data class StatusRequest(val packageName: String, val productId: String, val purchaseToken: String)

data class VerifyRequest(val packageName: String, val purchaseToken: String, val productId: String, val orderId: String?)

sealed class StatusState {
    object Initial : StatusState()
    object Loading : StatusState()
    data class Success(val localProduct: LocalInAppProduct) : StatusState()
    data class Error(val localProduct: LocalInAppProduct, val message: String?) : StatusState()
}

sealed class VerifyState {
    object Initial : VerifyState()
    object Loading : VerifyState()
    data class Success(val localProduct: LocalInAppProduct) : VerifyState()
    data class Error(val message: String?) : VerifyState()
}
