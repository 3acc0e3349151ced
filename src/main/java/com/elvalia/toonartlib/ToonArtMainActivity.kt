/*
 * Hosts a fragment-based screen flow. onCreate inflates the layout with data binding and builds a
 * Navigator over the main container, whose one provider creates the media selection fragment. It
 * then restores navigator state from the saved bundle. Back presses pop the navigator's stack and
 * finish the activity once it cannot go back. navigator is lateinit, so navigateTo and
 * onBackPressed need onCreate to have run first.
 */
package com.elvalia.toonartlib

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.ActivityToonArtMainBinding
import app.edit.EditEventLogger
import navigator.Navigator
import navigator.NavigatorConfig
import app.navigator.NavigatorTransaction
import app.resources.LayoutRes
import app.resources.ViewIds
import com.elvalia.billinguilib.fragment.OnBoardingStrategy
import com.elvalia.billinguilib.fragment.SubscriptionConfig
import com.elvalia.billinguilib.fragment.SubscriptionFragment
import com.elvalia.toonartlib.selection.MediaSelectionFragment
import javax.inject.Inject

class ToonArtMainActivity : Hilt_ToonArtMainActivity() {

    private lateinit var navigator: Navigator
    private lateinit var binding: ActivityToonArtMainBinding

    @Inject
    lateinit var eventProvider: EditEventLogger

    fun closeScreen() {
        finish()
    }

    fun showSubscription(launchType: String) {
        // The unnamed null is passed as the second positional argument, and onboarding is turned
        // off for this launch.
        val config = SubscriptionConfig(
            subscriptionLaunchType = launchType,
            null,
            onBoardingStrategy = OnBoardingStrategy.DONT_ONBOARD
        )
        // Shown through supportFragmentManager into the same container id the navigator uses.
        SubscriptionFragment.show(
            fragmentManager = supportFragmentManager,
            containerId = ViewIds.mainContainer,
            subsConfig = config
        )
    }

    fun navigateTo(fragment: Fragment) {
        navigator.navigate(fragment)
    }

    override fun onBackPressed() {
        if (navigator.canGoBack()) {
            navigator.goBack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, LayoutRes.activity_toon_art_main_lib)
        navigator = Navigator(
            fragmentManager = supportFragmentManager,
            containerId = ViewIds.mainContainer,
            fragmentProviders = listOf {
                MediaSelectionFragment.create()
            },
            null,
            navigatorConfig = NavigatorConfig(
                0,
                true,
                transactionType = NavigatorTransaction.showHide
            )
        )
        // Must come after the navigator exists; it reads what saveState wrote into the bundle.
        navigator.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Runs before super so the navigator's entries are in the bundle that the next onCreate
        // receives.
        navigator.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    fun currentFragment(): Fragment? {
        // Any Throwable, including the lateinit navigator not yet being set before onCreate,
        // yields null instead of crashing.
        return try {
            navigator.currentFragment()
        } catch (e: Throwable) {
            null
        }
    }
}
