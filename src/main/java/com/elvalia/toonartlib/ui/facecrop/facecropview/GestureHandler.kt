/*
 * Feeds each touch event to a pinch detector and a scroll detector. Their results go to one
 * callback as scale steps, scroll distances and an end signal. The end signal fires when a pinch
 * ends and also when a finger lifts after scrolling, so both gestures settle the same way.
 */
package com.elvalia.toonartlib.ui.facecrop.facecropview

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector

class GestureHandler(context: Context, private val listener: BitmapGestureCallback) {

    interface BitmapGestureCallback {
        fun onScale(factor: Float, focusX: Float, focusY: Float)
        fun onScaleEnd()
        fun onScroll(distanceX: Float, distanceY: Float)
    }

    /**
     * Set by any scroll and cleared on the next ACTION_UP, so each scroll end is reported once.
     */
    private var scrolling = false

    private val scaleDetector = ScaleGestureDetector(context, object :
        ScaleGestureDetector.SimpleOnScaleGestureListener() {

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            listener.onScale(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            super.onScaleEnd(detector)
            listener.onScaleEnd()
        }
    })

    private val gestureDetector = GestureDetector(context, object :
        GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            scrolling = true
            listener.onScroll(distanceX, distanceY)
            return true
        }
    })

    fun handleTouch(motionEvent: MotionEvent): Boolean {
        var handled = false
        // Both detectors receive every event, so a pan and a pinch can progress in one touch
        // sequence; handled is true if either one consumed it.
        if (scaleDetector.onTouchEvent(motionEvent)) {
            handled = true
        }

        if (gestureDetector.onTouchEvent(motionEvent)) {
            handled = true
        }

        // A finished scroll settles the bitmap like the end of a scale gesture
        if (motionEvent.action == MotionEvent.ACTION_UP && scrolling) {
            scrolling = false
            listener.onScaleEnd()
        }

        return handled
    }
}
