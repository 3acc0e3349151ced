/*
 * Shows a non-cancelable error dialog whose icon, message, retry label and optional settings link
 * are chosen from the type of a Throwable passed in the fragment arguments. Create it through
 * newInstance, because onViewCreated reads the error back from the argument bundle, and with no
 * arguments the layout's default content stays. The close button only dismisses the dialog. The
 * retry button dismisses it and, when the parent is a ToonArtEditFragment, asks that parent to
 * reload its image. For date and network errors, a link opens the matching system settings screen.
 */
package com.elvalia.toonartlib.process.errordialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.DialogProcessingErrorBinding
import com.elvalia.toonartlib.process.error.NoInternetError
import com.elvalia.toonartlib.process.error.WrongDateTimeError
import com.elvalia.toonartlib.ui.toonart.edit.ToonArtEditFragment
import extensions.hide
import extensions.show
import app.resources.DrawableIds
import app.resources.LayoutRes
import app.resources.StringResources
import app.resources.StyleRes
import viewbinding.viewBinding

class ProcessErrorDialog : Hilt_ProcessErrorDialog() {

    companion object Factory {

        /**
         * Argument key written by newInstance and read by onViewCreated; both sides must use this
         * same constant.
         */
        private const val KEY_FRAGMENT_BUNDLE = "KEY_FRAGMENT_BUNDLE"

        /**
         * Storing the data as fragment arguments lets the error survive fragment recreation, as
         * long as the Throwable can be serialized by ProcessErrorDialogFragmentData.
         */
        fun newInstance(processErrorDialogFragmentData: ProcessErrorDialogFragmentData): ProcessErrorDialog {
            val fragment = ProcessErrorDialog()
            val fragmentBundle = Bundle()
            fragmentBundle.putParcelable(KEY_FRAGMENT_BUNDLE, processErrorDialogFragmentData)
            fragment.arguments = fragmentBundle
            return fragment
        }
    }

    /**
     * onCreateView returns this binding's root, so the dialog's view is the
     * dialog_processing_error_lib layout.
     */
    private val binding by viewBinding<ProcessErrorDialog, DialogProcessingErrorBinding>(LayoutRes.dialog_processing_error_lib)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back press and outside taps do not close it. Only the close and retry clicks dismiss
        // it.
        isCancelable = false
        // setStyle only takes effect before the dialog is built, which is why it is called here in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, StyleRes.ToonAppWideDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Method references keep the handlers in private methods; each takes a View to match
        // OnClickListener.
        binding.btnClose.setOnClickListener(::dismissOnClick)
        binding.btnTryAgain.setOnClickListener(::onRetryClick)

        // Null when arguments are missing or lack the key, in which case the whole when block is
        // skipped and nothing is customised.
        val data = arguments?.getParcelable<ProcessErrorDialogFragmentData>(KEY_FRAGMENT_BUNDLE)

        data?.let { processErrorDialogFragmentData ->

            when (processErrorDialogFragmentData.error) {
                is WrongDateTimeError -> {
                    binding.imageIcon.setImageResource(DrawableIds.ic_wrong_date)
                    binding.textInfo1.text = requireContext().resources.getText(StringResources.toonapp_wrong_date_1)
                    binding.btnTryAgain.text = requireContext().resources.getText(StringResources.toonapp_wrong_date_2)
                    // The link is made visible only in the two known-error branches, and each
                    // branch wires it to its own settings screen.
                    binding.textGoToSettings.show()
                    binding.textGoToSettings.setOnClickListener(::openDateSettings)
                }
                is NoInternetError -> {
                    binding.imageIcon.setImageResource(DrawableIds.ic_no_internet)
                    binding.textInfo1.text = requireContext().resources.getText(StringResources.toonapp_no_internet_1)
                    binding.btnTryAgain.text = requireContext().resources.getText(StringResources.toonapp_no_internet_2)
                    binding.textGoToSettings.show()
                    binding.textGoToSettings.setOnClickListener(::openWifiSettings)
                }
                else -> {
                    binding.imageIcon.setImageResource(DrawableIds.ic_unknown_error)
                    binding.textInfo1.text = requireContext().resources.getText(StringResources.toonapp_unknown_error_1)
                    binding.btnTryAgain.text = requireContext().resources.getText(StringResources.toonapp_unknown_error_2)
                    binding.textGoToSettings.hide()
                }
            }
        }
    }

    /**
     * dismissAllowingStateLoss avoids the IllegalStateException that dismiss would throw if the
     * click lands after the host saved its state.
     */
    private fun dismissOnClick(view: View) = dismissAllowingStateLoss()

    private fun onRetryClick(view: View) {
        dismissAllowingStateLoss()

        // Copying to a local val lets the is-check smart-cast, which a property getter would not
        // allow. Reload only happens when this dialog was shown from a ToonArtEditFragment's child
        // fragment manager; otherwise retry just dismisses.
        val parentFragment = parentFragment
        if (parentFragment is ToonArtEditFragment) {
            parentFragment.reloadImage()
        }
    }

    private fun openDateSettings(view: View) {
        // If no activity handles the action, the exception is swallowed and the dialog stays open
        // with no feedback.
        try {
            val intent = Intent(Settings.ACTION_DATE_SETTINGS)
            startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            //do nothing
        }
    }

    private fun openWifiSettings(view: View) {
        try {
            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            //do nothing
        }
    }
}
