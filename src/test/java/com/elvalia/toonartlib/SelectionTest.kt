/*
 * Tests the media selection screen of ToonArtMainActivity and the gallery library behind it. It
 * covers listing only face photos, opening the face crop with the picked path, the permission
 * view's route to settings, and the folder list with its counts. It also covers paging in
 * GalleryPagingSource, the camera and system-picker routes, back at the root, and the camera and
 * gallery navigator view. Every test starts with TestMediaStore installed and media permissions
 * granted. Photos are added to a temporary folder before the activity is built, and most checks
 * poll with awaitUntil.
 */
package com.elvalia.toonartlib

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.paging.PagingSource
import com.elvalia.gallerylib.data.common.model.GalleryMediaType
import com.elvalia.gallerylib.data.controller.GalleryController
import com.elvalia.gallerylib.data.controller.GalleryControllerConfig
import com.elvalia.gallerylib.data.paging.GalleryPagingSource
import com.elvalia.gallerylib.ui.nativepicker.NativeAppPickerDialog
import com.elvalia.gallerylib.ui.view.folder.FoldersListView
import com.elvalia.gallerylib.ui.view.permission.PermissionRequiredView
import kotlinx.coroutines.runBlocking
import permissions.GalleryPermissions
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.gallerylib.ui.view.gallery.MediaListView
import com.elvalia.toonartlib.selection.CameraGalleryNavigatorView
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
        // Granting the media permissions up front lets the gallery list photos; the denial test
        // denies them again before building its activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*GalleryPermissions.mediaPermissions())
    }

    private fun gridOf(activity: ToonArtMainActivity): RecyclerView {
        val mediaList = activity.findViewById<MediaListView>(com.elvalia.gallerylib.R.id.mediaListView)
        // The RecyclerView is the first child of MediaListView, and the cast fails if that layout
        // changes.
        return mediaList.getChildAt(0) as RecyclerView
    }

    @Test
    fun galleryListsFacePhotosAndAPickOpensTheFaceCropWithItsPath() {
        val withFace = TestMediaStore.addPhoto(folder.root, "DCIM/Camera/", face = true)
        // This photo without a face is in the store but must not show in the grid, which expects a
        // single item.
        TestMediaStore.addPhoto(folder.root, "Pictures/", face = false)
        val activity = Robolectric.buildActivity(ToonArtMainActivity::class.java).setup().get()
        assertTrue(activity.currentFragment() is MediaSelectionFragment)

        val grid = gridOf(activity)
        // Both counts are awaited because clicking needs a laid-out child, not just an adapter
        // item.
        awaitUntil { grid.adapter!!.itemCount == 1 && grid.childCount == 1 }
        grid.getChildAt(0).performClick()

        awaitUntil { activity.currentFragment() is FaceCropFragment }
        // The face crop gets its request under this key, and filePath must be the picked file's
        // absolute path.
        val request = activity.currentFragment()!!.requireArguments().getParcelable<FaceCropRequest>("KEY_FACE_CROP_REQUEST")!!
        assertEquals(withFace.file.absolutePath, request.filePath)
    }

    @Test
    fun deniedAccessAsksForItAndPermanentDenialSendsToSettings() {
        // Denying here overrides setUp's grant for this activity.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(*GalleryPermissions.mediaPermissions())
        val activity = Robolectric.buildActivity(ToonArtMainActivity::class.java).setup().get()
        awaitUntil { true }
        val permissionView = activity.findViewById<PermissionRequiredView>(com.elvalia.gallerylib.R.id.permissionRequiredView)
        assertEquals(View.VISIBLE, permissionView.visibility)
        // The permission view's second child is its action button.
        val button = (permissionView.getChildAt(1) as Button)
        assertEquals(activity.getString(com.elvalia.gallerylib.R.string.gallerylib_allow_access), button.text.toString())

        // The system no longer shows its dialog: the answer is a denial, and the view turns to the settings.
        button.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(activity).grantPermissions()
        // The result is delivered by hand with every entry set to -1, the value of
        // PackageManager.PERMISSION_DENIED.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { -1 })
        // After this denial the same button switches to the settings label, and a second tap opens
        // the app's details settings.
        awaitUntil { button.text.toString() == activity.getString(com.elvalia.gallerylib.R.string.settings) }
        button.performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun theAllFolderHoldsEveryFolderAndAFolderShowsOnlyItsOwn() {
        TestMediaStore.addPhoto(folder.root, "DCIM/Camera/", face = true)
        TestMediaStore.addPhoto(folder.root, "DCIM/Camera/", face = true)
        // Two photos in DCIM/Camera and one in Pictures give two folders plus the all-photos
        // entry, hence three folder rows.
        TestMediaStore.addPhoto(folder.root, "Pictures/", face = true)
        val activity = Robolectric.buildActivity(ToonArtMainActivity::class.java).setup().get()
        val grid = gridOf(activity)
        awaitUntil { grid.adapter!!.itemCount == 3 }

        val folders = activity.findViewById<FoldersListView>(com.elvalia.gallerylib.R.id.foldersListView)
        val list = folders.getChildAt(0) as RecyclerView
        awaitUntil { list.adapter!!.itemCount == 3 }
        // The folder list is opened through the folder-name header before its rows are laid out.
        activity.findViewById<View>(com.elvalia.gallerylib.R.id.layoutFolderName).performClick()
        awaitUntil { list.childCount == 3 }
        assertEquals("All photos (3)", (list.getChildAt(0) as TextView).text.toString())
        // Each row shows a folder name with its photo count, and the first row counts photos
        // across every folder.
        assertEquals("Pictures (1)", (list.getChildAt(1) as TextView).text.toString())
        list.getChildAt(1).performClick()
        awaitUntil { grid.adapter!!.itemCount == 1 }
        // Choosing a folder filters the grid to its one photo and hides the folder list.
        assertEquals(View.GONE, folders.visibility)
    }

    @Test
    fun pagingLoadsThePageAfterTheFirst() = runBlocking {
        // Five tiny photos without faces; with faceDetectionConfig null, all five are expected to
        // be paged.
        repeat(5) { TestMediaStore.addPhoto(folder.root, "DCIM/", face = false, width = 20, height = 20) }
        val controller = GalleryController(
            RuntimeEnvironment.getApplication(),
            GalleryControllerConfig(GalleryMediaType.IMAGE, faceDetectionConfig = null, excludedFolders = emptyList())
        )
        // With pageCount 2, each load returns at most two items.
        val source = GalleryPagingSource(controller, folderPath = null, pageCount = 2)
        // A refresh with a null key must start at position 0.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        val second = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 2, false)) as PagingSource.LoadResult.Page
        // Key 4 is passed directly and must yield only the last of the five photos, with no next
        // key after it.
        val last = source.load(PagingSource.LoadParams.Append(4, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(0, 1), first.data.map { it.mediaData.position })
        assertEquals(listOf(2, 3), second.data.map { it.mediaData.position })
        assertEquals(1, last.data.size)
        assertEquals(null, last.nextKey)
    }

    @Test
    fun aCameraPhotoGoesOnToTheFaceCrop() {
        val activity = Robolectric.buildActivity(ToonArtMainActivity::class.java).setup().get()
        awaitUntil { true }
        activity.findViewById<View>(com.elvalia.gallerylib.R.id.layoutCamera).performClick()
        // Idling lets the click's launch reach the shadow activity before
        // nextStartedActivityForResult is read.
        ShadowLooper.idleMainLooper()
        val capture = shadowOf(activity).nextStartedActivityForResult
        val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Writes a face JPEG to the URI the capture intent asked for, then delivers RESULT_OK, so
        // the app finds its photo there.
        activity.contentResolver.openOutputStream(output)!!.use { TestMediaStore.photoBitmap(face = true).compress(Bitmap.CompressFormat.JPEG, 95, it) }
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null)

        awaitUntil { activity.currentFragment() is FaceCropFragment }
    }

    @Test
    fun aPickerThatReturnsNothingLeavesTheSelectionOpen() {
        val activity = Robolectric.buildActivity(ToonArtMainActivity::class.java).setup().get()
        awaitUntil { true }
        activity.findViewById<View>(com.elvalia.gallerylib.R.id.layoutGallery).performClick()
        awaitUntil { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is NativeAppPickerDialog } }
        // The native picker dialog shows as an AlertDialog; tapping its first entry starts a
        // picker for a result.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        shadowOf(dialog.listView).performItemClick(0)
        val picker = shadowOf(activity).nextStartedActivityForResult
        // A cancelled result with null data must leave the selection screen in place.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null)
        awaitUntil { true }

        assertTrue(activity.currentFragment() is MediaSelectionFragment)
    }

    @Test
    fun backAtTheRootFinishesTheActivity() {
        val activity = Robolectric.buildActivity(ToonArtMainActivity::class.java).setup().get()
        // On the root selection screen, back must finish the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theNavigatorToggleSlidesTheButtonsOutAndBackAndTheyReportTaps() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val navigator = CameraGalleryNavigatorView(activity)
        var camera = 0
        var gallery = 0
        navigator.onCameraClicked = { camera++ }
        navigator.onGalleryClicked = { gallery++ }
        activity.setContentView(navigator)
        // A non-zero height means layout has run, so half of it is a real offset.
        awaitUntil { navigator.height > 0 }
        val half = navigator.height / 2f
        val cameraButton = navigator.findViewById<View>(R.id.buttonCamera)
        val galleryButton = navigator.findViewById<View>(R.id.buttonGallery)
        val toggle = navigator.findViewById<View>(R.id.buttonToggle)
        fun translations() = listOf(cameraButton.translationX, cameraButton.translationY, galleryButton.translationX, galleryButton.translationY)

        toggle.performClick()
        // The toggle's move is awaited on the camera button's end position before all four
        // translations are read.
        awaitUntil { cameraButton.translationY == -half }
        // With half = height / 2, the camera button moves up and left by half, and the gallery
        // button moves up and right by half.
        assertEquals(listOf(-half, -half, half, -half), translations())

        toggle.performClick()
        awaitUntil { cameraButton.translationY == 0f }
        // A second toggle brings all four translations back to zero.
        assertTrue(translations().all { it == 0f })

        cameraButton.performClick()
        galleryButton.performClick()
        // After toggling out and back, each tap must reach only its own callback, once.
        assertEquals(1 to 1, camera to gallery)
    }
}
