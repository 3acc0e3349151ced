/*
 * Shows the pro features as an icon-and-text list that scrolls on its own. getIconList turns a
 * string array into features that all share one icon, and FeatureListAdapter builds a plain
 * TextView row for each. FeatureAutoScroller moves an attached RecyclerView one row further every
 * 2.5 seconds on the main thread until it is cleared.
 */
package com.elvalia.billinguilib.feature

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.billinguilib.R

/** A pro feature, with its icon. */
data class IconsFeature(val iconRes: Int, val title: String) {
    companion object {
        fun getIconList(context: Context): List<IconsFeature> =
            context.resources.getStringArray(R.array.billinguilib_features).map { IconsFeature(R.drawable.billinguilib_ic_feature, it) }
    }
}

class FeatureListAdapter : ListAdapter<IconsFeature, FeatureListAdapter.Holder>(Diff) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        // Padding and drawable padding are set in pixels, not dp.
        setPadding(24, 24, 24, 24)
        compoundDrawablePadding = 16
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val feature = getItem(position)
        holder.text.text = feature.title
        holder.text.setCompoundDrawablesWithIntrinsicBounds(feature.iconRes, 0, 0, 0)
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    private object Diff : DiffUtil.ItemCallback<IconsFeature>() {
        /**
         * Items are matched by title, so two features with the same title count as one item.
         */
        override fun areItemsTheSame(oldItem: IconsFeature, newItem: IconsFeature) = oldItem.title == newItem.title
        override fun areContentsTheSame(oldItem: IconsFeature, newItem: IconsFeature) = oldItem == newItem
    }
}

/** Scrolls the feature list on by one every few seconds, round and round. */
class FeatureAutoScroller {
    /**
     * Ticks run on the main looper, where touching the RecyclerView is allowed.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var recyclerView: RecyclerView? = null
    private var position = 0

    /**
     * Each tick advances one row and reschedules itself. It stops for good when no list is
     * attached, which is how clear ends the loop. An empty or adapterless list keeps ticking
     * without scrolling.
     */
    private val tick = object : Runnable {
        override fun run() {
            val list = recyclerView ?: return
            val count = list.adapter?.itemCount ?: 0
            if (count > 0) {
                // Wraps to the start: with 5 items, position 4 goes to 0. Starting from 0, the
                // first tick shows row 1.
                position = (position + 1) % count
                list.smoothScrollToPosition(position)
            }
            handler.postDelayed(this, INTERVAL_MILLIS)
        }
    }

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * Attach a list first, or the first tick finds none and the loop ends. Any pending tick is
     * dropped, so calling start twice still gives one loop.
     */
    fun start() {
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, INTERVAL_MILLIS)
    }

    fun clear() {
        handler.removeCallbacks(tick)
        // position is kept, so a later attach and start carry on from the last row.
        recyclerView = null
    }

    private companion object {
        const val INTERVAL_MILLIS = 2_500L
    }
}
