/*
 * Sends every touch on a view to a GestureDetector. The detector's inner listener sorts each
 * gesture into a tap, a double tap, a long press or a four-way swipe, and calls the matching open
 * hook. onTouch returns the detector's answer, and onDown returns true, so the view takes the
 * whole touch sequence.
 */
package com.norvator.ultra.baseFiles.listeners

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Turns touches into swipes in four directions, taps, double taps and long presses. Subclasses
 * override the ones they handle; the defaults do nothing.
 */
open class OnSwipeTouchListener(context: Context) : View.OnTouchListener {

    /**
     * Built once per listener, so the detector keeps its state across all events of one touch
     * sequence.
     */
    private val gestureDetector = GestureDetector(context, GestureListener())

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)

    open fun onSwipeLeft() {}

    open fun onSwipeRight() {}

    open fun onSwipeUp() {}

    open fun onSwipeDown() {}

    open fun onClick() {}

    open fun onDoubleClick() {}

    open fun onLongClick() {}

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Claiming the down event keeps the later move and up events coming. Without it, no fling
         * or tap would be reported.
         */
        override fun onDown(e: MotionEvent) = true

        /**
         * Fires only after the double-tap timeout passes with no second tap, so a double tap never
         * also runs onClick.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onClick()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            onDoubleClick()
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            onLongClick()
        }

        // A swipe must travel SWIPE_DISTANCE pixels at SWIPE_VELOCITY pixels per second or faster
        // along its main axis.
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // The start event can be null, and then no swipe is reported.
            val start = e1 ?: return false
            val dx = e2.x - start.x
            val dy = e2.y - start.y
            // The larger displacement picks the axis, and equal dx and dy count as vertical.
            // Example: dx -150, dy 40 and velocityX -800 take the horizontal branch and pass both
            // limits, so onSwipeLeft runs.
            if (abs(dx) > abs(dy)) {
                // Exactly 100 pixels or 100 pixels per second passes, since only values below a
                // limit are rejected.
                if (abs(dx) < SWIPE_DISTANCE || abs(velocityX) < SWIPE_VELOCITY) return false
                if (dx > 0) onSwipeRight() else onSwipeLeft()
            } else {
                if (abs(dy) < SWIPE_DISTANCE || abs(velocityY) < SWIPE_VELOCITY) return false
                if (dy > 0) onSwipeDown() else onSwipeUp()
            }
            return true
        }
    }

    private companion object {
        /**
         * Raw pixels, so on a denser screen the same limit is a shorter physical distance.
         */
        const val SWIPE_DISTANCE = 100
        const val SWIPE_VELOCITY = 100
    }
}
