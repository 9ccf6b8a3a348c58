// Stand-in for Firebase In-App Messaging: com.google.firebase.inappmessaging.FirebaseInAppMessaging.
// No FirebaseApp and no campaigns are fetched: it keeps the registered listeners, and a test or
// run hands it a message with showMessage / clickMessage / failMessage, which the listeners get
// on the calling thread.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    private final List<FirebaseInAppMessagingClickListener> clickListeners = new CopyOnWriteArrayList<>();
    private final List<FirebaseInAppMessagingImpressionListener> impressionListeners = new CopyOnWriteArrayList<>();
    private final List<FirebaseInAppMessagingDisplayErrorListener> errorListeners = new CopyOnWriteArrayList<>();

    private FirebaseInAppMessaging() {
    }

    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    public void addClickListener(FirebaseInAppMessagingClickListener listener) {
        clickListeners.add(listener);
    }

    public void addImpressionListener(FirebaseInAppMessagingImpressionListener listener) {
        impressionListeners.add(listener);
    }

    public void addDisplayErrorListener(FirebaseInAppMessagingDisplayErrorListener listener) {
        errorListeners.add(listener);
    }

    // ---- test / run hooks (not in the real SDK) ----

    /** The message was displayed: every impression listener is told. Returns how many were told. */
    public int showMessage(InAppMessage message) {
        for (FirebaseInAppMessagingImpressionListener l : impressionListeners) {
            l.impressionDetected(message);
        }
        return impressionListeners.size();
    }

    /** The user tapped the message's action: every click listener is told. */
    public int clickMessage(InAppMessage message, Action action) {
        for (FirebaseInAppMessagingClickListener l : clickListeners) {
            l.messageClicked(message, action);
        }
        return clickListeners.size();
    }

    /** The message could not be displayed: every display-error listener is told. */
    public int failMessage(InAppMessage message,
            FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason reason) {
        for (FirebaseInAppMessagingDisplayErrorListener l : errorListeners) {
            l.displayErrorEncountered(message, reason);
        }
        return errorListeners.size();
    }
}
