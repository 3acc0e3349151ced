package com.elvalia.adfree

import android.content.Context
import purchase.AppEnvironment

/** A pro user sees no ads. */
object AdFreeUtil {
    @JvmStatic
    fun isAdFree(context: Context?): Boolean = AppEnvironment.isAppPro(context)
}
