/*
 * Wraps an item list as the none case of ToonArtResponseWrapper.
 */
package com.elvalia.toonartlib.ui.toonart.edit.data

import androidx.annotation.Keep

@Keep
data class NoneCategoryResponse(
    override val itemList: List<ToonArtItem>
) : ToonArtResponseWrapper(itemList)
