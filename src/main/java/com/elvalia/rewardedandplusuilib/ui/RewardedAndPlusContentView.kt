/*
 * Shows two side-by-side coloured text buttons, one for watching an ad and one for going pro, each
 * taking half the width. Callers attach click listeners and pass a view state that decides whether
 * the ad button shows and what the pro button says. showContent and hideContent toggle the whole
 * panel.
 */
package com.elvalia.rewardedandplusuilib.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.elvalia.rewardedandplusuilib.R

/** The panel's two choices: watch an ad to unlock the item, or go pro for every pro item. */
class RewardedAndPlusContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * The ad holder's text is fixed here; the pro holder's text is set only by setViewState.
     */
    private val rewardedHolder = holder(0xFF43A047.toInt()).apply { setText(R.string.rewardedandplusuilib_watch_ad) }
    private val proHolder = holder(0xFF6200EE.toInt())

    init {
        orientation = HORIZONTAL
        // Zero width with a weight of 1 each splits the row evenly between the two holders.
        addView(rewardedHolder, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(proHolder, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    private fun holder(color: Int) = TextView(context).apply {
        gravity = Gravity.CENTER
        // The padding values are raw pixels, not dp.
        setPadding(24, 32, 24, 32)
        setBackgroundColor(color)
        setTextColor(0xFFFFFFFF.toInt())
    }

    fun setBottomExtraMargin(margin: Int) {
        // Replaces only the bottom padding and keeps the other three sides.
        setPadding(paddingLeft, paddingTop, paddingRight, margin)
    }

    fun setOnRewardedHolderClicked(listener: () -> Unit) = rewardedHolder.setOnClickListener { listener() }

    fun setOnProHolderClicked(listener: () -> Unit) = proHolder.setOnClickListener { listener() }

    fun setViewState(viewState: RewardedAndPlusViewState) {
        // The state controls only the ad holder's visibility. When that holder is gone, the pro
        // holder is the only weighted child left and fills the row.
        rewardedHolder.visibility = viewState.getVisibility()
        proHolder.text = viewState.getProItemCountText(context)
    }

    fun showContent() {
        visibility = VISIBLE
    }

    fun hideContent() {
        visibility = GONE
    }
}
