// Stand-in for the Braze Android SDK: com.braze.ui.inappmessage.BrazeInAppMessageManager.
// Keeps the custom manager listener and the activity registered by the lifecycle callbacks.
package com.braze.ui.inappmessage;

import android.app.Activity;

import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener;

import java.lang.ref.WeakReference;

public class BrazeInAppMessageManager {
    private static BrazeInAppMessageManager instance;

    private volatile IInAppMessageManagerListener customListener;
    private volatile WeakReference<Activity> activity = new WeakReference<>(null);

    private BrazeInAppMessageManager() {
    }

    public static synchronized BrazeInAppMessageManager getInstance() {
        if (instance == null) {
            instance = new BrazeInAppMessageManager();
        }
        return instance;
    }

    public void setCustomInAppMessageManagerListener(IInAppMessageManagerListener listener) {
        customListener = listener;
    }

    public void registerInAppMessageManager(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void unregisterInAppMessageManager(Activity activity) {
        if (this.activity.get() == activity) {
            this.activity = new WeakReference<>(null);
        }
    }
}
