/*
 * Kotlin helpers for chaining child views into a group and for inflating data-binding layouts from
 * a Context.
 */
package app.databinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Returns the receiver so that addChild calls can be chained.
 */
fun ViewGroup.addChild(view: View): ViewGroup {
    addView(view)
    return this
}

fun <T : ViewDataBinding> Context.inflateFromContext(
    layoutId: Int,
    parent: ViewGroup? = null,
    attachToParent: Boolean = false
): T {
    // With the default null parent, the root gets no layout params from a parent, and
    // attachToParent has no effect.
    return DataBindingUtil.inflate(
        LayoutInflater.from(this),
        layoutId,
        parent,
        attachToParent
    )
}
