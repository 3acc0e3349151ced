/*
 * Reports success for ShareItem.SAVE without reading the file or starting any activity; filePath
 * is not used.
 */
package app.share.targets

import android.app.Activity
import app.share.ShareProvider
import app.share.ShareResult
import com.elvalia.toonartlib.utils.share.ShareItem

class SaveShare : ShareProvider {

    override fun getShareItem() = ShareItem.SAVE

    override fun share(activity: Activity, filePath: String): ShareResult {
        return ShareResult.success(getShareItem())
    }
}
