package toonitem

import savestate.SaveBitmapState

/** The save button's state on the edit screen: the button shows unless a save is running. */
data class ToonArtSaveItem(val saveState: SaveBitmapState) {
    fun isSelected(): Boolean = saveState !is SaveBitmapState.Loading

    fun isPro(): Boolean = saveState is SaveBitmapState.Loading

    companion object {
        fun initial() = ToonArtSaveItem(SaveBitmapState.Idle)
    }
}
