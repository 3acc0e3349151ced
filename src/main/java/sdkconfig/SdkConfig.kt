package sdkconfig

/** The billing core's server, where subscriptions are verified. */
data class SdkConfig(val subscriptionBaseUrl: String)
