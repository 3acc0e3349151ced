/*
 * Displays one image file, decoded from a path passed in its arguments and fitted on black. show
 * adds it to the given container on the back stack, so back or a tap pops it.
 */
package com.elvalia.imagesharelib

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** The saved image full screen over [R.id.container_preview]; a tap or back closes it. */
class ImageViewerFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context).apply {
            setBackgroundColor(Color.BLACK)
            scaleType = ImageView.ScaleType.FIT_CENTER
            // requireArguments throws if the fragment was created without show; decodeFile returns
            // null for an unreadable file, which leaves a plain black screen.
            setImageBitmap(BitmapFactory.decodeFile(requireArguments().getString(KEY_FILE_PATH)))
            setOnClickListener { parentFragmentManager.popBackStack() }
        }

    companion object {
        private const val KEY_FILE_PATH = "KEY_FILE_PATH"

        fun show(fragmentManager: FragmentManager, @IdRes containerId: Int, filePath: String) {
            // commitAllowingStateLoss lets show run even after the host saved its state, at the
            // cost of losing the transaction if that state is restored.
            fragmentManager.beginTransaction()
                .add(containerId, ImageViewerFragment().apply { arguments = Bundle().apply { putString(KEY_FILE_PATH, filePath) } })
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }
    }
}
