/*
 * Inflates a data-binding layout with this ViewGroup's context and this ViewGroup as parent,
 * attaching only when attachToParent is true.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

fun <T : ViewDataBinding> ViewGroup.inflateFromGroup(
    layoutId: Int,
    attachToParent: Boolean
): T {
    return DataBindingUtil.inflate(
        LayoutInflater.from(context),
        layoutId,
        this,
        attachToParent
    )
}
