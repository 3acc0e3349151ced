package purchasestore

/** The purchase tokens the billing core has handled in this process, so a purchase is processed once. */
class PurchaseStore {
    private val handled = HashSet<String>()

    @Synchronized
    fun markHandled(purchaseToken: String): Boolean = handled.add(purchaseToken)
}
