/*
 * Sends the purchase screen's analytics events through EventBox. The show and cancel events carry
 * no parameters, while the click and end events each carry one string parameter.
 */
package com.elvalia.billinguilib.analytics

import android.os.Bundle
import com.elvalia.billinglib.PurchaseResult
import net.elvalia.analyticslib.eventbox.Event
import net.elvalia.analyticslib.eventbox.EventBox

/** The older purchase screen's events. */
object PremiumLogger {
    fun logPremiumShow() = EventBox.sendEvent("premium_show")

    fun logPremiumCancel() = EventBox.sendEvent("premium_cancel")

    fun logPurchaseClick(sku: String) = send("premium_purchase_click", "sku", sku)

    fun logPurchaseEnd(result: PurchaseResult) = send("premium_purchase_end", "result", result.name)

    /**
     * Wraps the single key and value in a Bundle.
     */
    private fun send(name: String, key: String, value: String) {
        EventBox.sendEvent(Event.EventBuilder(name).addParams(Bundle().apply { putString(key, value) }).build())
    }
}
