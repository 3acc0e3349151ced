/*
 * Shows a dialog that cannot be cancelled, driven by one data-bound view state with two phases: a
 * first page, and a rating page reached through the rate button or a star tap. Star taps store a
 * zero-based count in that state. The rate button then reads the count back, logs a one-based star
 * event, and either shows a thank-you toast or, for the top star, opens the store and runs the
 * callback set through setOnRateNowClicked, then dismisses.
 */
package com.elvalia.dialogslib.rate.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import analytics.EventLogger

import bindingdelegate.inflateBinding

import com.elvalia.dialogslib.rate.RateDialogHelper

import databinding.DialogslibRateBinding

import dialogslib.R

import extensions.ifNull

import rateviewstate.RateDialogViewState

class RateDialogWithRewardFragment : DialogFragment() {

    companion object {
        fun newInstance() = RateDialogWithRewardFragment()
    }

    private val binding: DialogslibRateBinding by inflateBinding(R.layout.dialogslib_rate)

    private var onRateNowClicked: (() -> Unit)? = null

    private fun onRateButtonClick(view: View) {

        // A null view state makes this false, so that click falls through to the rating branch and
        // counts as a one-star result.
        val isRateButtonClickable = binding.viewState?.isShowRateSamePage == false

        if (isRateButtonClickable) {
            // The first click only switches to the rating page with no star chosen (-1), and the
            // dialog stays open so a star can be picked.
            binding.viewState = RateDialogViewState(-1, isShowRateSamePage = true)
            binding.executePendingBindings()

            EventLogger.logEvent("rate_dialog_claim")
        } else {
            // Counts are zero-based, so each event name is one higher: tapping the fifth star
            // stores 4 and logs rate_dialog_star5. A count of -1 or 0, or a null state, all land
            // in else.
            when (binding.viewState?.newStarCount) {
                1 -> {
                    EventLogger.logEvent("rate_dialog_star2")
                    showThankYouToast()
                }
                2 -> {
                    EventLogger.logEvent("rate_dialog_star3")
                    showThankYouToast()
                }
                3 -> {
                    EventLogger.logEvent("rate_dialog_star4")
                    showThankYouToast()
                }
                4 -> {
                    EventLogger.logEvent("rate_dialog_star5")

                    // Only the top rating opens the store, and it shows no toast.
                    RateDialogHelper.openPlayStores(requireContext().applicationContext)

                    onRateNowClicked?.invoke()
                }
                else -> {
                    EventLogger.logEvent("rate_dialog_star1")
                    showThankYouToast()
                }
            }

            // Every rating branch ends here. dismissAllowingStateLoss closes the dialog even after
            // the state has been saved.
            dismissAllowingStateLoss()
        }
    }

    private fun onKeepAdsClick(view: View) {
        EventLogger.logEvent("rate_dialog_keep_ads")
        dismissAllowingStateLoss()
    }

    private fun onStarZeroClick(view: View) {
        submitRating(0)
    }

    private fun onStarOneClick(view: View) {
        submitRating(1)
    }

    private fun onStarTwoClick(view: View) {
        submitRating(2)
    }

    private fun onStarThreeClick(view: View) {
        submitRating(3)
    }

    private fun onStarFourClick(view: View) {
        submitRating(4)
    }

    fun setOnRateNowClicked(onRateNowClicked: () -> Unit) {
        this.onRateNowClicked = onRateNowClicked
    }

    /**
     * This also sets isShowRateSamePage, so a star tapped on the first page skips the claim step
     * on the next rate-button press.
     */
    fun submitRating(star: Int) {
        binding.viewState = RateDialogViewState(newStarCount = star, isShowRateSamePage = true)
        binding.executePendingBindings()
    }

    fun showThankYouToast() {
        // No toast appears once the fragment has lost its context.
        context?.applicationContext?.apply {
            Toast.makeText(this, R.string.twitter_thank_you, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Back presses and outside taps cannot close it, so its buttons are the way out.
        setCancelable(false)
        setStyle(STYLE_NORMAL, R.style.WideDialog)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        savedInstanceState ifNull {
            EventLogger.logEvent("rate_dialog_view")
        }

        binding.buttonRateNow.setOnClickListener { onRateButtonClick(it) }
        binding.buttonKeepAds.setOnClickListener { onKeepAdsClick(it) }
        binding.imageViewStar1.setOnClickListener { onStarZeroClick(it) }
        binding.imageViewStar2.setOnClickListener { onStarOneClick(it) }
        binding.imageViewStar3.setOnClickListener { onStarTwoClick(it) }
        binding.imageViewStar4.setOnClickListener { onStarThreeClick(it) }
        binding.imageViewStar5.setOnClickListener { onStarFourClick(it) }

        return binding.root
    }

    override fun onDestroyView() {
        // The callback is dropped with the view, so one set before the view is recreated must be
        // set again.
        onRateNowClicked = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each view creation resets to the first page with no star, including after recreation.
        binding.viewState = RateDialogViewState(newStarCount = -1, isShowRateSamePage = false)
        binding.executePendingBindings()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (ignored: IllegalStateException) {
            // Showing after the state was saved is silently skipped
        }
    }
}
