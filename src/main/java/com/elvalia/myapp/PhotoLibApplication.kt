package com.elvalia.myapp

import android.app.Application
import com.elvalia.adlib.AdManager

/** Base of the app's Application: starts the shared libraries once per process. */
open class PhotoLibApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AdManager.init(this)
    }
}
