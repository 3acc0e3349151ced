/*
 * Feeds GalleryController pages into Paging. Each load asks for params.loadSize photos at the
 * key's offset, and any exception becomes LoadResult.Error.
 */
package com.elvalia.gallerylib.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elvalia.gallerylib.data.controller.GalleryController
import media.MediaItem

/** Pages a folder's photos (all photos for a null [folderPath]); the key is the offset of the page's first photo. */
class GalleryPagingSource(
    private val galleryController: GalleryController,
    private val folderPath: String?,
    private val pageCount: Int
) : PagingSource<Int, MediaItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MediaItem> {
        val offset = params.key ?: 0
        return try {
            val items = galleryController.loadMedia(folderPath, offset, params.loadSize)
            // Offset 60 with pageCount 30 gives prevKey 30, and offset 20 gives 0. A page shorter
            // than asked ends the list; otherwise the next key is the offset plus the items
            // returned.
            LoadResult.Page(
                data = items,
                prevKey = if (offset == 0) null else maxOf(0, offset - pageCount),
                nextKey = if (items.size < params.loadSize) null else offset + items.size
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * A null refresh key makes a refresh start again at offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, MediaItem>): Int? = null
}
