/*
 * Animates a Matrix toward another matrix and reads its translation. animateToMatrix runs three
 * parallel 300 ms animators for scale, x translation and y translation, and on each frame rebuilds
 * the receiver from their current values. The translation getters supply the start and end points
 * for those animators.
 */
package com.elvalia.toonartlib.ui.facecrop.util.extensions

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Matrix
import android.view.animation.AccelerateDecelerateInterpolator
import util.MatrixUtils

// Shared buffer for reading matrix values.
private val SCRATCH_VALUES = FloatArray(9)

fun Matrix.animateToMatrix(
    targetMatrix: Matrix,
    onUpdate: () -> Unit = {},
    onEnd: () -> Unit = {}
) {
    val scaleAnimator =
        ValueAnimator.ofFloat(MatrixUtils.getScale(this), MatrixUtils.getScale(targetMatrix))
    val transXAnimator = ValueAnimator.ofFloat(getTranslateX(), targetMatrix.getTranslateX())
    val transYAnimator = ValueAnimator.ofFloat(getTranslateY(), targetMatrix.getTranslateY())

    // Only the y animator has a listener. All three animators share one set and one timing, so
    // reading the other two values here rebuilds the matrix once per frame. Resetting first drops
    // any rotation or skew in the receiver and leaves only scale followed by translation.
    transYAnimator.addUpdateListener {
        reset()
        preScale(
            scaleAnimator.animatedValue as Float,
            scaleAnimator.animatedValue as Float
        )
        postTranslate(
            transXAnimator.animatedValue as Float,
            transYAnimator.animatedValue as Float
        )

        onUpdate()
    }

    val set = AnimatorSet().apply {
        playTogether(
            scaleAnimator,
            transXAnimator,
            transYAnimator
        )

        interpolator = AccelerateDecelerateInterpolator()
        duration = 300

        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) = Unit

            override fun onAnimationEnd(animation: Animator) {
                onEnd()
            }

            override fun onAnimationCancel(animation: Animator) = Unit

            override fun onAnimationStart(animation: Animator) = Unit
        })
    }
    set.start()
}

fun Matrix.getTranslateX(): Float {
    // getValues fills the shared nine-value buffer in row-major order, so index 2 is the x
    // translation and index 5 below is the y translation.
    getValues(SCRATCH_VALUES)
    return SCRATCH_VALUES[2]
}

fun Matrix.getTranslateY(): Float {
    getValues(SCRATCH_VALUES)
    return SCRATCH_VALUES[5]
}
