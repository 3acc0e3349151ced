/*
 * Shows a one-item list dialog. Choosing the system picker posts GallerySelectionApp.NativeApp
 * through the Fragment Result API under a fixed request key and bundle key. A listener registered
 * with that request key on the FragmentManager passed to show receives it.
 */
package com.elvalia.gallerylib.ui.nativepicker

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.elvalia.gallerylib.R
import com.elvalia.gallerylib.ui.common.data.GallerySelectionApp

/** Asks which app to pick photos with; the answer goes back to the gallery as a fragment result. */
class NativeAppPickerDialog : DialogFragment() {

    /**
     * An AlertDialog built with setItems dismisses itself after a tap, so the click handler only
     * posts the result.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.gallerylib_pick_with)
            .setItems(arrayOf(getString(R.string.gallerylib_system_picker))) { _, _ ->
                setFragmentResult(
                    "PICKER_FRAGMENT_RESULT_OBSERVE_KEY",
                    bundleOf("PICKER_FRAGMENT_RESULT_BUNDLE_KEY" to GallerySelectionApp.NativeApp)
                )
            }
            .create()

    companion object {
        fun show(fragmentManager: FragmentManager) {
            // The tag lets the dialog be found in the FragmentManager by name.
            NativeAppPickerDialog().show(fragmentManager, "NativeAppPickerDialog")
        }
    }
}
