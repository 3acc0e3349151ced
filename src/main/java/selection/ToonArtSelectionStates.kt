package selection

import android.view.View

/** One cartoon style in the strip. */
data class ItemViewState(
    val itemId: String,
    val label: String,
    val serverId: String,
    val iconUrl: String,
    val isPro: Boolean?,
    val canBeTried: Boolean?,
    var isSelected: Boolean,
    val isUnlocked: Boolean? = null
) {
    fun getTitle(): String = label

    /** The pro badge shows on pro styles. */
    fun getVisibility(): Int = if (isPro == true) View.VISIBLE else View.GONE
}

/** The whole strip, scrolled to [position] (-1: none selected). */
data class ToonArtViewState(val position: Int, val items: List<ItemViewState>)

/** The selection moved from [previousPosition] to [position]. */
data class ToonArtItemChangedEvent(
    val previousPosition: Int,
    val position: Int,
    val items: List<ItemViewState>,
    val shouldScroll: Boolean = false
)
