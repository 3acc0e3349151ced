/*
 * Shows a centered message and a button only for the DENIED and PERMANENTLY_DENIED states; it is
 * hidden otherwise and at start. The button's label switches to the settings text for
 * PERMANENTLY_DENIED. The click goes to whatever setOnActionClicked registered, so the host
 * decides what each label does.
 */
package com.elvalia.gallerylib.ui.view.permission

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.elvalia.gallerylib.R
import com.elvalia.gallerylib.ui.GalleryPermissionState

/** Asks for access to the photos while the gallery has none; its button asks again, or opens settings. */
class PermissionRequiredView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val message = TextView(context).apply { gravity = Gravity.CENTER }
    private val action = Button(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(message)
        addView(action)
        visibility = GONE
    }

    fun setOnActionClicked(listener: () -> Unit) {
        action.setOnClickListener { listener() }
    }

    fun setPermissionState(state: GalleryPermissionState) {
        visibility = if (state == GalleryPermissionState.DENIED || state == GalleryPermissionState.PERMANENTLY_DENIED) VISIBLE else GONE
        message.setText(R.string.gallerylib_permission_message)
        // Only PERMANENTLY_DENIED gets the settings label; every other state gets the allow-access
        // label, even while the view is hidden.
        action.setText(if (state == GalleryPermissionState.PERMANENTLY_DENIED) R.string.settings else R.string.gallerylib_allow_access)
    }
}
