/*
 * Shows a toggle button that slides the camera and gallery buttons out diagonally and back,
 * forwarding their taps to the onCameraClicked and onGalleryClicked callbacks. One ValueAnimator
 * moves both by the same amount, camera up and left, gallery up and right, always starting from
 * currentTranslation. The distance is half the view height, known only after onSizeChanged.
 * slideState flips as each animation starts, so a second toggle reverses direction mid-animation
 * without a jump.
 */
package com.elvalia.toonartlib.selection

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.elvalia.toonartlib.R

import databinding.ViewCameraGalleryNavigatorLibBinding

class CameraGalleryNavigatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var onCameraClicked: (() -> Unit)? = null
    var onGalleryClicked: (() -> Unit)? = null

    /**
     * Zero until the first size change, which turns slideIn and slideOut into no-ops.
     */
    private var slideOffset: Float = 0f
    /**
     * Read as the start of the next animation, so a reversal continues from where the buttons are.
     */
    private var currentTranslation = 0f

    private val binding: ViewCameraGalleryNavigatorLibBinding =
        DataBindingUtil.inflate<ViewCameraGalleryNavigatorLibBinding>(
            LayoutInflater.from(context),
            R.layout.view_camera_gallery_navigator_lib,
            this,
            true
        )

    private var slideState: ViewSlideState = ViewSlideState.SLIDED_IN

    /**
     * Starts with no values; slideIn and slideOut set the range before each start.
     */
    private val animator: ValueAnimator = ValueAnimator.ofFloat().apply {
        duration = 350L
        addUpdateListener { valueAnimator ->
            currentTranslation = valueAnimator.animatedValue as Float
            binding.buttonCamera.setTranslationX(-currentTranslation)
            binding.buttonCamera.setTranslationY(-currentTranslation)

            binding.buttonGallery.setTranslationX(+currentTranslation)
            binding.buttonGallery.setTranslationY(-currentTranslation)
        }
    }

    init {
        binding.buttonToggle.setOnClickListener { onToggleClick(it) }

        binding.buttonCamera.setOnClickListener { onCameraButtonClick(it) }
        binding.buttonGallery.setOnClickListener { onGalleryButtonClick(it) }
    }

    private fun onToggleClick(view: View) {
        toggleSlide()
    }

    private fun onCameraButtonClick(view: View) {
        onCameraClicked?.invoke()
    }

    private fun onGalleryButtonClick(view: View) {
        onGalleryClicked?.invoke()
    }

    private fun slideIn() {
        if (slideOffset == 0f) {
            return
        }

        if (slideState == ViewSlideState.SLIDED_OUT) {
            slideState = ViewSlideState.SLIDED_IN
            animator.setFloatValues(currentTranslation, 0f)
            animator.start()
        }
    }

    private fun slideOut() {
        if (slideOffset == 0f) {
            return
        }

        if (slideState == ViewSlideState.SLIDED_IN) {
            slideState = ViewSlideState.SLIDED_OUT
            animator.setFloatValues(currentTranslation, slideOffset)
            animator.start()
        }
    }

    private fun toggleSlide() {
        if (slideState == ViewSlideState.SLIDED_OUT) {
            slideIn()
        } else {
            slideOut()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: a height of 240 px gives 120, so slid out the camera button sits at (-120,
        // -120) and the gallery button at (120, -120).
        slideOffset = h / 2f
    }
}
