/*
 * Wraps one sticker collection entity for display, giving the first three sticker URLs as
 * previews, a "more" count text, a visibility flag and a name matched to the device language. A
 * missing sticker yields an empty URL rather than an error.
 */
package app.resources5

import android.content.Context
import android.view.View
import com.elvalia.stickerlibdata.data.db.collection.StickerCollectionEntity
import locale.LocaleProvider

data class CollectionNotDownloadedItem(val collectionEntity: StickerCollectionEntity) {

    fun getFirstStickerUrl(): String {
        return collectionEntity.collectionStickers.getOrNull(0)?.stickerUrl ?: ""
    }

    fun getLocalizedName(context: Context): String {
        return resolveName(context, collectionEntity)
    }

    /**
     * The count leaves out the three preview stickers, so a collection of 5 stickers gives "2".
     */
    fun getMoreCountText(context: Context): String {
        return context.getString(
            R.string.plurals_more,
            (collectionEntity.collectionStickers.size - 3).toString()
        )
    }

    fun getSecondStickerUrl(): String {
        return collectionEntity.collectionStickers.getOrNull(1)?.stickerUrl ?: ""
    }

    fun getThirdStickerUrl(): String {
        return collectionEntity.collectionStickers.getOrNull(2)?.stickerUrl ?: ""
    }

    fun getVisibility(): Int {
        // An empty collectionName hides the view with GONE.
        return if (collectionEntity.collectionName.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun resolveName(context: Context, collectionEntity: StickerCollectionEntity): String {
        val language =
            LocaleProvider.getLanguage(context)
        var name = collectionEntity.collectionName
        // Language codes are compared ignoring case. A later match overwrites an earlier one, so
        // the last matching entry wins, and with no match the entity's own collectionName is kept.
        collectionEntity.localeNames.forEach { localeName ->
            if (localeName.lang.equals(language, true)) {
                name = localeName.collectionName
            }
        }
        return name
    }
}
