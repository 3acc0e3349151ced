package sdkconfig

/** The billing core's servers: where subscriptions and in-app purchases are verified. */
data class SdkConfig(val subscriptionBaseUrl: String, val inAppBaseUrl: String)
