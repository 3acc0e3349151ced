package com.elvalia.payboxlib

import com.elvalia.payboxlib.api.subs.datasource.local.SubscriptionData
import kotlinx.coroutines.flow.Flow

/** Billing: purchases, the user's subscription and the products on sale. */
interface PayBox {
    fun observeSubscriptions(): Flow<SubscriptionData>
}
