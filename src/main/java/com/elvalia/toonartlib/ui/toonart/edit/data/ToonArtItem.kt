/*
 * Holds one item's ids, label and icon URL; isPro and canBeTried may be null.
 */
package com.elvalia.toonartlib.ui.toonart.edit.data

import androidx.annotation.Keep

@Keep
data class ToonArtItem(
    val itemId: String,
    val label: String,
    val iconUrl: String,
    val serverId: String,
    val isPro: Boolean?,
    val canBeTried: Boolean?
)
