package request

import android.graphics.Bitmap
import com.elvalia.payboxlib.api.subs.datasource.local.SubscriptionData

/**
 * One style asked of the cartoon server for one photo. The server knows the photo by [photoKey]
 * (set once the photo is uploaded) and the style by [filterId].
 */
data class ToonArtRequestData(
    val itemId: String,
    val serverId: String,
    var imageKey: String,
    val isPro: Boolean?
) {
    val id: String get() = itemId

    var photoKey: String
        get() = imageKey
        set(value) {
            imageKey = value
        }

    val filterId: String get() = serverId
}

/** The state of a request: loading, done with the cartoon, or failed. */
sealed class ToonArtRequestInfo {
    abstract val requestData: ToonArtRequestData

    data class Loading(override val requestData: ToonArtRequestData) : ToonArtRequestInfo()

    data class Success(override val requestData: ToonArtRequestData, val bitmap: Bitmap) : ToonArtRequestInfo() {
        val item: ToonArtRequestData get() = requestData
    }

    data class Failure(val throwable: Throwable, override val requestData: ToonArtRequestData) : ToonArtRequestInfo()
}

/**
 * A request as sent: with the subscription that may unlock pro styles, and the cache file of its
 * result, named from the current photo key and style.
 */
class ToonArtServerRequest(
    private val cachePathPrefix: String,
    val purchase: SubscriptionData?,
    val requestData: ToonArtRequestData
) {
    val requestInfo: ToonArtRequestData get() = requestData

    val cacheFilePath: String get() = "$cachePathPrefix${requestData.photoKey}_${requestData.filterId}.jpg"

    val outputPath: String get() = cacheFilePath
}
