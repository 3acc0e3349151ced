/*
 * Holds process-wide sticker library settings: a replaceable app-type list that defaults to video
 * and photo, and fixed default request parameters.
 */
package app.resources5

import com.elvalia.stickerlibdata.data.AppType

object StickerLibConfigHolder {

    data class Configuration(val appTypeList: List<AppType>)

    @JvmStatic
    var configuration = Configuration(
        appTypeList = listOf(AppType.VIDEO, AppType.PHOTO)
    )

    val defaultParams
        get() = arrayOf(
            "primary_category_id" to "1"
        )
}
