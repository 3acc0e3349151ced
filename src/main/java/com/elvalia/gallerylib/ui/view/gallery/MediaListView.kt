/*
 * Shows a three-column paged grid of media items. Each square cell holds a thumbnail and, when
 * selectedCount is positive, a count badge. The host feeds pages through submitData from a
 * coroutine and receives tapped items through setOnItemSelectedListener. The adapter's click
 * lambda looks up the listener at tap time, so the listener can be set or changed after
 * construction. Diff matches items by Uri and compares full content, so a change in one photo's
 * selectedCount rebinds only that cell.
 */
package com.elvalia.gallerylib.ui.view.gallery

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.gallerylib.ui.view.showThumbnail
import medialist.MediaListItemViewState

/** The paged photo grid; a tapped cell is reported, and a picked photo shows its pick count. */
class MediaListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var onItemSelected: ((MediaListItemViewState) -> Unit)? = null
    /**
     * Taps made while no listener is set are dropped.
     */
    private val adapter = MediaAdapter { onItemSelected?.invoke(it) }
    private val recyclerView = RecyclerView(context).apply {
        layoutManager = GridLayoutManager(context, COLUMNS)
        adapter = this@MediaListView.adapter
        // With clipToPadding off, cells scroll through the bottom padding instead of being cut off
        // above it.
        clipToPadding = false
    }

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Suspends while the data is presented; collecting with collectLatest lets a newer PagingData
     * cancel the previous submission.
     */
    suspend fun submitData(pagingData: PagingData<MediaListItemViewState>) = adapter.submitData(pagingData)

    fun setOnItemSelectedListener(listener: (MediaListItemViewState) -> Unit) {
        onItemSelected = listener
    }

    /** Leaves room below the grid for the action buttons laid over it. */
    fun setActionButtonsHeight(@DimenRes heightRes: Int) {
        // Converts the dimension to pixels and sets it as bottom padding, so the last row can
        // scroll clear of the buttons.
        recyclerView.setPadding(0, 0, 0, resources.getDimensionPixelSize(heightRes))
    }

    private class MediaAdapter(private val onClick: (MediaListItemViewState) -> Unit) :
        PagingDataAdapter<MediaListItemViewState, MediaAdapter.Holder>(Diff) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            // The cell size comes from the screen width, not the view width; for example, 1080 px
            // gives 360 px squares.
            val size = parent.resources.displayMetrics.widthPixels / COLUMNS
            val cell = FrameLayout(parent.context).apply { layoutParams = RecyclerView.LayoutParams(size, size) }
            val image = ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            // A semi-opaque purple badge with white text, drawn in the cell's top-left corner.
            val count = TextView(parent.context).apply { setBackgroundColor(0xCC6200EE.toInt()); setTextColor(0xFFFFFFFF.toInt()) }
            cell.addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply { setMargins(2, 2, 2, 2) })
            cell.addView(count, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            return Holder(cell, image, count)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // A null item is a paging placeholder, and it is left unbound.
            val item = getItem(position) ?: return
            holder.image.showThumbnail(item.mediaItem.mediaData.uri)
            holder.count.text = item.selectedCount.toString()
            // The badge is hidden at a count of 0, so unpicked cells show only the image.
            holder.count.visibility = if (item.selectedCount > 0) VISIBLE else GONE
            holder.itemView.setOnClickListener { onClick(item) }
        }

        class Holder(view: FrameLayout, val image: ImageView, val count: TextView) : RecyclerView.ViewHolder(view)

        object Diff : DiffUtil.ItemCallback<MediaListItemViewState>() {
            /**
             * Identity is the Uri, so a reloaded page keeps the same cells for the same photos.
             */
            override fun areItemsTheSame(oldItem: MediaListItemViewState, newItem: MediaListItemViewState) =
                oldItem.mediaItem.mediaData.uri == newItem.mediaItem.mediaData.uri

            /**
             * Relies on data-class equality, so any changed field, such as selectedCount, triggers
             * a rebind.
             */
            override fun areContentsTheSame(oldItem: MediaListItemViewState, newItem: MediaListItemViewState) = oldItem == newItem
        }
    }

    private companion object {
        /**
         * Used both for the GridLayoutManager span count and for the cell width, so the two stay
         * in step.
         */
        const val COLUMNS = 3
    }
}
