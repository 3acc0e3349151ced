package com.elvalia.toonartlib.ui.share

import android.os.Bundle
import android.os.Parcelable

/**
 * Base class for share fragment data.
 * @param title: Title of the template.
 * @param showLogo: Whether the logo should be shown.
 */
abstract class BaseShareFragmentData(private val title: String?, val showLogo : Boolean) : Parcelable {
    /**
     * Arguments bundle; null by default.
     */
    open fun toBundle(): Bundle? = null

    /**
     * Returns the title.
     */
    open fun getTitle(): String? = title
}
