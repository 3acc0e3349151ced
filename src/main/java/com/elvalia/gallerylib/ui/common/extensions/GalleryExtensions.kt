/*
 * Helpers the gallery uses to read storage permission, register Activity Result launchers, start
 * the system picker or camera, and show Snackbars and Toasts. getStoragePermissionState maps the
 * permissions relevant to the device's API level onto the three-valued StoragePermissionState. The
 * register helpers must run before the Fragment reaches STARTED, as registerForActivityResult
 * requires. The launchers they return are then started through launchNativeAppPicker and
 * launchTakePicture.
 */
package com.elvalia.gallerylib.ui.common.extensions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.elvalia.gallerylib.data.common.model.GalleryMediaType
import com.elvalia.gallerylib.ui.common.data.GallerySelectionApp
import com.elvalia.gallerylib.ui.common.data.GallerySelectionType
import com.elvalia.gallerylib.ui.common.data.StoragePermissionState
import com.google.android.material.snackbar.Snackbar

/**
 * TIRAMISU is API 33, where media reads moved from READ_EXTERNAL_STORAGE to per-type media
 * permissions.
 */
val isAndroid13OrAbove: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

/** Full access, access to the photos the user picked (Android 14), or none. */
fun Context?.getStoragePermissionState(): StoragePermissionState {
    // A null Context is reported as DENIED rather than throwing.
    this ?: return StoragePermissionState.DENIED
    fun granted(permission: String) = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    return when {
        // Below API 33 only READ_EXTERNAL_STORAGE is checked, and it can only give full access or
        // none.
        !isAndroid13OrAbove -> if (granted(Manifest.permission.READ_EXTERNAL_STORAGE)) StoragePermissionState.FULL_ACCESS else StoragePermissionState.DENIED
        granted(Manifest.permission.READ_MEDIA_IMAGES) -> StoragePermissionState.FULL_ACCESS
        // READ_MEDIA_IMAGES is checked first, so a device granting both gets FULL_ACCESS. Only the
        // user-selected grant on API 34 or higher yields PARTIALLY_GRANTED.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && granted(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) ->
            StoragePermissionState.PARTIALLY_GRANTED
        else -> StoragePermissionState.DENIED
    }
}

fun Fragment.registerMultiplePermissions(callback: (Map<String, Boolean>) -> Unit): ActivityResultLauncher<Array<String>> =
    registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), callback)

/**
 * GetMultipleContents is launched with a MIME type and returns the chosen Uris, or an empty list
 * when the user backs out.
 */
fun Fragment.registerSelectMedia(callback: (List<Uri>) -> Unit): ActivityResultLauncher<String> =
    registerForActivityResult(ActivityResultContracts.GetMultipleContents(), callback)

/**
 * TakePicture writes the photo to the Uri given at launch and reports true only when the capture
 * succeeded.
 */
fun Fragment.registerTakePicture(callback: (Boolean) -> Unit): ActivityResultLauncher<Uri> =
    registerForActivityResult(ActivityResultContracts.TakePicture(), callback)

/** Opens the system picker for the gallery's media type. */
fun ActivityResultLauncher<String>.launchNativeAppPicker(
    context: Context?,
    mediaType: GalleryMediaType,
    selectionType: GallerySelectionType,
    app: GallerySelectionApp
) {
    launch(if (mediaType == GalleryMediaType.VIDEO) "video/*" else "image/*")
}

fun ActivityResultLauncher<Uri>.launchTakePicture(context: Context?, uri: Uri) {
    launch(uri)
}

/**
 * Shows nothing when the Context is null; the action runs from the Snackbar's button.
 */
fun Context?.showSnackbar(view: View, messageRes: Int, actionRes: Int, action: () -> Unit) {
    this ?: return
    Snackbar.make(view, messageRes, Snackbar.LENGTH_LONG).setAction(actionRes) { action() }.show()
}

fun Activity.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}
