package storage

import com.elvalia.payboxlib.client.product.ProductQuery
import com.elvalia.payboxlib.client.product.ProductType

/** A product the paywall offers, or none. */
sealed class StoredPurchaseInfo {
    data class Found(val productId: String, val productType: ProductType) : StoredPurchaseInfo()
    object NotFound : StoredPurchaseInfo()
}

object ProductQueries {
    fun from(info: StoredPurchaseInfo.Found): List<ProductQuery> = listOf(ProductQuery(info.productId, info.productType))
}

/** The buyer as the store knows them: an account token, and how many purchases they made. */
class UserInfo(private val token: String?, private val purchaseCount: Int) {
    fun token() = token
    fun purchaseCount() = purchaseCount
}

/** What the billing screens keep while the app runs: the products offered, and the buyer. */
object Storage {
    private val purchaseInfos = ArrayList<StoredPurchaseInfo>()

    fun storedPurchaseInfo(): List<StoredPurchaseInfo> = purchaseInfos.toList()

    fun savePurchaseInfo(info: StoredPurchaseInfo) {
        purchaseInfos += info
    }

    /** The app has no account: the buyer is anonymous to the store. */
    fun userInfo() = UserInfo(token = null, purchaseCount = 0)
}
