/*
 * Receives Firebase In-App Messaging click callbacks. It writes the campaign description and
 * action URL to the log as a warning, then forwards both to TrackingManager as a debug event.
 */
package com.norvator.ultra.tracking

import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage
import timber.log.Timber

class UltraInAppNotificationClickListener : FirebaseInAppMessagingClickListener {
    override fun messageClicked(inAppMessage: InAppMessage, action: Action) {
        Timber.w("** message clicked: ${TrackingManager.getInstance().inAppMessageDescription(inAppMessage)} with action: ${action.actionUrl}")

        TrackingManager.getInstance().trackInAppActionDebugEvent(inAppMessage, action)
    }
}
