package com.elvalia.payboxlib.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Calls [onResume] each time the app comes to the foreground. */
class AppOnResumeCallback(private val onResume: () -> Unit) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) = onResume()
}
