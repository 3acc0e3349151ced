/*
 * Holds one PortraitItemViewState unchanged and adds no behavior of its own.
 */
package app.portrait.state

import portraitlist.PortraitItemViewState

class PortraitItemState(val portraitItemViewState: PortraitItemViewState)
