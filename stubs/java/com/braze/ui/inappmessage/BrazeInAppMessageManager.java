// Stand-in for the Braze Android SDK: com.braze.ui.inappmessage.BrazeInAppMessageManager.
// Shows no messages: the listener and the activities registered by the lifecycle callbacks are dropped.
package com.braze.ui.inappmessage;

import android.app.Activity;

import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener;

public class BrazeInAppMessageManager {
    private static BrazeInAppMessageManager instance;

    private BrazeInAppMessageManager() {
    }

    public static synchronized BrazeInAppMessageManager getInstance() {
        if (instance == null) {
            instance = new BrazeInAppMessageManager();
        }
        return instance;
    }

    public void setCustomInAppMessageManagerListener(IInAppMessageManagerListener listener) {
    }

    public void registerInAppMessageManager(Activity activity) {
    }

    public void unregisterInAppMessageManager(Activity activity) {
    }
}
