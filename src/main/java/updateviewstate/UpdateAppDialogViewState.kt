package updateviewstate

import android.content.Context
import android.view.View
import com.elvalia.dialogslib.updateapp.UpdateAppDialogConfig
import com.elvalia.dialogslib.updateapp.UpdateType
import dialogslib.R

/** What the update dialog shows for its config; the placeholder config's zero ids show nothing. */
data class UpdateAppDialogViewState(val config: UpdateAppDialogConfig) {
    fun getAppName(context: Context): String = context.text(config.appNameRes)

    fun getDescription(context: Context): String = context.text(config.descriptionRes ?: R.string.dialogslib_update_app_description)

    fun getCancelVisibility(): Int = if (config.updateType == UpdateType.FORCE_UPDATE) View.GONE else View.VISIBLE

    private fun Context.text(res: Int) = if (res == 0) "" else getString(res)
}
