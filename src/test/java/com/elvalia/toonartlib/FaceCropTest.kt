/*
 * Runs the face-crop step of the toon-art flow against TestMediaStore. Photos are written into a
 * temporary folder and picked from the gallery or through the system picker. Each test then
 * follows the fragments from MediaSelectionFragment to FaceCropFragment and on to
 * ToonArtEditFragment, or to the face error dialog. A last test calls BitmapLoader directly to
 * check EXIF rotation.
 */
package com.elvalia.toonartlib

import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.view.View
import androidx.fragment.app.DialogFragment
import com.elvalia.toonartlib.selection.MediaSelectionFragment
import com.elvalia.toonartlib.selection.errordialog.FaceCropErrorDialog
import com.elvalia.toonartlib.ui.facecrop.FaceCropFragment
import com.elvalia.toonartlib.ui.facecrop.util.bitmap.BitmapLoader
import com.elvalia.toonartlib.ui.toonart.edit.ToonArtEditFragment
import com.elvalia.toonartlib.ui.toonart.edit.ToonArtFragmentData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testsupport.TestMediaStore
import testsupport.awaitUntil
import testsupport.openToonArt
import testsupport.pickFirstGalleryPhoto
import testsupport.pickWithSystemPicker
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaceCropTest {
    /**
     * Holds one test's photo files and is deleted after that test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun setUp() = TestMediaStore.install()

    private fun applyButton(fragment: FaceCropFragment) = fragment.requireView().findViewById<View>(com.elvalia.toonartlib.R.id.buttonApply)

    private fun errorDialog(activity: ToonArtMainActivity) =
        activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull { it is FaceCropErrorDialog } as DialogFragment?

    @Test
    fun aFacePhotoReachesApplyAndTheEditScreenGetsASavedSquareJpg() {
        // A 600 by 400 source shows that the saved crop comes out square even from a wide photo.
        TestMediaStore.addPhoto(folder.root, "DCIM/", face = true, width = 600, height = 400)
        val activity = openToonArt()
        activity.pickFirstGalleryPhoto()
        awaitUntil { activity.currentFragment() is FaceCropFragment }
        val crop = activity.currentFragment() as FaceCropFragment
        val apply = applyButton(crop)
        // Waiting for clickability matters, because a click before then is ignored, as the next
        // test checks.
        awaitUntil { apply.isClickable }
        apply.performClick()

        awaitUntil { activity.currentFragment() is ToonArtEditFragment }
        // The edit screen gets the saved image path inside ToonArtFragmentData under this key.
        val data = activity.currentFragment()!!.requireArguments().getParcelable<ToonArtFragmentData>("KEY_FRAGMENT_DATA")!!
        val saved = File(data.imagePath)
        assertTrue(saved.path.startsWith(activity.cacheDir.path) && saved.name.endsWith(".jpg"))
        val bitmap = BitmapFactory.decodeFile(saved.path)
        assertEquals(bitmap.width, bitmap.height)
    }

    @Test
    fun applyWaitsForTheSuccessHintAndBackCancels() {
        TestMediaStore.addPhoto(folder.root, "DCIM/", face = true)
        val activity = openToonArt()
        activity.pickFirstGalleryPhoto()
        awaitUntil { activity.currentFragment() is FaceCropFragment }
        val crop = activity.currentFragment() as FaceCropFragment
        val apply = applyButton(crop)
        // Read right after the crop screen appears: apply must not be clickable yet, and a click
        // must not leave the screen.
        assertFalse(apply.isClickable)
        apply.performClick()
        assertTrue(activity.currentFragment() is FaceCropFragment)

        crop.requireView().findViewById<View>(com.elvalia.toonartlib.R.id.imageViewCancel).performClick()
        awaitUntil { activity.currentFragment() is MediaSelectionFragment }
        // Cancelling must go back to selection without opening any error dialog.
        assertEquals(null, errorDialog(activity))
    }

    @Test
    fun noFaceAndATooSmallFaceOpenTheErrorDialog() {
        val noFace = TestMediaStore.addPhoto(folder.root, "Pictures/", face = false)
        val activity = openToonArt()
        activity.pickWithSystemPicker(TestMediaStore.uri(noFace))
        awaitUntil { errorDialog(activity) != null }
        val text = errorDialog(activity)!!.requireView().findViewById<android.widget.TextView>(com.elvalia.toonartlib.R.id.tvInfo1)
        assertEquals(activity.getString(com.elvalia.toonartlib.R.string.toonapp_no_face_found), text.text.toString())
        assertTrue(activity.currentFragment() is MediaSelectionFragment)
        // Dismissing now keeps the next wait from finding this first dialog again.
        errorDialog(activity)!!.dismissNow()

        val small = TestMediaStore.addPhoto(folder.root, "Pictures/", face = false)
        // The entry is added without a face, then its file is overwritten with smallFace, so the
        // picked image holds only a small face-like oval.
        small.file.outputStream().use { smallFace().compress(android.graphics.Bitmap.CompressFormat.JPEG, 95, it) }
        activity.pickWithSystemPicker(TestMediaStore.uri(small))
        awaitUntil { errorDialog(activity) != null }
        val smallText = errorDialog(activity)!!.requireView().findViewById<android.widget.TextView>(com.elvalia.toonartlib.R.id.tvInfo1)
        assertEquals(activity.getString(com.elvalia.toonartlib.R.string.toonapp_face_too_small), smallText.text.toString())
    }

    private fun smallFace(): android.graphics.Bitmap {
        val bitmap = android.graphics.Bitmap.createBitmap(400, 400, android.graphics.Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(bitmap)
        canvas.drawColor(android.graphics.Color.rgb(40, 70, 160))
        // Draws a 70 by 80 px skin-toned oval on a 400 by 400 blue background, which the test
        // expects to be reported as too small rather than as no face.
        canvas.drawOval(170f, 170f, 240f, 250f, android.graphics.Paint().apply { color = android.graphics.Color.rgb(224, 172, 140) })
        return bitmap
    }

    @Test
    fun exifRotatedInputComesOutUpright() {
        val photo = TestMediaStore.addPhoto(folder.root, "DCIM/", face = true, width = 600, height = 300)
        ExifInterface(photo.file.path).apply {
            setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString())
            saveAttributes()
        }
        // With ORIENTATION_ROTATE_90 set, the 600 by 300 photo must decode as 300 by 600, turned
        // upright.
        val info = BitmapLoader.decode(photo.file.path, 1200)
        assertEquals(300, info.bitmap.width)
        assertEquals(600, info.bitmap.height)
    }
}
