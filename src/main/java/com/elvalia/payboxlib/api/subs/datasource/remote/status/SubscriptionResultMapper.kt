/*
 * Converts a SubscriptionResult into SubscriptionData. fromResult copies the Success fields across
 * and uses the two extension helpers to match raw status codes to enum values. Any Failure maps to
 * a default SubscriptionData.
 */
package com.elvalia.payboxlib.api.subs.datasource.remote.status

import com.elvalia.payboxlib.api.subs.datasource.local.StatusType
import com.elvalia.payboxlib.api.subs.datasource.local.SubStatusType
import com.elvalia.payboxlib.api.subs.datasource.local.SubscriptionData
import java.math.BigDecimal

class SubscriptionResultMapper {

    fun SubscriptionResult.Success.toStatusType(): StatusType? {
        // The code is parsed as a float and then truncated, so 2.0 and 2.9 both look up code 2. If
        // no enum entry matches, the result is null.
        return this.status?.code?.toFloat()?.toInt()?.let { statusCode ->
            StatusType.values().find { it.code == statusCode }
        }
    }

    fun SubscriptionResult.Success.toSubStatusType(): SubStatusType? {
        return this.subStatus?.code?.toFloat()?.toString()?.let { subStatusCode ->
            SubStatusType.values().find {
                // The sub-status becomes a float string, so 3 turns into "3.0". BigDecimal
                // equality also compares scale, so the enum code must print the same digits: "3.0"
                // matches "3.0" but not "3".
                BigDecimal(it.code.toString()) == BigDecimal(subStatusCode)
            }
        }
    }

    fun fromResult(result: SubscriptionResult): SubscriptionData {
        return when (result) {
            is SubscriptionResult.Failure -> SubscriptionData()
            is SubscriptionResult.Success -> SubscriptionData(
                sku = result.productId,
                purchaseToken = result.purchaseToken,
                orderId = result.orderId,
                startTimeMillis = result.startTimeMillis,
                expiryTimeMillis = result.expireTimeMillis,
                status = result.toStatusType(),
                subStatus = result.toSubStatusType(),
                autoRenewing = result.autoRenewing,
                packageName = result.packageName
            )
        }
    }
}
