/*
 * Tests the share screen under Robolectric with the test media store installed. openShare writes a
 * 200 x 200 face JPEG into a temporary folder, or takes a given path, opens the cartoon activity,
 * navigates to ShareFragment with that path and waits until it is the current fragment. Screen
 * pairs the activity with the fragment and its view model. Its tap clicks a view by id and returns
 * the intent the activity started as a result. The tests wait for the view model's savedPath, then
 * check where the file landed and which intents the share buttons send.
 */
package com.elvalia.toonartlib

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import com.elvalia.toonartlib.ui.share.ShareFragment
import com.elvalia.toonartlib.ui.share.ShareFragmentViewModel
import com.elvalia.toonartlib.ui.share.ToonArtShareFragmentData
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import testsupport.TestMediaStore
import testsupport.awaitUntil
import testsupport.openToonArt
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun setUp() {
        TestMediaStore.install()
        // FileProvider keeps each authority's roots for the process; every test has its own storage.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    /**
     * Holds the opened screen; the view model comes from the fragment's own store, so it is the
     * instance the fragment fills in.
     */
    private class Screen(val activity: ToonArtMainActivity, val fragment: ShareFragment) {
        val viewModel = ViewModelProvider(fragment)[ShareFragmentViewModel::class.java]

        /**
         * nextStartedActivity takes the oldest unread started intent off the shadow's queue, so
         * each tap reads only what came after earlier reads; it is null when the click started
         * nothing.
         */
        fun tap(id: Int): Intent? {
            fragment.requireView().findViewById<View>(id).performClick()
            return shadowOf(activity).nextStartedActivity
        }
    }

    /**
     * With no path given, a face picture is written at JPEG quality 90, so the fragment has a real
     * image to save.
     */
    private fun openShare(cartoonPath: String? = null): Screen {
        val path = cartoonPath ?: File(folder.root, "cartoon.jpg").apply {
            outputStream().use { TestMediaStore.photoBitmap(face = true, 200, 200).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }.path
        val activity = openToonArt()
        activity.navigateTo(ShareFragment.newInstance(ToonArtShareFragmentData(path, false, "classic")))
        awaitUntil { activity.currentFragment() is ShareFragment }
        return Screen(activity, activity.currentFragment() as ShareFragment)
    }

    @Test
    fun theCartoonIsSavedToPicturesAndOtherAppsGetItsUri() {
        val screen = openShare()
        // The save runs in the background; awaitUntil keeps idling the main looper until the view
        // model reports a path.
        awaitUntil { screen.viewModel.savedPath != null }
        val saved = File(screen.viewModel.savedPath!!)
        assertTrue(saved.path.contains("Pictures/ToonApp") && saved.length() > 0)

        val send = screen.tap(R.id.layoutShareOthers)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared stream must be a content URI, not a file path, so other apps can open it
        // through a provider.
        assertEquals("content", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)
    }

    @Test
    fun eachNamedTargetGoesToItsAppAndAMissingAppIsReported() {
        val screen = openShare()
        awaitUntil { screen.viewModel.savedPath != null }
        // Each named target sets the package of its app on the intent; the three taps are read in
        // order from the started-activity queue.
        assertEquals("com.instagram.android", screen.tap(R.id.layoutShareInstagram)!!.`package`)
        assertEquals("com.whatsapp", screen.tap(R.id.layoutShareWhatsapp)!!.`package`)
        assertEquals("com.facebook.katana", screen.tap(R.id.layoutShareFacebook)!!.`package`)

        val application = shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        // With activity checking on, starting an intent that no installed activity resolves fails,
        // so the same tap must now end in the missing-app toast.
        application.checkActivities(true)
        try {
            screen.tap(R.id.layoutShareInstagram)
            assertEquals(screen.activity.getString(R.string.no_instagram_app), ShadowToast.getTextOfLatestToast())
        } finally {
            // Reset in finally, so a failed assertion still leaves activity checking off.
            application.checkActivities(false)
        }
    }

    @Test
    fun belowAndroidTenTheSaveWritesAFileInPictures() {
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is a static field, so it is forced to Android 9 for this test to reach the
        // pre-Android 10 save, and restored in finally.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P)
        try {
            val screen = openShare()
            awaitUntil { screen.viewModel.savedPath != null }
            val saved = File(screen.viewModel.savedPath!!)
            // Below Android 10 the file is expected directly under external storage, at
            // Pictures/ToonApp/.
            assertTrue(saved.path.startsWith(Environment.getExternalStorageDirectory().path + "/Pictures/ToonApp/"))
            assertTrue(saved.length() > 0)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    @Test
    fun aFailedSaveShowsTheErrorWhenSharing() {
        // This path is never written, so the save has no image to read and the share tap shows the
        // generic error toast.
        val screen = openShare(cartoonPath = File(folder.root, "missing.jpg").path)
        awaitUntil { true }
        screen.tap(R.id.layoutShareOthers)
        assertEquals(screen.activity.getString(R.string.unknown_error), ShadowToast.getTextOfLatestToast())
    }
}
