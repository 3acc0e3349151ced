/*
 * Drives a simulated progress count from 0 to 100 on the creating thread's looper. Ticks slow down
 * as the count rises, so it lingers near the top until the owner either enables fast mode to
 * finish or reports a failure. Listeners are set first, then start() begins ticking. Completion or
 * failure stops the ticks, and clearListeners() cancels everything pending and drops the
 * callbacks.
 */
package com.elvalia.toonartlib.ui.facecrop

import android.os.Handler

class FaceCropProgressTimer {
    private val fastIncrement = 1L
    private val initialDelay = 15L
    private val slowDelay = 300L
    private val mediumDelay = 700L
    private val fastDelay = 1500L
    private val failTimeout = 4_000L
    private val timeout = 60_000L

    private val maxProgress = 100

    private val initialProgress = 0
    private var delay = initialDelay

    private var fastMode = false
    private var running = false
    private var completed = false

    private var progressListener: ((Int) -> Unit)? = null
    private var completionListener: (() -> Unit)? = null
    private var failListener: ((progress: FaceAnalyzeProgress) -> Unit)? = null
    private var resetListener: (() -> Unit)? = null

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the timer, so ticks
     * and listener calls run on that thread. Failures use a second handler so they can be
     * cancelled separately.
     */
    private val handler = Handler()
    private val failHandler = Handler()

    private var progress = initialProgress

    /**
     * Each run posts itself again, with the delay picked from the count before it is incremented.
     */
    private val progressTicker = object : Runnable {
        override fun run() {
            // At 100 the next tick reports completion and then resets, so the count returns to 0
            // and a new start() is needed.
            if (progress >= maxProgress) {
                if (!completed) {
                    completionListener?.invoke()
                }
                handler.removeCallbacks(this)
                resetState()
                return
            }

            // Counts 0 to 40 tick every 15 ms, 41 to 60 every 300 ms, 61 to 80 every 700 ms, 81 to
            // 90 every 1.5 s, 91 to 97 every 4 s, and 98 to 99 every 60 s. Fast mode overrides all
            // of these with 1 ms, so the rest of the count runs out almost at once.
            delay = when {
                fastMode -> {
                    fastIncrement
                }
                progress > 97 -> {
                    timeout
                }
                progress > 90 -> {
                    failTimeout
                }
                progress > 80 -> {
                    fastDelay
                }
                progress > 60 -> {
                    mediumDelay
                }
                progress > 40 -> {
                    slowDelay
                }
                else -> {
                    initialDelay
                }
            }

            progress += 1
            progressListener?.invoke(progress)

            handler.postDelayed(this, delay)
        }
    }

    /**
     * Resetting first discards any pending tick or failure from an earlier run, so a restart
     * always begins from 0.
     */
    fun start() {
        resetState()
        running = true
        handler.post(progressTicker)
    }

    fun enableFastMode() {
        fastMode = true
    }

    /**
     * After 250 ms the ticking stops and the fail listener receives the given state. The count
     * stays where it stopped until the next start() or reset.
     */
    fun failWithDelay(error: FaceAnalyzeProgress) {
        failHandler.postDelayed({
            handler.removeCallbacks(progressTicker)
            failHandler.removeCallbacksAndMessages(null)
            failListener?.invoke(error)
        }, 250)
    }

    fun clearListeners() {
        resetState()
        progressListener = null
        completionListener = null
        failListener = null
        resetListener = null
    }

    /**
     * Clears all pending runnables on both handlers, including a scheduled failure, and returns
     * every counter and flag to its initial value.
     */
    private fun resetState() {
        handler.removeCallbacksAndMessages(null)
        failHandler.removeCallbacksAndMessages(null)
        progress = initialProgress
        delay = initialDelay
        fastMode = false
        completed = false
        running = false
    }

    fun setProgressListener(onProgress: (Int) -> Unit) {
        progressListener = onProgress
    }

    fun setCompletionListener(onCompleted: () -> Unit) {
        completionListener = onCompleted
    }

    fun setFailListener(onFail: (progress: FaceAnalyzeProgress) -> Unit) {
        failListener = onFail
    }
}
