package start

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import cartoonserver.CartoonServer
import com.android.billingclient.api.BillingClient
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import photo.editor.collage.maker.photoeditor.FotoAppActivity
import photo.editor.collage.maker.photoeditor.MainActivity
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the app under Robolectric as a user would, on a device with the Play Store: the launcher
 * activity with MyApplication, the splash run through, then each screen it lands on; a PNG of
 * every screen goes to target/screens.
 * With -Dstart.deeplink=<uri> the home screen then receives that deep link.
 * Run with: mvn test -Dtest=StartApp -Dstart.deeplink=photoeditor://toonify
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {
    private val screens = File("target/screens").apply { deleteRecursively(); mkdirs() }
    private var shot = 0

    @Test
    fun start() {
        val server = CartoonServer().start()
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = BillingClient.PLAY_STORE })
        try {
            var activity: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            capture(activity)
            ShadowLooper.idleMainLooper(SPLASH_SECONDS, TimeUnit.SECONDS)
            activity = follow(activity)
            System.getProperty("start.deeplink")?.takeIf { it.isNotBlank() }?.let { link ->
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(activity, FotoAppActivity::class.java)
                activity = Robolectric.buildActivity(FotoAppActivity::class.java, intent).setup().get()
                capture(activity)
                follow(activity)
            }
        } finally {
            server.stop()
        }
        println("Screens written to ${screens.absolutePath}")
    }

    /** Opens each activity the current one starts, in turn, and captures it. */
    private fun follow(start: Activity): Activity {
        var activity = start
        while (true) {
            val next = shadowOf(activity).nextStartedActivity ?: return activity
            val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(type, next).setup().get()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            capture(activity)
        }
    }

    private fun capture(activity: Activity) {
        ShadowLooper.idleMainLooper()
        val view: View = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(screens, "%02d-%s.png".format(++shot, activity.javaClass.simpleName))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${file.path}")
    }

    private companion object {
        const val SPLASH_SECONDS = 6L
    }
}
