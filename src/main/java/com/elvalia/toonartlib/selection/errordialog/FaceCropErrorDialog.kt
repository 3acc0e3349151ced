/*
 * Dialog that explains why a face crop failed and closes on its try-again button. newInstance
 * stores the error data in the fragment arguments, and onViewCreated reads it back to choose the
 * icon and message, so the content survives recreation of the fragment.
 */
package com.elvalia.toonartlib.selection.errordialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elvalia.toonartlib.R
import app.databinding.DialogFaceCropErrorBinding
import com.elvalia.toonartlib.ui.facecrop.error.NoFaceFoundThrowable
import viewbinding.bind

internal class FaceCropErrorDialog : DialogFragment() {

    private val binding: DialogFaceCropErrorBinding by bind(R.layout.dialog_face_crop_error_lib)


    internal companion object {
        private const val KEY_FRAGMENT_BUNDLE: String = "KEY_FRAGMENT_BUNDLE"

        fun newInstance(faceCropErrorDialogFragmentData: FaceCropErrorDialogFragmentData):
                FaceCropErrorDialog {
            val fragment = FaceCropErrorDialog()
            val bundle = Bundle()
            bundle.putParcelable(KEY_FRAGMENT_BUNDLE, faceCropErrorDialogFragmentData)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets back press dismiss the dialog, not only the try-again button.
        isCancelable = true
        setStyle(STYLE_NORMAL, R.style.ToonAppWideDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is set before the arguments are read, so the button still closes the dialog
        // when the data is missing.
        binding.btnTryAgain.setOnClickListener { dismissOnClick() }

        val data =
            arguments?.getParcelable<FaceCropErrorDialogFragmentData>(KEY_FRAGMENT_BUNDLE)
                ?: return // nullable just for safety

        // A NoFaceFoundThrowable gets the no-face message; every other error, whatever its type,
        // is shown as a face-too-small message.
        if (data.error is NoFaceFoundThrowable) {
            binding.imageIcon.setImageResource(R.drawable.ic_no_face)
            binding.textInfo.text = requireContext().resources.getText(R.string.toonapp_no_face_found)
        } else {
            binding.imageIcon.setImageResource(R.drawable.ic_face_small)
            binding.textInfo.text = requireContext().resources.getText(R.string.toonapp_face_too_small)
        }
    }

    private fun dismissOnClick() {
        // Allowing state loss lets the dismiss run even after the host has saved its state.
        this.dismissAllowingStateLoss()
    }
}
