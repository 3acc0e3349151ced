/*
 * Wraps a layout id in a FragmentBinding delegate for the fragment, typed by the binding class B.
 */
package bindingdelegate

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import viewbinding.FragmentBinding

fun <B : ViewDataBinding> Fragment.inflateBinding(@LayoutRes layoutId: Int) = FragmentBinding<Fragment, B>(layoutId)
