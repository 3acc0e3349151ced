/*
 * Pairs an initial pager index with the list of per-category item view states for a background
 * category pager.
 */
package app.background

import com.elvalia.segmentationuilib.views.background.selection.pager.model.BackgroundCategoryPagerItemViewState

data class BackgroundCategoryPagerViewState(
    val initialPagerIndex: Int,
    val backgroundCategoryPagerItemViewStateList: List<BackgroundCategoryPagerItemViewState>
)
