/*
 * Shows a "selected/max" title above a horizontal row of 160 px thumbnails of the picked items.
 * setMediaItems replaces the whole list and rebuilds the title from selectedItems.size and
 * maxCount. Tapping a thumbnail hands that item to the listener from setOnItemRemoveClicked. The
 * view removes nothing itself, so the host must send a new state.
 */
package com.elvalia.gallerylib.ui.view.selectedlist

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.gallerylib.R
import com.elvalia.gallerylib.ui.view.showThumbnail

/** The strip of picked photos, "n/max"; tapping one removes it. */
class SelectedMediaListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var onRemove: ((SelectedMediaItemViewState) -> Unit)? = null
    private val items = ArrayList<SelectedMediaItemViewState>()
    private val title = TextView(context)
    private val recyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                ImageView(parent.context).apply {
                    // Passing 160 to showThumbnail matches the cell size; for example, a 1280 px
                    // image decodes at sample 8, giving 160 px.
                    layoutParams = RecyclerView.LayoutParams(160, 160)
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }
            ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = items[position]
                (holder.itemView as ImageView).showThumbnail(item.uri, 160)
                holder.itemView.setOnClickListener { onRemove?.invoke(item) }
            }
        }
    }

    init {
        orientation = VERTICAL
        addView(title)
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
    }

    fun setMediaItems(state: SelectedMediaListViewState) {
        items.clear()
        items.addAll(state.selectedItems)
        // For example, 2 items with maxCount 5 fill the string's two format arguments with 2 and
        // 5.
        title.text = context.getString(R.string.gallerylib_selected_count, state.selectedItems.size, state.maxCount)
        // A full refresh follows because the backing list was replaced.
        recyclerView.adapter?.notifyDataSetChanged()
    }

    fun setOnItemRemoveClicked(listener: (SelectedMediaItemViewState) -> Unit) {
        onRemove = listener
    }
}
