/*
 * On each Firebase in-app message impression, it logs the campaign description as a warning and
 * sends an impression debug event. It also sets the Firebase app_review_seen user property to 1
 * through markReviewActionViewed.
 */
package com.norvator.ultra.tracking

import com.google.firebase.inappmessaging.FirebaseInAppMessagingImpressionListener
import com.google.firebase.inappmessaging.model.InAppMessage
import timber.log.Timber

class UltraInAppNotificationImpressionListener : FirebaseInAppMessagingImpressionListener {
    override fun impressionDetected(inAppMessage: InAppMessage) {
        // track events
        Timber.w("** message viewed: ${TrackingManager.getInstance().inAppMessageDescription(inAppMessage)}")
        TrackingManager.getInstance().trackInAppImpressionDebugEvent(inAppMessage)

        TrackingManager.getInstance().markReviewActionViewed()
    }
}
