/*
 * Holds one share attempt's status, target and message; success gives SHARED with an empty
 * message, while failure gives ERROR with the given text.
 */
package app.share

import com.elvalia.toonartlib.utils.share.ShareItem
import com.elvalia.toonartlib.utils.share.ShareStatus

data class ShareResult(
    val shareStatus: ShareStatus,
    val shareItem: ShareItem,
    val errorMessage: String
) {
    companion object Factory {

        fun success(shareItem: ShareItem) = ShareResult(
            shareStatus = ShareStatus.SHARED,
            shareItem = shareItem,
            errorMessage = ""
        )

        fun failure(shareItem: ShareItem, errorMessage: String) = ShareResult(
            shareStatus = ShareStatus.ERROR,
            shareItem = shareItem,
            errorMessage = errorMessage
        )
    }
}
