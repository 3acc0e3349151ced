package analytics

import android.os.Bundle
import net.elvalia.analyticslib.eventbox.Event
import net.elvalia.analyticslib.eventbox.EventBox

/** The billing screens' events; the app has no account, so there is no user or device id to give. */
object Analytics {
    fun logStart() {
        EventBox.sendEvent("subscription_purchase_start")
    }

    fun userId(): String? = null

    fun deviceId(): String? = null

    fun logSubscription(productId: String?, orderId: String?) {
        EventBox.sendEvent(
            Event.EventBuilder("subscription_purchased").addParams(Bundle().apply {
                putString("productId", productId)
                putString("orderId", orderId)
            }).build()
        )
    }
}
