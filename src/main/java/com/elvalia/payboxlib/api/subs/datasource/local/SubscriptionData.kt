package com.elvalia.payboxlib.api.subs.datasource.local

import appenvironment.Environment
import kotlinx.serialization.Serializable

/** Subscription states as the subscription server reports them. */
enum class StatusType(val code: Int) {
    ACTIVE(1),
    CANCELED(2),
    IN_GRACE_PERIOD(3),
    ON_HOLD(4),
    PAUSED(5),
    EXPIRED(6)
}

/** Finer states beside [StatusType], numbered as the server's "main.sub" codes. */
enum class SubStatusType(val code: Float) {
    RENEWED(1.1f),
    PURCHASED(1.2f),
    RESTARTED(1.3f),
    CANCELED_BY_USER(2.1f),
    CANCELED_BY_SYSTEM(2.2f)
}

/** The user's subscription as last verified; the defaults mean no subscription. */
@Serializable
data class SubscriptionData(
    val sku: String? = null,
    val purchaseToken: String? = null,
    val orderId: String? = null,
    val startTimeMillis: Long? = null,
    val expiryTimeMillis: Long? = null,
    val status: StatusType? = null,
    val subStatus: SubStatusType? = null,
    val autoRenewing: Boolean? = null,
    val packageName: String? = null,
    val isDev: Boolean = false
) {
    val productId: String? get() = sku

    /** A verified purchase that has not run out, and whose state still grants access. */
    fun isActive(now: Long = System.currentTimeMillis()): Boolean =
        !purchaseToken.isNullOrEmpty() && (expiryTimeMillis ?: 0L) > now &&
            status in setOf(StatusType.ACTIVE, StatusType.CANCELED, StatusType.IN_GRACE_PERIOD)

    fun environment(): Environment = Environment(isPro = isActive(), isDev = isDev)
}

/** The purchase token last verified with the subscription server. */
@Serializable
data class SubscriptionVerifyLookUpData(val purchaseToken: String? = null)
