package extensions

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

fun Context.toast(@StringRes messageId: Int) {
    Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show()
}

fun Context.showToast(@StringRes messageId: Int) = toast(messageId)

/** Shows a short message at the bottom of the activity's content. */
fun Activity.showSnackbar(@StringRes messageId: Int) {
    Snackbar.make(findViewById(android.R.id.content), messageId, Snackbar.LENGTH_SHORT).show()
}
