/*
 * Plays one video file, given by a path in its arguments, centered on black, starting as soon as
 * it is prepared. show adds it to the given container on the back stack, so back or a tap on the
 * frame pops it.
 */
package com.elvalia.imagesharelib

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.VideoView
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** The saved video playing full screen over [R.id.container_preview]; a tap or back closes it. */
class VideoViewerFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            setBackgroundColor(Color.BLACK)
            addView(VideoView(context).apply {
                // requireArguments throws if the fragment was created without show.
                setVideoPath(requireArguments().getString(KEY_FILE_PATH))
                // Playback waits for preparation, since starting earlier would not play the video.
                setOnPreparedListener { start() }
            }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
            setOnClickListener { parentFragmentManager.popBackStack() }
        }

    companion object {
        private const val KEY_FILE_PATH = "KEY_FILE_PATH"

        fun show(fragmentManager: FragmentManager, @IdRes containerId: Int, filePath: String) {
            // commitAllowingStateLoss allows showing after state was saved, though the viewer may
            // then be missing after a restore.
            fragmentManager.beginTransaction()
                .add(containerId, VideoViewerFragment().apply { arguments = Bundle().apply { putString(KEY_FILE_PATH, filePath) } })
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }
    }
}
