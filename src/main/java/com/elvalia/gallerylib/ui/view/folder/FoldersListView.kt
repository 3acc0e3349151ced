/*
 * Renders folder entries as a white vertical list of "name (count)" rows, and stays GONE until
 * setFolderItems receives a visible state. The adapter reads the view's own items list, which
 * setFolderItems replaces wholesale before notifying. Each row's click forwards its item to the
 * listener set through setOnItemSelectedListener. Taps made before a listener is set are ignored.
 */
package com.elvalia.gallerylib.ui.view.folder

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import folderlist.FolderListItemViewState
import folderlist.FolderListViewState

/** The folder list that drops over the grid while open; a tapped folder is reported. */
class FoldersListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var onItemSelected: ((FolderListItemViewState) -> Unit)? = null
    private val items = ArrayList<FolderListItemViewState>()
    private val recyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        setBackgroundColor(0xFFFFFFFF.toInt())
        adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                TextView(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    setPadding(48, 36, 48, 36)
                    setTextColor(0xFF000000.toInt())
                }
            ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = items[position]
                (holder.itemView as TextView).text = "${item.folder.name} (${item.folder.count})"
                // The listener is read when the tap happens, so one set after binding still
                // receives clicks on rows already shown.
                holder.itemView.setOnClickListener { onItemSelected?.invoke(item) }
            }
        }
    }

    init {
        // WRAP_CONTENT height lets a short folder list cover only the top of whatever lies below.
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The list starts hidden until a state marks it visible.
        visibility = GONE
    }

    fun setFolderItems(viewState: FolderListViewState) {
        items.clear()
        items.addAll(viewState.folderItems)
        // A full refresh is needed because the whole backing list was replaced rather than edited.
        recyclerView.adapter?.notifyDataSetChanged()
        // Visibility follows the state on each call, so the same call both fills and opens or
        // closes the list.
        visibility = if (viewState.isVisible) VISIBLE else GONE
    }

    fun setOnItemSelectedListener(listener: (FolderListItemViewState) -> Unit) {
        onItemSelected = listener
    }
}
