/*
 * Extends the Braze default in-app message view wrapper so that a short toast is shown after the
 * library's own open and close handling runs. All seven constructor arguments pass straight to the
 * parent, and no state of its own is added.
 */
package com.norvator.mint.tracking.braze

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import android.widget.Toast

import com.braze.configuration.BrazeConfigurationProvider
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.listeners.IInAppMessageViewLifecycleListener

class BrazeInAppMessageViewWrapper(
    inAppMessageView: View,
    inAppMessage: IInAppMessage,
    inAppMessageViewLifecycleListener: IInAppMessageViewLifecycleListener,
    brazeConfigurationProvider: BrazeConfigurationProvider,
    openingAnimation: Animation,
    closingAnimation: Animation,
    clickableInAppMessageView: View
) : DefaultInAppMessageViewWrapper(
    inAppMessageView, inAppMessage, inAppMessageViewLifecycleListener, brazeConfigurationProvider,
    openingAnimation, closingAnimation, clickableInAppMessageView
) {
    override fun open(activity: Activity) {
        // The parent runs first, so the toast appears only after the message has been opened; the
        // toast uses the application context rather than the activity.
        super.open(activity)
        Toast.makeText(
            activity.applicationContext,
            "Opened in-app message", Toast.LENGTH_SHORT
        ).show()
    }

    override fun close() {
        super.close()
        // close receives no activity, so the context comes from the wrapped message view that the
        // parent holds.
        Toast.makeText(
            mInAppMessageView.context.applicationContext,
            "Closed in-app message", Toast.LENGTH_SHORT
        ).show()
    }
}
