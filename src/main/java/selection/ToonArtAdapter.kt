/*
 * Binds the cartoon-style strip. Each cell gets its ItemViewState through data binding, and a tap
 * calls the listener with the holder's current position and the item at that position.
 * updateViewState replaces the whole list and redraws every cell. updateItem also replaces the
 * list but redraws only the cells at the old and new selection.
 */
package selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSelectionBaseBinding
import app.resources.LayoutRes

/** The style strip's cells (item_toonart_lib); a tap reports the position and the style. */
class ToonArtAdapter : RecyclerView.Adapter<ToonArtAdapter.ItemViewHolder>() {
    private val items = ArrayList<ItemViewState>()
    private var itemClickListener: ((Int, ItemViewState) -> Unit)? = null

    fun setItemClickListener(listener: (Int, ItemViewState) -> Unit) {
        itemClickListener = listener
    }

    fun updateViewState(viewState: ToonArtViewState) {
        items.clear()
        items.addAll(viewState.items)
        notifyDataSetChanged()
    }

    fun updateItem(event: ToonArtItemChangedEvent) {
        items.clear()
        items.addAll(event.items)
        // A position outside the list, such as -1, is skipped instead of being passed to
        // notifyItemChanged.
        if (event.previousPosition in items.indices) notifyItemChanged(event.previousPosition)
        if (event.position in items.indices) notifyItemChanged(event.position)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder = ItemViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), LayoutRes.item_toonart_lib, parent, false)
    )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.setItem(items[position])
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            // The index is read when the tap happens, not stored at bind time, so a cell that has
            // moved reports its current index. A tap while the position is NO_POSITION is ignored.
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) itemClickListener?.invoke(index, items[index])
        }
    }

    class ItemViewHolder(val binding: ItemSelectionBaseBinding) : RecyclerView.ViewHolder(binding.root)
}
