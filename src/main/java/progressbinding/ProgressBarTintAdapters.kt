package progressbinding

import android.content.res.ColorStateList
import android.widget.ProgressBar

object ProgressBarTintAdapters {
    /** Tints the bar's spinner or track in [color]. */
    @JvmStatic
    fun setTint(progressBar: ProgressBar, color: Int) {
        progressBar.indeterminateTintList = ColorStateList.valueOf(color)
        progressBar.progressTintList = ColorStateList.valueOf(color)
    }
}
