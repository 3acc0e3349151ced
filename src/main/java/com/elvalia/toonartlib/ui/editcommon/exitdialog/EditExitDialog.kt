/*
 * Confirms leaving the editor with Cancel and Exit buttons, and both buttons dismiss the dialog.
 * Exit then runs the listener set through setOnExitClickedListener, if there is one. While the
 * view exists, the dialog collects the ad manager's native ad flow, shows each successful ad in
 * its container and hides the container otherwise. The listener is held only in a field, so it is
 * not kept when the fragment is recreated.
 */
package com.elvalia.toonartlib.ui.editcommon.exitdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.databinding.ConfirmDialogBinding
import app.resources.LayoutRes
import app.resources.StyleRes
import com.elvalia.adlib.AdManager
import com.elvalia.adlib.formats.nativead.NativeAdPopulator
import com.elvalia.adlib.formats.nativead.NativeAdResult
import com.elvalia.toonartlib.R
import com.google.android.gms.ads.nativead.NativeAdView
import extensions.gone
import kotlinx.coroutines.launch
import viewbinding.bind

/** Asks whether to leave the editor and lose the cartoon; shows a native ad while it asks. */
class EditExitDialog : DialogFragment() {

    private val binding: ConfirmDialogBinding by bind(LayoutRes.edit_dialog_discard_changed_lib)

    private var onExitClicked: (() -> Unit)? = null

    fun setOnExitClickedListener(listener: () -> Unit) {
        onExitClicked = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called before the dialog is created, which is why it runs in onCreate.
        setStyle(STYLE_NORMAL, StyleRes.ToonAppWideDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismissAllowingStateLoss still works after the state has been saved, where dismiss would
        // throw.
        binding.btnCancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.btnExit.setOnClickListener {
            // The dialog is dismissed before the callback runs, so the listener sees it already
            // closing.
            dismissAllowingStateLoss()
            onExitClicked?.invoke()
        }
        // Scoped to the view's lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            AdManager.nativeAdFlow().collect { adResult ->
                binding.nativeAdContainer.removeAllViews()
                // Each emission first clears the container, so it holds at most one ad view.
                if (adResult is NativeAdResult.Success) {
                    // Inflated without a parent; addView below attaches it.
                    val adView = layoutInflater.inflate(R.layout.admob_native_ad_no_media, null) as NativeAdView
                    NativeAdPopulator.populate(adResult.nativeAd, adView, -1)
                    binding.nativeAdContainer.addView(adView)
                } else {
                    binding.nativeAdContainer.gone()
                }
            }
        }
    }

    companion object {
        fun newInstance() = EditExitDialog()
    }
}
