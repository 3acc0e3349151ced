package com.elvalia.adfree

import android.content.Context
import appenvironment.AppEnvironment

/** A pro user sees no ads. */
object AdFreeUtil {
    @JvmStatic
    fun isAdFree(context: Context?): Boolean = AppEnvironment.isAppPro(context)
}
