/*
 * Watches activity and process lifecycle callbacks to tell a real return from background apart
 * from short trips to external activities (billing, Google and ad SDK screens). It records the
 * outcome in AdSessionState flags and calls appRecentlyForegrounded with the resumed activity once
 * per return. It registers itself in init, and keeps two fields of state between callbacks.
 */
package com.elvalia.adlib

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

class AdlibProcessAndActivityLifecycle(
    application: Application,
    private val appRecentlyForegrounded: ((Activity) -> Unit)
) : Application.ActivityLifecycleCallbacks, LifecycleObserver {

    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Matched with contains, so a prefix can appear anywhere in the canonical name.
     */
    private val externalActivityPrefixes = arrayListOf(
        "com.android.billingclient",
        "com.google.android",
        "com.bytedance.sdk.openadsdk",//pangle
        "com.applovin.",//applovin
        "com.vungle.ads"//vungle
    )

    private enum class ActivityState {
        STABLE,
        RECENTLY_BACKGROUND
    }

    /**
     * Set by the process ON_STOP and cleared by the next resume of a non-external activity, which
     * is also when the callback fires.
     */
    private var activityState: ActivityState = ActivityState.STABLE
    /**
     * Holds the last app activity that paused. A stop of that activity clears it.
     */
    private var lastActivityName = ""

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // Classes without a canonical name, such as anonymous or local classes, are ignored
        // entirely.
        val activityName = activity::class.java.canonicalName ?: return

        if (externalActivityPrefixes.any { activityName.contains(it) }) {
            //system dialog appeared not count as background
            AdSessionState.interstitialAllowed = false
            // Returning from an external activity leaves the state STABLE, so it does not fire the
            // foreground callback.
            activityState = ActivityState.STABLE
        } else {
            // A pause followed by a resume of the same activity with no stop in between is treated
            // as a dialog over it. Example: A pauses and sets the name to A, then A resumes, the
            // names match, and the flag is set. If A had stopped first, the name would be cleared.
            if (lastActivityName == activityName) {
                lastActivityName = ""
                AdSessionState.systemDialogAppeared = true
            }

            if (activityState == ActivityState.RECENTLY_BACKGROUND) {
                //start & resume
                activityState = ActivityState.STABLE
                // Set before the callback, so the first interstitial request after the return is
                // skipped.
                AdSessionState.interstitialAllowed = false
                appRecentlyForegrounded.invoke(activity)
            } else {
                //resume & pause,stop
                AdSessionState.interstitialAllowed = true
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        val activityName = activity::class.java.canonicalName ?: return

        if (externalActivityPrefixes.any { activityName.contains(it) }) {
            //do nothing
        } else {
            lastActivityName = activityName
        }
    }

    override fun onActivityStopped(activity: Activity) {
        val activityName = activity::class.java.canonicalName ?: return

        if (externalActivityPrefixes.any { activityName.contains(it) }) {
            //do nothing
        } else {
            if (lastActivityName == activityName) {
                lastActivityName = ""
                AdSessionState.systemDialogAppeared = false
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * ProcessLifecycleOwner sends ON_STOP only after the app's last started activity stops, so
     * moving between activities does not count as backgrounding.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        activityState = ActivityState.RECENTLY_BACKGROUND
    }
}
