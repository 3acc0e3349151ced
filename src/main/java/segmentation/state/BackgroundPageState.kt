/*
 * Describes one page of background choices, with its ids, selected item and whether more pages
 * follow, and works out whether the selected item is a pro item.
 */
package segmentation.state

import com.elvalia.segmentationuilib.views.background.BackgroundViewState

class BackgroundPageState(
    val pageIndex: Int,
    val viewState: BackgroundViewState,
    val pageId: Int,
    val selectedItemIndex: Int,
    val hasMore: Boolean
) {
    // A selected index of -1 means that no item is selected.
    val isSelectedItemPro: Boolean
        get() = when {
            // Any index other than -1 must be inside itemViewStateList or the lookup throws, and a
            // null pro flag counts as not pro.
            selectedItemIndex == -1 -> false
            else -> viewState.itemViewStateList[selectedItemIndex]
                .backgroundModel.backgroundItem.pro ?: false
        }
}
