package testsupport

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.gallerylib.R
import com.elvalia.gallerylib.ui.view.gallery.MediaListView
import com.elvalia.toonartlib.ToonArtMainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import permissions.GalleryPermissions

/** The cartoon feature as the user reaches it: photo access granted, the media store ready. */
fun openToonArt(): ToonArtMainActivity {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*GalleryPermissions.mediaPermissions())
    return Robolectric.buildActivity(ToonArtMainActivity::class.java).setup().get()
}

/** Taps the first photo of the in-app gallery. */
fun ToonArtMainActivity.pickFirstGalleryPhoto() {
    val grid = findViewById<MediaListView>(R.id.mediaListView).getChildAt(0) as RecyclerView
    awaitUntil { grid.childCount > 0 }
    grid.getChildAt(0).performClick()
}

/** Picks [uri] with the system picker, which shows every photo, with a face or not. */
fun ToonArtMainActivity.pickWithSystemPicker(uri: Uri) {
    findViewById<android.view.View>(R.id.layoutGallery).performClick()
    awaitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
    shadowOf((ShadowDialog.getLatestDialog() as AlertDialog).listView).performItemClick(0)
    ShadowLooper.idleMainLooper()
    val picker = shadowOf(this).nextStartedActivityForResult
    shadowOf(this).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
}
