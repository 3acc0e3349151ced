package com.elvalia.payboxlib

import com.elvalia.payboxlib.api.subs.datasource.local.SubscriptionData
import kotlinx.coroutines.flow.Flow

/** The app's one billing core, set up by the application. */
object PayBoxInstance {
    private lateinit var payBox: PayBox

    internal fun init(payBox: PayBox) {
        this.payBox = payBox
    }

    fun subscriptionDataFlow(): Flow<SubscriptionData> = payBox.observeSubscriptions()
}
