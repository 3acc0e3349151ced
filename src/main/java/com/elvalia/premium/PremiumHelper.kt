package com.elvalia.premium

import android.content.Context
import appenvironment.AppEnvironment

/** Records a completed purchase in the app-wide pro state. */
object PremiumHelper {
    fun setPremiumUser(context: Context, isPremium: Boolean) {
        AppEnvironment.setEnvironment(context, AppEnvironment.get().copy(isPro = isPremium))
    }
}
