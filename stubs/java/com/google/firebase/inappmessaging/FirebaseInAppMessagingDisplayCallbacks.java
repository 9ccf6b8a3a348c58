// Stand-in for Firebase In-App Messaging: com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.
// Only the nested error-reason enum is used by the app.
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplayCallbacks {
    enum InAppMessagingErrorReason {
        UNSPECIFIED_RENDER_ERROR,
        IMAGE_FETCH_ERROR,
        IMAGE_DISPLAY_ERROR,
        IMAGE_UNSUPPORTED_FORMAT
    }
}
