/*
 * A FrameLayout that inflates its content view, reads an optional bottom margin attribute and
 * forwards clicks from the content's two holders to optional callbacks. It starts hidden. show and
 * hide change both this frame's visibility and the content's own state. setViewState passes a
 * state to the content and hides the view when the state says it should not show, but it never
 * makes the view visible, so callers must call show.
 */
package com.elvalia.rewardedandplusuilib.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.databinding.inflateFromGroup
import databinding.ViewRewardedAndPlusBinding
import res.Layouts
import res.Styleables

class RewardedAndPlusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var onRewardedHolderClicked: (() -> Unit)? = null
    var onProHolderClicked: (() -> Unit)? = null

    /**
     * The binding is attached to this frame, so the content exists before init configures it.
     */
    val binding = inflateFromGroup<ViewRewardedAndPlusBinding>(Layouts.view_rewarded_and_plus, true)

    init {

        val typedArray = context.obtainStyledAttributes(attrs, Styleables.RewardedAndPlusView)

        var bottomExtraMargin = 0
        try {
            // The default is 0 when the attribute is absent, and a failed read also leaves 0.
            bottomExtraMargin = typedArray.getDimensionPixelSize(
                Styleables.RewardedAndPlusView_bottom_extra_margin,
                0
            )
        } catch (e: Exception) {
            // ignored
        } finally {
            // Recycling in finally releases the typed array even when the read throws.
            typedArray.recycle()
        }

        binding.rewardedAndPlusContent.setBottomExtraMargin(bottomExtraMargin)

        // INVISIBLE keeps the view's layout space while nothing is shown.
        hide()

        // The property is read at click time, so callbacks assigned after construction still fire,
        // and a null callback ignores the click.
        binding.rewardedAndPlusContent.setOnProHolderClicked {
            onProHolderClicked?.invoke()
        }

        binding.rewardedAndPlusContent.setOnRewardedHolderClicked {
            onRewardedHolderClicked?.invoke()
        }
    }

    /**
     * The content hides before the frame, and show reverses that order.
     */
    fun hide() {
        binding.rewardedAndPlusContent.hideContent()
        visibility = INVISIBLE
    }

    fun show() {
        visibility = VISIBLE
        binding.rewardedAndPlusContent.showContent()
    }

    fun setViewState(rewardedAndPlusViewState: RewardedAndPlusViewState) {
        binding.rewardedAndPlusContent.setViewState(rewardedAndPlusViewState)
        if (!rewardedAndPlusViewState.shouldShow(context)) {
            hide()
        }
    }

}
