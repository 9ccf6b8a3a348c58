/*
 * Handles Firebase In-App Messaging display errors. The campaign description and the error
 * reason's enum name are written to the log as a warning, and that same name is sent through
 * TrackingManager as the in-app error debug event.
 */
package com.norvator.ultra.tracking

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayErrorListener
import com.google.firebase.inappmessaging.model.InAppMessage
import timber.log.Timber

class UltraInAppNotificationErrorListener : FirebaseInAppMessagingDisplayErrorListener {
    override fun displayErrorEncountered(inAppMessage: InAppMessage, error: FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) {
        Timber.w("** message error: ${TrackingManager.getInstance().inAppMessageDescription(inAppMessage)} - ${error.name}")
        TrackingManager.getInstance().trackInAppErrorDebugEvent(inAppMessage, error.name)
    }
}
