/*
 * Tests the cartoon editor against a local CartoonServer that is started before each test and
 * stopped after it. openEditor writes a 300 x 300 face crop, opens the activity and navigates to
 * ToonArtEditFragment with the crop's path. Screen reads the fragment's data binding and view
 * model, and finds the style list as the first child of the item selection view. tap scrolls a
 * style into view and clicks it, and tapStyle waits until the view model holds a success for that
 * style. The error tests free the port and answer every request with one fixed HTTP status
 * instead.
 */
package com.elvalia.toonartlib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.elvalia.billinguilib.fragment.SubscriptionFragment
import com.elvalia.toonartlib.process.errordialog.ProcessErrorDialog
import com.elvalia.toonartlib.ui.editcommon.exitdialog.EditExitDialog
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ToonArtEditBaseBinding
import cartoonserver.CartoonServer
import com.elvalia.toonartlib.ui.share.ShareFragment
import com.elvalia.toonartlib.ui.toonart.edit.ToonArtEditFragment
import com.elvalia.toonartlib.ui.toonart.edit.ToonArtFragmentData
import com.elvalia.toonartlib.ui.toonart.edit.ToonArtView
import com.elvalia.toonartlib.ui.toonart.edit.ToonArtViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import request.ToonArtRequestInfo
import testsupport.TestMediaStore
import testsupport.awaitUntil
import testsupport.openToonArt
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ToonArtEditTest {
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * Nullable and mutable because some tests stop it and start a new one on the same port.
     */
    private var server: CartoonServer? = null

    @Before
    fun setUp() {
        TestMediaStore.install()
        server = CartoonServer().start()
    }

    @After
    fun tearDown() {
        server?.stop()
    }

    private class Screen(val activity: ToonArtMainActivity, val fragment: ToonArtEditFragment) {
        val binding: ToonArtEditBaseBinding = DataBindingUtil.getBinding(fragment.requireView())!!
        val viewModel = ViewModelProvider(fragment)[ToonArtViewModel::class.java]
        /**
         * A getter, so the list is looked up again on each use rather than kept from before
         * layout.
         */
        val styles: RecyclerView get() = binding.itemSelectionView.getChildAt(0) as RecyclerView

        fun tap(index: Int) {
            // The adapter fills asynchronously, and a view holder exists only after the item is
            // scrolled to and laid out, so the steps wait in this order.
            awaitUntil { styles.adapter!!.itemCount > index }
            styles.scrollToPosition(index)
            awaitUntil { styles.findViewHolderForAdapterPosition(index) != null }
            styles.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        }

        fun tapStyle(index: Int): Bitmap {
            tap(index)
            // Comparing item ids makes sure the success belongs to this tap and not to the style
            // tapped before it.
            awaitUntil { (viewModel.toonArtStateFlow.value as? ToonArtRequestInfo.Success)?.requestData?.itemId == viewModel.items.value!!.items[index].itemId }
            return (viewModel.toonArtStateFlow.value as ToonArtRequestInfo.Success).bitmap
        }
    }

    private fun openEditor(): Screen {
        val crop = File(folder.root, "crop.jpg")
        crop.outputStream().use { TestMediaStore.photoBitmap(face = true, 300, 300).compress(Bitmap.CompressFormat.JPEG, 95, it) }
        val activity = openToonArt()
        activity.navigateTo(ToonArtEditFragment.newInstance(ToonArtFragmentData(crop.path)))
        awaitUntil { activity.currentFragment() is ToonArtEditFragment }
        return Screen(activity, activity.currentFragment() as ToonArtEditFragment)
    }

    @Test
    fun twoStylesGiveTwoCartoonsOfTheCropAndSaveOpensTheShareScreen() {
        val screen = openEditor()
        // Both cartoons keep the crop's 300 x 300 size; the centre pixel (150, 150) lies inside
        // the face oval, which the two filters colour differently.
        val classic = screen.tapStyle(0)
        val comic = screen.tapStyle(1)
        assertEquals(300, classic.width)
        assertEquals(300, comic.height)
        assertNotEquals(classic.getPixel(150, 150), comic.getPixel(150, 150))

        // The home button saves the cartoon and opens the share screen, which gets the saved
        // file's path in its arguments under KEY_BASE_SHARE_DATA.
        screen.binding.imageViewHome.performClick()
        awaitUntil { screen.activity.currentFragment() is ShareFragment }
        val path = screen.activity.currentFragment()!!.requireArguments()
            .getParcelable<com.elvalia.toonartlib.ui.share.ToonArtShareFragmentData>("KEY_BASE_SHARE_DATA")!!.imagePath!!
        assertTrue(File(path).length() > 0)
    }

    /**
     * The error dialog is a child fragment of the editor; null while none is shown.
     */
    private fun errorDialog(screen: Screen) = screen.fragment.childFragmentManager.fragments.firstOrNull { it is ProcessErrorDialog } as ProcessErrorDialog?

    @Test
    fun offlineShowsTheNoInternetDialogAndRetrySucceedsOnline() {
        // The current network is kept so it can be restored; setting null makes the device look
        // offline before the editor opens.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val screen = openEditor()
        screen.tap(0)
        awaitUntil { errorDialog(screen) != null }
        val dialog = errorDialog(screen)!!.requireView()
        assertEquals(screen.activity.getString(R.string.toonapp_no_internet_1), dialog.findViewById<TextView>(R.id.tvInfo1).text.toString())

        // Going back online before the retry lets the same request go through to the local server.
        shadowOf(connectivity).setActiveNetworkInfo(network)
        dialog.findViewById<View>(R.id.btnTryAgain).performClick()
        awaitUntil { screen.viewModel.toonArtStateFlow.value is ToonArtRequestInfo.Success }
    }

    /** A style tapped while the server answers every request with [status]; the error dialog's text. */
    private fun errorTextWhenTheServerAnswers(status: Int): String {
        // The regular server is stopped first so the port is free. The bare server then answers
        // any path with the given status and no body, since a length of -1 means none.
        server!!.stop()
        val answering = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), CartoonServer.DEFAULT_PORT), 0)
        answering.createContext("/") { it.sendResponseHeaders(status, -1); it.close() }
        answering.start()
        try {
            val screen = openEditor()
            screen.tap(0)
            awaitUntil { errorDialog(screen) != null }
            return errorDialog(screen)!!.requireView().findViewById<TextView>(R.id.tvInfo1).text.toString()
        } finally {
            // Stopped in finally, so the port is free again even if the wait times out.
            answering.stop(0)
        }
    }

    @Test
    fun statusTwoThirteenShowsTheWrongDateDialog() {
        // The test expects status 213 to be shown with the wrong-date text.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toonapp_wrong_date_1), errorTextWhenTheServerAnswers(213))
    }

    @Test
    fun aServerRefusingTheUploadTooEndsInTheErrorDialog() {
        // Here the upload itself gets 401 as well, so there is nothing to upload again and the
        // request ends in the unknown-error dialog.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toonapp_unknown_error_1), errorTextWhenTheServerAnswers(401))
    }

    @Test
    fun theOriginalCircleShowsTheMiddleOfATallPhoto() {
        // The view is measured and laid out at 600 x 600 by hand, with no window, so its drawing
        // has real bounds; red marks the original and blue the server result.
        val view = ToonArtView(RuntimeEnvironment.getApplication())
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 600, 600)
        view.setOriginalBitmap(Bitmap.createBitmap(100, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })
        view.setServerBitmap(Bitmap.createBitmap(100, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) })
        // The photo shows 200 x 600 from x = 200; the circle, a sixth of the width across, sits at
        // its bottom left around (302, 498), which is (51, 249) in the 100 x 300 result.
        assertEquals(Color.RED, view.getResultBitmap()!!.getPixel(51, 249))
    }

    @Test
    fun aKeyTheServerNoLongerKnowsIsUploadedAgain() {
        val screen = openEditor()
        screen.tapStyle(0)
        // A new server starts with no stored photos, so the next request by key is answered 401.
        // The test expects the editor to upload the crop again and still get a 300-wide cartoon.
        server!!.stop()
        server = CartoonServer().start()
        val comic = screen.tapStyle(1)
        assertEquals(300, comic.width)
    }

    @Test
    fun aProStyleOpensTheSubscriptionScreenWithoutARequest() {
        val screen = openEditor()
        // The style at position 4 is expected to be a paid one. The state flow stays null, which
        // shows that no request was made.
        screen.tap(4)
        awaitUntil { screen.activity.supportFragmentManager.findFragmentByTag("SubscriptionFragment") is SubscriptionFragment }
        assertEquals(null, screen.viewModel.toonArtStateFlow.value)
    }

    @Test
    fun backWithACartoonAsksToDiscard() {
        val screen = openEditor()
        screen.tapStyle(0)
        // Back is pressed only once loading is over, so the editor holds a finished cartoon.
        awaitUntil { screen.binding.layoutMainLoading.visibility == View.GONE }
        screen.activity.onBackPressed()
        awaitUntil { screen.fragment.childFragmentManager.findFragmentByTag("TArtEditExitDialog") is EditExitDialog }
        // The exit dialog asks first, so the editor stays the current fragment.
        assertTrue(screen.activity.currentFragment() is ToonArtEditFragment)
    }
}
