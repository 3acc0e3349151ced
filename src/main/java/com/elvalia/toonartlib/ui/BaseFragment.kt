/*
 * Base for fragments hosted by ToonArtMainActivity: the navigation helpers forward to that
 * activity and do nothing, or return null, under any other host. onVisibilityChanged merges resume
 * and hide/show events. It gets true on every resume and on show, and false only when hidden, so
 * subclasses may see true twice in a row.
 */
package com.elvalia.toonartlib.ui

import androidx.fragment.app.Fragment
import com.elvalia.toonartlib.ToonArtMainActivity
import app.edit.EditEventLogger
import javax.inject.Inject

open class BaseFragment : Fragment() {

    @Inject
    lateinit var eventProvider: EditEventLogger

    fun goBack() {
        (activity as? ToonArtMainActivity)?.onBackPressed()
    }

    fun getCurrentFragment(): Fragment? {
        return (activity as? ToonArtMainActivity)?.currentFragment()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onVisibilityChanged(!hidden)
    }

    override fun onResume() {
        super.onResume()
        onVisibilityChanged(true)
    }

    open fun onVisibilityChanged(visible: Boolean) {}

    fun launchScreen(launchType: String) {
        (activity as? ToonArtMainActivity)?.showSubscription(launchType)
    }

    fun showFragment(fragment: Fragment) {
        (activity as? ToonArtMainActivity)?.navigateTo(fragment)
    }

    fun resetStack() {
        (activity as? ToonArtMainActivity)?.closeScreen()
    }
}
