/*
 * Two-state marker for whether the bitmap is being dragged or idle.
 */
package com.elvalia.toonartlib.ui.facecrop.util.model

sealed class DraggingState {

    object DraggingBitmap : DraggingState()
    object Idle : DraggingState()

}
