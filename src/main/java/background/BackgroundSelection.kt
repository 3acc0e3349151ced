/*
 * Pairs a chosen background item with its origin; both companion factories build an item for a
 * given list position and always set Origin.NONE.
 */
package background

import com.elvalia.segmentationuilib.views.background.japper.BackgroundItem
import com.elvalia.segmentationuilib.views.main.model.Origin

class BackgroundSelection(
        val background: BackgroundItem,
        val origin: Origin
) {
    companion object {
        fun createCustom(position: Int) = BackgroundSelection(BackgroundItem.custom(null, position), Origin.NONE)
        fun createRemoval(position: Int) = BackgroundSelection(BackgroundItem.removal(position), Origin.NONE)
    }
}
