/*
 * Immutable UI state for the face-crop screen, built around a detection Conditions value and an
 * inSampleSize defaulting to 1. Each getter resolves a resource from the given Context according
 * to the current condition. SUCCESS is the only case that selects white text and the primary
 * button drawable. All other conditions fall back to shared warning or passive resources. Being a
 * data class, updated states are produced with copy().
 */
package facecrop

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.resources.ColorIds
import app.resources.DrawableIds
import app.resources.StringResources
import com.elvalia.toonartlib.ui.facecrop.Conditions

data class FaceCropViewState(
    val inSampleSize: Int = 1,
    val conditions: Conditions = Conditions.NONE
) {

    /**
     * Exhaustive over Conditions; NONE yields an empty string, so nothing is shown before
     * detection reports a result.
     */
    fun getWarningText(context: Context) = when (conditions) {
        Conditions.NONE -> ""
        Conditions.SUCCESS -> context.resources.getString(StringResources.face_crop_face_detected)
        Conditions.NOT_CONTAINS_FACE -> context.resources.getString(StringResources.warning_face_is_outside)
        Conditions.ZOOM_OUT_MORE -> context.resources.getString(StringResources.warning_zoom_out_more)
        Conditions.ZOOM_IN_MORE -> context.resources.getString(StringResources.warning_zoom_in_more)
    }

    /**
     * NONE and every warning condition share one warning colour; only SUCCESS switches to white.
     */
    fun getWarningTextColor(context: Context): Int {
        return when (conditions) {
            Conditions.SUCCESS -> {
                ContextCompat.getColor(context, ColorIds.white)
            }
            else -> {
                ContextCompat.getColor(context, ColorIds.face_crop_warning_text_color)
            }
        }
    }

    /**
     * Nullable because ContextCompat.getDrawable can return null for the resolved id.
     */
    fun getButtonBackground(context: Context): Drawable? {
        return when (conditions) {
            Conditions.SUCCESS -> {
                ContextCompat.getDrawable(context, DrawableIds.face_crop_primary_button_bg)
            }
            else -> {
                ContextCompat.getDrawable(context, DrawableIds.face_crop_passive_button)
            }
        }
    }

    /**
     * Same split as the warning colour, but the non-success case uses the passive text colour
     * resource.
     */
    fun getPassiveTextColor(context: Context) = when (conditions) {
        Conditions.SUCCESS -> {
            ContextCompat.getColor(context, ColorIds.white)
        }
        else -> {
            ContextCompat.getColor(context, ColorIds.face_crop_passive_text_color)
        }
    }

    /**
     * Recomputed on each access from conditions, so it stays consistent with the resource getters
     * above.
     */
    val isSuccess: Boolean
        get() = when (conditions) {
            Conditions.SUCCESS -> true
            else -> false
        }
}
