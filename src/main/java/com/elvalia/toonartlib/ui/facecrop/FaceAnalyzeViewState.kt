/*
 * Maps one FaceAnalyzeProgress onto what the face analysis screen shows: message text, tint color,
 * progress bar fraction, and whether the progress bar and loading indicator are visible. Each
 * getter is a plain switch on progress with no stored state. A new progress state therefore only
 * needs its own branch here where the else fallbacks do not already give the wanted result.
 */
package com.elvalia.toonartlib.ui.facecrop

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.resources.ColorIds
import app.resources.StringResources

data class FaceAnalyzeViewState(
    val progress: FaceAnalyzeProgress
) {

    /**
     * Idle, Loading and Analyzing share the analyzing text. FailedProgress falls to the else
     * branch and reuses the no-face text.
     */
    fun getMessage(context: Context): String {
        return when (progress) {
            is FaceAnalyzeProgress.IdleProgress -> {
                context.resources.getString(StringResources.analyzing_faces)
            }
            is FaceAnalyzeProgress.Loading -> {
                context.resources.getString(StringResources.analyzing_faces)
            }
            is FaceAnalyzeProgress.AnalyzingProgress -> {
                context.resources.getString(StringResources.analyzing_faces)
            }
            is FaceAnalyzeProgress.NoFaceFoundProgress -> {
                context.resources.getString(StringResources.no_face_found)
            }
            is FaceAnalyzeProgress.FaceTooSmallProgress -> {
                context.resources.getString(StringResources.use_close_up_picture)
            }
            else -> {
                context.resources.getString(StringResources.no_face_found)
            }
        }
    }

    /**
     * Purple while analysis is under way (idle, loading, analyzing) and gray for every outcome.
     * FaceTooSmallProgress reaches gray through the else branch.
     */
    fun getTintColor(context: Context): Int {
        return when (progress) {
            is FaceAnalyzeProgress.IdleProgress -> {
                ContextCompat.getColor(context, ColorIds.purple)
            }
            is FaceAnalyzeProgress.Loading -> {
                ContextCompat.getColor(context, ColorIds.purple)
            }
            is FaceAnalyzeProgress.AnalyzingProgress -> {
                ContextCompat.getColor(context, ColorIds.purple)
            }
            is FaceAnalyzeProgress.FailedProgress -> {
                ContextCompat.getColor(
                    context,
                    ColorIds.gray
                )
            }
            is FaceAnalyzeProgress.NoFaceFoundProgress -> {
                ContextCompat.getColor(
                    context,
                    ColorIds.gray
                )
            }
            else -> {
                ContextCompat.getColor(
                    context,
                    ColorIds.gray
                )
            }
        }
    }

    /**
     * Loading.percentage is on a 0 to 100 scale, so 45 gives 0.45. Every state other than idle and
     * loading shows a full bar.
     */
    fun getProgressFraction(): Float {
        return when (progress) {
            is FaceAnalyzeProgress.IdleProgress -> {
                0F
            }
            is FaceAnalyzeProgress.Loading -> {
                progress.percentage / 100
            }
            else -> {
                1F
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the bar's layout space once analysis moves past loading.
     */
    fun getProgressBarVisibility(): Int {
        return if (progress is FaceAnalyzeProgress.IdleProgress ||
            progress is FaceAnalyzeProgress.Loading
        ) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    /**
     * GONE removes the loading indicator from the layout in every state except AnalyzingProgress.
     */
    fun getLoadingVisibility(): Int {
        return if (progress is FaceAnalyzeProgress.AnalyzingProgress) View.VISIBLE else View.GONE
    }
}
