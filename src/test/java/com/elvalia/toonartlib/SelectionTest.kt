package com.elvalia.toonartlib

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.gallerylib.ui.view.gallery.MediaListView
import com.elvalia.toonartlib.selection.MediaSelectionFragment
import com.elvalia.toonartlib.ui.facecrop.FaceCropFragment
import com.elvalia.toonartlib.ui.facecrop.FaceCropRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testsupport.TestMediaStore
import testsupport.awaitUntil

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SelectionTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun setUp() {
        TestMediaStore.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    }

    private fun gridOf(activity: ToonArtMainActivity): RecyclerView {
        val mediaList = activity.findViewById<MediaListView>(com.elvalia.gallerylib.R.id.mediaListView)
        return mediaList.getChildAt(0) as RecyclerView
    }

    @Test
    fun galleryListsFacePhotosAndAPickOpensTheFaceCropWithItsPath() {
        val withFace = TestMediaStore.addPhoto(folder.root, "DCIM/Camera/", face = true)
        TestMediaStore.addPhoto(folder.root, "Pictures/", face = false)
        val activity = Robolectric.buildActivity(ToonArtMainActivity::class.java).setup().get()
        assertTrue(activity.currentFragment() is MediaSelectionFragment)

        val grid = gridOf(activity)
        awaitUntil { grid.adapter!!.itemCount == 1 && grid.childCount == 1 }
        grid.getChildAt(0).performClick()

        awaitUntil { activity.currentFragment() is FaceCropFragment }
        val request = activity.currentFragment()!!.requireArguments().getParcelable<FaceCropRequest>("KEY_FACE_CROP_REQUEST")!!
        assertEquals(withFace.file.absolutePath, request.filePath)
    }
}
