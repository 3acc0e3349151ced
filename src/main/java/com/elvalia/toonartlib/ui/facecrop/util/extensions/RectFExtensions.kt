/*
 * Animates an AnimatableRectF's four edges toward a target over 300 ms, and computes a rectangle's
 * area, with null counting as zero.
 */
package com.elvalia.toonartlib.ui.facecrop.util.extensions

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.RectF
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.Keep
import com.elvalia.toonartlib.ui.facecrop.util.model.AnimatableRectF

@Keep
fun AnimatableRectF.animateTo(
    target: AnimatableRectF,
    onUpdate: (RectF) -> Unit = {}
) {
    // ObjectAnimator sets each edge through the property named by the string, so the receiver
    // itself changes in place.
    val left = ObjectAnimator.ofFloat(this, "left", left, target.left)
    val right = ObjectAnimator.ofFloat(this, "right", right, target.right)
    val top = ObjectAnimator.ofFloat(this, "top", top, target.top)
    val bottom = ObjectAnimator.ofFloat(this, "bottom", bottom, target.bottom)

    // One listener on a single edge is enough because the four animators run in lockstep. It
    // passes the receiver to the caller on every frame.
    bottom.addUpdateListener {
        onUpdate(this)
    }

    val set = AnimatorSet().apply {
        playTogether(
            left, right, top, bottom
        )

        interpolator = AccelerateDecelerateInterpolator()
        duration = 300
    }

    set.start()
}

fun RectF?.area(): Float {
    return if (this == null) 0.0f
    else this.width() * this.height()
}
