package localstore

import com.elvalia.payboxlib.api.inapp.datasource.local.InAppProductPayload
import com.elvalia.payboxlib.api.subs.datasource.local.SubscriptionData

/** The latest subscription and one-time purchase the billing core knows of. */
class LocalStore {
    @Volatile
    var subscription: SubscriptionData? = null
        private set

    @Volatile
    var inAppProduct: InAppProductPayload? = null
        private set

    fun saveSubscription(subscriptionData: SubscriptionData) {
        subscription = subscriptionData
    }

    fun saveInApp(product: InAppProductPayload) {
        inAppProduct = product
    }
}
