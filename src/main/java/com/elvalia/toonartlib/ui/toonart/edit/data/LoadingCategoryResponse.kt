/*
 * Wraps an item list as the loading case, passing it to the base.
 */
package com.elvalia.toonartlib.ui.toonart.edit.data

import androidx.annotation.Keep

@Keep
data class LoadingCategoryResponse(
    override val itemList: List<ToonArtItem>
) : ToonArtResponseWrapper(itemList)
