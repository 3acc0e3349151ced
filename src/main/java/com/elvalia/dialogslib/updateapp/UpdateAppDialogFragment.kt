/*
 * Shows a bottom-sheet update dialog whose content comes entirely from an UpdateAppDialogConfig.
 * The config is read from the arguments in onCreate and pushed into the data-bound view state once
 * the view exists. Both buttons only dismiss the dialog.
 */
package com.elvalia.dialogslib.updateapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import bindingdelegate.inflateBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import databinding.DialogUpdateAppBinding

import dialogslib.R

import updateviewstate.UpdateAppDialogViewState

class UpdateAppDialogFragment : BottomSheetDialogFragment() {

    companion object

    private val binding: DialogUpdateAppBinding by inflateBinding(R.layout.dialog_update_app)

    /**
     * This is a placeholder until onCreate replaces it. onViewCreated runs after onCreate, so the
     * binding gets the argument value or the fallback.
     */
    private var config = UpdateAppDialogConfig(UpdateType.NICE_TO_UPDATE, 0, 0, 0)

    private fun onDismissButtonClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onCancelButtonClick(view: View) {
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.LyrebirdBottomDialogTheme)

        // If the arguments or the key are missing, this falls back to NICE_TO_UPDATE with zero
        // resource ids instead of failing.
        config =
            arguments?.getParcelable<UpdateAppDialogConfig>("KEY_BUNDLE_UPDATE_CONFIG") ?: UpdateAppDialogConfig(
                UpdateType.NICE_TO_UPDATE,
                0,
                0,
                0
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding.buttonDismiss.setOnClickListener { onDismissButtonClick(it) }
        binding.buttonCancel.setOnClickListener { onCancelButtonClick(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // executePendingBindings applies the state at once instead of waiting for the next frame.
        binding.viewState = UpdateAppDialogViewState(config)
        binding.executePendingBindings()
    }
}
