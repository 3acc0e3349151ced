package com.elvalia.imagesharelib

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import testsupport.awaitUntil
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImageShareTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Before
    fun setUp() {
        // FileProvider keeps each authority's roots for the process; every test has its own storage.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    private fun open(file: File): ImageShareFragment {
        val fragment = ImageShareFragment.newInstance(file.path)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Returns the inner ACTION_SEND intent; the assert fails if the click started something other
     * than a chooser.
     */
    private fun share(fragment: ImageShareFragment): Intent {
        fragment.requireView().findViewById<View>(R.id.shareButton).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    /**
     * Writes an 80x60 solid red JPEG into the activity's filesDir and returns the file.
     */
    private fun savedImage() = File(activity.filesDir, "saved.jpg").apply {
        outputStream().use {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
    }

    @Test
    fun theSavedImageIsPreviewedAndSharedThroughTheChooser() {
        val saved = savedImage()
        val fragment = open(saved)
        val preview = fragment.requireView().findViewById<ImageView>(R.id.imageViewPreview)
        // The test waits on the card rather than the image, because the card turning visible marks
        // the end of loading; the drawable check follows.
        awaitUntil { fragment.requireView().findViewById<View>(R.id.previewCard).visibility == View.VISIBLE }
        assertNotNull(preview.drawable)

        val send = share(fragment)
        assertEquals("image/*", send.type)
        // The expected URI uses the package's ".provider" authority, so a wrong authority or file
        // shows up as a mismatch.
        assertEquals(
            FileProvider.getUriForFile(activity, "${activity.packageName}.provider", saved),
            send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        )
    }

    @Test
    fun theImageIsPreviewedWhenTheScreenComesBackBeforeItHadLoaded() {
        val fragment = open(savedImage())
        val fragments = activity.supportFragmentManager
        // Replacing the screen with an empty fragment on the back stack destroys the share view.
        // Popping at once brings the share screen back with a new view, possibly before the first
        // load has finished.
        fragments.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        fragments.executePendingTransactions()
        fragments.popBackStackImmediate()
        awaitUntil { fragment.requireView().findViewById<View>(R.id.previewCard).visibility == View.VISIBLE }
    }

    @Test
    fun aVideoIsSharedAsVideoAndWithoutAFramePreviewIsHidden() {
        // Sixteen zero bytes contain no frame to decode, so the preview has nothing to show.
        val video = File(activity.filesDir, "clip.mp4").apply { writeBytes(ByteArray(16)) }
        val fragment = open(video)
        awaitUntil { fragment.requireView().findViewById<View>(R.id.imageViewPreview).visibility == View.GONE }
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.previewCard).visibility)
        assertEquals("video/*", share(fragment).type)
    }
}
