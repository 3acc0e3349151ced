package device

import android.content.Context
import android.content.res.Configuration

/** A large or extra-large screen. */
fun Context.isTablet(): Boolean =
    resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
