package com.elvalia.toonartlib.selection

/** Whether the camera and gallery buttons are out beside the toggle, or tucked behind it. */
enum class ViewSlideState { SLIDED_IN, SLIDED_OUT }
