package viewbinding

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Inflates the fragment's data-bound layout on first use and keeps it for the fragment's life. */
class FragmentBinding<F : Fragment, B : ViewDataBinding>(@LayoutRes private val layoutId: Int) : ReadOnlyProperty<F, B> {
    private var binding: B? = null

    override fun getValue(thisRef: F, property: KProperty<*>): B =
        binding ?: DataBindingUtil.inflate<B>(thisRef.layoutInflater, layoutId, null, false).also { binding = it }
}

fun <B : ViewDataBinding> Fragment.inflateBinding(@LayoutRes layoutId: Int) = FragmentBinding<Fragment, B>(layoutId)

fun <B : ViewDataBinding> Fragment.bind(@LayoutRes layoutId: Int) = FragmentBinding<Fragment, B>(layoutId)

fun <B : ViewDataBinding> Fragment.viewBinding(@LayoutRes layoutId: Int) = FragmentBinding<Fragment, B>(layoutId)

/** The form with the fragment's type given, as in viewBinding<MyFragment, MyBinding>(layoutId). */
typealias viewBinding<F, B> = FragmentBinding<F, B>
