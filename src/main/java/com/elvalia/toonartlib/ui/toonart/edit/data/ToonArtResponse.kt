/*
 * Holds a plain item list named items, outside the sealed wrapper hierarchy.
 */
package com.elvalia.toonartlib.ui.toonart.edit.data

import androidx.annotation.Keep

@Keep
data class ToonArtResponse(val items: List<ToonArtItem>)
