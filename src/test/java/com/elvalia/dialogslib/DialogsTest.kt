/*
 * Tests the rate and update dialogs, each shown on one host activity. The main looper is idled
 * after showing and after every tap, so clicks and dismissals take effect before the asserts run.
 * A rating goes through Rate now, a star, then Rate now again. Five stars open the store page,
 * three stars show a thank-you toast and open nothing, and both close the dialog. The update
 * dialogs are built from a config with a set app-name string and no description, so the default
 * description text is checked.
 */
package com.elvalia.dialogslib

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.elvalia.dialogslib.rate.RateDialogHelper
import com.elvalia.dialogslib.rate.reward.RateDialogWithRewardFragment
import com.elvalia.dialogslib.updateapp.UpdateAppDialogConfig
import com.elvalia.dialogslib.updateapp.UpdateAppDialogFragment
import com.elvalia.dialogslib.updateapp.UpdateType
import dialogslib.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    private val hostActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Shows the dialog with no tag and idles the looper, so its view exists before the caller
     * looks anything up in it.
     */
    private fun <T : DialogFragment> T.shown(): T = apply {
        show(hostActivity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun DialogFragment.tap(id: Int) {
        requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The first Rate now press only reveals the stars, as the keep-ads test shows; the second
     * press sends the chosen rating.
     */
    private fun rate(starId: Int): RateDialogWithRewardFragment = RateDialogWithRewardFragment.newInstance().shown().apply {
        tap(R.id.buttonRateNow)
        tap(starId)
        tap(R.id.buttonRateNow)
    }

    /**
     * This reads from the application's shadow, so any intent the dialog started appears here;
     * null means nothing was started.
     */
    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun fiveStarsOpenTheStorePage() {
        val dialog = rate(R.id.imageViewStar5)
        val store = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${hostActivity.packageName}", store.dataString)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun threeStarsThankTheUserAndOpenNothing() {
        val dialog = rate(R.id.imageViewStar3)
        assertEquals(hostActivity.getString(R.string.twitter_thank_you), ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted())
        assertFalse(dialog.isAdded)
    }

    @Test
    fun theFirstPressOnlyTurnsToTheStarsAndKeepAdsCloses() {
        val dialog = RateDialogWithRewardFragment.newInstance().shown()
        val stars = dialog.requireView().findViewById<View>(R.id.layoutStars)
        assertEquals(View.GONE, stars.visibility)
        dialog.tap(R.id.buttonRateNow)
        assertEquals(View.VISIBLE, stars.visibility)
        assertTrue(dialog.isAdded)
        dialog.tap(R.id.buttonKeepAds)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun theRateDialogIsShownOnce() {
        // The helper keeps state across calls: after one show, the same check turns false.
        assertTrue(RateDialogHelper.shouldShowRateDialog(hostActivity))
        RateDialogHelper.showRateDialog(hostActivity, hostActivity.supportFragmentManager) {}
        shadowOf(Looper.getMainLooper()).idle()
        // single() also fails if a second fragment was added.
        assertTrue(hostActivity.supportFragmentManager.fragments.single() is RateDialogWithRewardFragment)
        assertFalse(RateDialogHelper.shouldShowRateDialog(hostActivity))
    }

    private fun update(type: UpdateType) = UpdateAppDialogFragment().apply {
        arguments = Bundle().apply {
            // The description id is null, so the dialog falls back to the library's default
            // description, which is checked below.
            putParcelable("KEY_BUNDLE_UPDATE_CONFIG", UpdateAppDialogConfig(type, 0, R.string.twitter_thank_you, null))
        }
    }.shown()

    @Test
    fun theUpdateDialogShowsItsConfigAndCloses() {
        val dialog = update(UpdateType.NICE_TO_UPDATE)
        val view = dialog.requireView()
        assertEquals(hostActivity.getString(R.string.twitter_thank_you), view.findViewById<TextView>(R.id.textViewAppName).text)
        assertEquals(
            hostActivity.getString(R.string.dialogslib_update_app_description),
            view.findViewById<TextView>(R.id.textViewDescription).text
        )
        // A nice-to-update dialog keeps its cancel button, as getCancelVisibility decides.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.buttonCancel).visibility)
        dialog.tap(R.id.buttonCancel)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun aForceUpdateOffersNoLater() {
        val dialog = update(UpdateType.FORCE_UPDATE)
        // A force update hides the cancel button, so the test closes the dialog through the
        // dismiss button instead.
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.buttonCancel).visibility)
        dialog.tap(R.id.buttonDismiss)
        assertFalse(dialog.isAdded)
    }
}
