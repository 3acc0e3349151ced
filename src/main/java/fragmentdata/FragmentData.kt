/*
 * Bundles a fragment with its tag and an optional transition animation, null by default.
 */
package fragmentdata

import androidx.fragment.app.Fragment
import com.calvator.medusalib.navigator.transitionanimation.TransitionAnimationType

data class FragmentData(
    val fragment: Fragment,
    val fragmentTag: String,
    val transitionAnimation: TransitionAnimationType? = null
)
