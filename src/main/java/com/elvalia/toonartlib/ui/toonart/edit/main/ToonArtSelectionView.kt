/*
 * Shows toon art items in a RecyclerView inflated from a data-binding layout and passes item
 * clicks on to registered listeners. A click reaches the adapter, which calls notifyItemClicked,
 * which calls each listener in the order it was added. Callers send whole-list state through
 * onToonArtViewStateChanged and single-item updates through onToonArtItemChanged. Both methods
 * update the adapter before scrolling, so the scroll target already exists in the list.
 */
package com.elvalia.toonartlib.ui.toonart.edit.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import app.databinding.ViewToonartSelectionBinding
import app.resources.LayoutRes
import selection.ItemViewState
import selection.ToonArtAdapter
import selection.ToonArtItemChangedEvent
import selection.ToonArtViewState

class ToonArtSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
     */
    private val binding: ViewToonartSelectionBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        LayoutRes.view_toonart_selection_lib,
        this,
        true
    )

    private val itemClickListeners = arrayListOf<(Int, ItemViewState) -> Unit>()
    private val adapter = ToonArtAdapter()

    /**
     * Turning off change animations stops updated items from animating when they change. The cast
     * throws if the RecyclerView's item animator is not a SimpleItemAnimator.
     */
    init {
        binding.recyclerView.adapter = adapter
        adapter.setItemClickListener(::notifyItemClicked)
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    fun addItemClickedListener(itemClickedListener: (Int, ItemViewState) -> Unit) {
        // Lambdas are compared by reference here, so the same instance is added only once.
        if (!itemClickListeners.contains(itemClickedListener)) {
            itemClickListeners.add(itemClickedListener)
        }
    }

    private fun notifyItemClicked(position: Int, itemViewState: ItemViewState) {
        itemClickListeners.forEach { it.invoke(position, itemViewState) }
    }

    fun onToonArtItemChanged(toonArtItemChangedEvent: ToonArtItemChangedEvent) {
        adapter.updateItem(toonArtItemChangedEvent)
        // A position of -1 means there is no target, so the view scrolls only when the event asks
        // for it and gives a real position.
        if (toonArtItemChangedEvent.shouldScroll && toonArtItemChangedEvent.position != -1) {
            binding.recyclerView.smoothScrollToPosition(toonArtItemChangedEvent.position)
        }
    }

    fun onToonArtViewStateChanged(toonArtViewState: ToonArtViewState) {
        adapter.updateViewState(toonArtViewState)
        // With no target, a non-empty list scrolls back to the start. For example, position -1
        // with three items scrolls to 0, and an empty list does not scroll.
        if (toonArtViewState.position != -1) {
            binding.recyclerView.smoothScrollToPosition(toonArtViewState.position)
        } else if (toonArtViewState.items.isNotEmpty()) {
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }
}
