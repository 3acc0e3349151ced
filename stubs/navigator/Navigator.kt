/*
 * Stand-in for the fragment navigator library the app was built with, which no registry here
 * serves. Written from its callers in this project: one stack of fragments in a container, the
 * root from the first provider, back asking a top fragment that handles back itself, and the stack
 * kept across recreation. Only the members the project calls.
 */
package navigator

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import backpress.BackPressHandler
import com.calvator.medusalib.navigator.data.StackItem
import com.calvator.medusalib.navigator.transaction.TransactionType
import fragmentdata.FragmentData

class Navigator(
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
    private val fragmentProviders: List<() -> Fragment>,
    private val navigatorListener: ((Int) -> Unit)? = null,
    private val navigatorConfig: NavigatorConfig = NavigatorConfig()
) {
    private val stack = ArrayList<StackItem>()
    private var tagCount = 0

    /** Adds the root on a fresh start, or takes back the stack saved by [saveState]. */
    fun restoreState(savedState: Bundle?) {
        val saved = savedState?.getParcelableArrayList<StackItem>(KEY_STACK)
        if (saved == null) {
            val index = navigatorConfig.initialTabIndex
            add(FragmentData(fragmentProviders[index](), newTag()), null)
            navigatorListener?.invoke(index)
        } else {
            stack.addAll(saved)
            tagCount = savedState.getInt(KEY_TAG_COUNT)
        }
    }

    fun saveState(outState: Bundle) {
        outState.putParcelableArrayList(KEY_STACK, ArrayList(stack))
        outState.putInt(KEY_TAG_COUNT, tagCount)
    }

    fun navigate(fragment: Fragment) {
        add(FragmentData(fragment, newTag()), currentFragment())
    }

    fun canGoBack(): Boolean =
        fragmentManager.backStackEntryCount > 0 || stack.size > 1 || !navigatorConfig.alwaysExitFromInitial && stack.isNotEmpty()

    /**
     * Closes a screen another part of the app laid over the stack first; otherwise pops the top
     * fragment, unless it handles back itself and asks to stay.
     */
    fun goBack() {
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
            return
        }
        val top = currentFragment()
        if (top is BackPressHandler && !top.onBackPressed()) return
        if (stack.size <= 1) return
        stack.removeAt(stack.lastIndex)
        val transaction = fragmentManager.beginTransaction()
        top?.let { transaction.remove(it) }
        currentFragment()?.let { reveal(transaction, it) }
        transaction.commitNowAllowingStateLoss()
    }

    fun currentFragment(): Fragment? = stack.lastOrNull()?.let { fragmentManager.findFragmentByTag(it.fragmentTag) }

    private fun add(fragmentData: FragmentData, below: Fragment?) {
        val transaction = fragmentManager.beginTransaction()
        below?.let { conceal(transaction, it) }
        transaction.add(containerId, fragmentData.fragment, fragmentData.fragmentTag)
        transaction.commitNowAllowingStateLoss()
        stack.add(StackItem(fragmentData.fragmentTag))
    }

    private fun conceal(transaction: androidx.fragment.app.FragmentTransaction, fragment: Fragment) {
        if (navigatorConfig.transactionType.transactionType == TransactionType.SHOW_HIDE) transaction.hide(fragment)
        else transaction.detach(fragment)
    }

    private fun reveal(transaction: androidx.fragment.app.FragmentTransaction, fragment: Fragment) {
        if (navigatorConfig.transactionType.transactionType == TransactionType.SHOW_HIDE) transaction.show(fragment)
        else transaction.attach(fragment)
    }

    private fun newTag() = "navigator_fragment_${tagCount++}"

    private companion object {
        const val KEY_STACK = "navigator_stack"
        const val KEY_TAG_COUNT = "navigator_tag_count"
    }
}
