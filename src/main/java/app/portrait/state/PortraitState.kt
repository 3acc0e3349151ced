/*
 * Pairs a PortraitViewState with its index, a count and a visibility flag.
 */
package app.portrait.state

import com.elvalia.portraitlib.view.portrait.PortraitViewState

class PortraitState(
    val viewState: PortraitViewState,
    val index: Int,
    val count: Int,
    val visible: Boolean
)
