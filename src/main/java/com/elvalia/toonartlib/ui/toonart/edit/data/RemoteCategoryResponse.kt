/*
 * Wraps an item list as the remote case, shared with the base.
 */
package com.elvalia.toonartlib.ui.toonart.edit.data

import androidx.annotation.Keep

@Keep
data class RemoteCategoryResponse(
    override val itemList: List<ToonArtItem>
) : ToonArtResponseWrapper(itemList)
