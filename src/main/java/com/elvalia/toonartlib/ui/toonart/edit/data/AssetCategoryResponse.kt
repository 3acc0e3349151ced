/*
 * Wraps an item list as the asset case of the sealed ToonArtResponseWrapper.
 */
package com.elvalia.toonartlib.ui.toonart.edit.data

import androidx.annotation.Keep

@Keep
data class AssetCategoryResponse(
    override val itemList: List<ToonArtItem>
) : ToonArtResponseWrapper(itemList)
