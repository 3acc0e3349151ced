/*
 * Pairs a background item's view state with an index that is kept private.
 */
package segmentation.state

import backgrounditem.BackgroundItemViewState

class BackgroundItemHolder(
    private val index: Int,
    val itemViewState: BackgroundItemViewState
)
