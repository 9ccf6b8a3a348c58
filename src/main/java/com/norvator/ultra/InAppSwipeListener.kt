/*
 * Touch listener for an in-app message card shown in MainActivity. Every gesture cancels the
 * activity's UI timer if it has been set. Every gesture except a downward swipe also hides the
 * card with a direction-matched animation, while a downward swipe leaves the card visible. Click,
 * double click and long click then act on the message: the shortcut runs when present, otherwise
 * notification permission is requested when the flag is set. The base OnSwipeTouchListener decides
 * which gesture fired, and each override calls its super first.
 */
package com.norvator.ultra

import android.view.View
import android.view.animation.Animation

import androidx.cardview.widget.CardView

import com.norvator.ultra.baseFiles.listeners.OnSwipeTouchListener

/**
 * shortcut takes priority over isPermissionAsk; when shortcut is null and the flag is false, a tap
 * only dismisses the card.
 */
class InAppSwipeListener(
    private val activity: MainActivity,
    private val inAppMessage: CardView,
    private val animHideLeft: Animation,
    private val animHideRight: Animation,
    private val animHide: Animation,
    private val shortcut: String?,
    private val isPermissionAsk: Boolean,
): OnSwipeTouchListener(activity) {

    override fun onSwipeLeft() {
        super.onSwipeLeft()
        inAppMessage.startAnimation(animHideLeft)
        // Visibility is set in the same call that starts the animation, without waiting for the
        // animation to end.
        inAppMessage.visibility = View.GONE
        try {
            // Reading uiTimer before it has been assigned throws
            // UninitializedPropertyAccessException, which is caught here so that the cancel is
            // simply skipped.
            activity.uiTimer.cancel()
        } catch (e: UninitializedPropertyAccessException) {
            // timer not started yet
        }
    }

    override fun onSwipeRight() {
        super.onSwipeRight()
        inAppMessage.startAnimation(animHideRight)
        inAppMessage.visibility = View.GONE
        try {
            activity.uiTimer.cancel()
        } catch (e: UninitializedPropertyAccessException) {
            // timer not started yet
        }
    }

    override fun onSwipeUp() {
        super.onSwipeUp()
        inAppMessage.startAnimation(animHide)
        inAppMessage.visibility = View.GONE
        try {
            activity.uiTimer.cancel()
        } catch (e: UninitializedPropertyAccessException) {
            // timer not started yet
        }
    }

    override fun onSwipeDown() {
        super.onSwipeDown()
        // A downward swipe only stops the timer; the card keeps its visibility and no animation
        // runs.
        try {
            activity.uiTimer.cancel()
        } catch (e: UninitializedPropertyAccessException) {
            // timer not started yet
        }
    }

    override fun onClick() {
        super.onClick()
        inAppMessage.startAnimation(animHide)
        inAppMessage.visibility = View.GONE
        try {
            activity.uiTimer.cancel()
        } catch (e: UninitializedPropertyAccessException) {
            // timer not started yet
        }
        // Example: a non-null shortcut with isPermissionAsk true runs only shortcutAction, and the
        // permission request happens only when shortcut is null.
        if (shortcut != null)
            activity.shortcutAction(shortcut)
        else if (isPermissionAsk) {
            activity.askForNotificationsPermissions()
        }
    }

    override fun onDoubleClick() {
        super.onDoubleClick()
        inAppMessage.startAnimation(animHide)
        inAppMessage.visibility = View.GONE
        try {
            activity.uiTimer.cancel()
        } catch (e: UninitializedPropertyAccessException) {
            // timer not started yet
        }
        if (shortcut != null)
            activity.shortcutAction(shortcut)
        else if (isPermissionAsk) {
            activity.askForNotificationsPermissions()
        }
    }

    override fun onLongClick() {
        super.onLongClick()
        inAppMessage.startAnimation(animHide)
        inAppMessage.visibility = View.GONE
        try {
            activity.uiTimer.cancel()
        } catch (e: UninitializedPropertyAccessException) {
            // timer not started yet
        }
        if (shortcut != null)
            activity.shortcutAction(shortcut)
        else if (isPermissionAsk) {
            activity.askForNotificationsPermissions()
        }
    }

}
