/*
 * Tests the start of the app: the splash activity MainActivity and the home activity
 * FotoAppActivity. Each test launches an activity through Robolectric's full setup. It then moves
 * the main looper's clock by a set amount and reads the next intent that the activity started. The
 * app-open ad is judged by AdSessionState.lastAdShownTime, which is zeroed before each test, and
 * the force-update flag is cleared after each test. Both are static fields, so one test's value
 * would otherwise reach the next. The last test checks that the cartoon feature starts both from a
 * deep link and from the home button.
 */
package photo.editor.collage.maker.photoeditor

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import com.elvalia.adlib.AdSessionState
import com.elvalia.dialogslib.forceupdate.ForceUpdateChecker
import com.elvalia.toonartlib.ToonArtMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The splash measures its wait with System.currentTimeMillis: instrumenting it puts that on the test clock. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.elvalia.splashactivity"])
class StartTest {

    @Before
    fun resetSession() {
        AdSessionState.lastAdShownTime = 0L
    }

    @After
    fun resetForceUpdate() {
        ForceUpdateChecker.showForceUpdate = false
    }

    /**
     * setup runs the activity through create, start and resume, so the splash has begun its wait
     * when this returns.
     */
    private fun launchSplash(intent: Intent? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    @Test
    fun launchShowsTheAppOpenAdThenReachesHome() {
        val splash = launchSplash()
        // One second of looper time is enough for the ad to show and for the splash to move on to
        // home.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        // A nonzero time shows that the app-open ad was recorded as shown.
        assertTrue(AdSessionState.lastAdShownTime > 0)
        val home = shadowOf(splash).nextStartedActivity
        assertEquals(FotoAppActivity::class.java.name, home.component?.className)
        // Home learns from these extras that the splash and the ad have already run.
        assertTrue(home.getBooleanExtra("splashShowed", false))
        assertTrue(home.getBooleanExtra("appOpenShowed", false))
    }

    @Test
    fun relaunchGoesStraightHome() {
        // A main-action intent with CLEAR_TOP counts as a relaunch; the extra's default of true
        // makes a missing extra fail the check.
        val splash = launchSplash(Intent(Intent.ACTION_MAIN).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        ShadowLooper.idleMainLooper()

        val home = shadowOf(splash).nextStartedActivity
        assertEquals(FotoAppActivity::class.java.name, home.component?.className)
        assertFalse(home.getBooleanExtra("splashShowed", true))
    }

    @Test
    fun forceUpdateSkipsTheAppOpenAdAndTheSplashStaysFiveSeconds() {
        ForceUpdateChecker.showForceUpdate = true
        val splash = launchSplash()

        // With force update on, nothing has started at 4.9 seconds; 0.2 seconds more, to 5.1,
        // passes the five-second wait.
        ShadowLooper.idleMainLooper(4_900, TimeUnit.MILLISECONDS)
        assertNull(shadowOf(splash).peekNextStartedActivity())

        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        // Still zero, so no ad was shown on the force-update path.
        assertEquals(0L, AdSessionState.lastAdShownTime)
        assertEquals(FotoAppActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    @Test
    fun anAdThatFailsToLoadStillLeadsHome() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the ad cannot load, and the 5.1 seconds of looper time cover the
        // splash's wait before it goes home anyway.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val splash = launchSplash()

        ShadowLooper.idleMainLooper(5_100, TimeUnit.MILLISECONDS)

        assertEquals(0L, AdSessionState.lastAdShownTime)
        assertEquals(FotoAppActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    @Test
    fun toonifyDeepLinkAndHomeEntryStartTheCartoonFeature() {
        // This custom-scheme link makes home start the cartoon activity at once, before any click.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("photoeditor://toonify"))
        val home = Robolectric.buildActivity(FotoAppActivity::class.java, link).setup().get()
        assertEquals(ToonArtMainActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)

        home.findViewById<View>(R.id.buttonToonify).performClick()
        assertEquals(ToonArtMainActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }
}
