// Stand-in for the Braze Android SDK: com.braze.BrazeActivityLifecycleCallbackListener.
// Registers each resumed activity (unless blocklisted) with BrazeInAppMessageManager and
// unregisters it when paused. No sessions are sent anywhere.
package com.braze;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class BrazeActivityLifecycleCallbackListener implements Application.ActivityLifecycleCallbacks {
    private final boolean registerInAppMessageManager;
    private volatile Set<Class<?>> inAppMessagingRegistrationBlocklist = Collections.emptySet();

    /**
     * sessionHandlingEnabled is ignored in this stub; in the Braze SDK, when it is true, the
     * listener opens a session as an activity starts and closes it as the activity stops.
     */
    public BrazeActivityLifecycleCallbackListener(boolean sessionHandlingEnabled, boolean registerInAppMessageManager) {
        this.registerInAppMessageManager = registerInAppMessageManager;
    }

    public void setInAppMessagingRegistrationBlocklist(Set<Class<?>> blocklist) {
        inAppMessagingRegistrationBlocklist = blocklist == null ? Collections.<Class<?>>emptySet() : new HashSet<>(blocklist);
    }

    private boolean handles(Activity activity) {
        return registerInAppMessageManager && !inAppMessagingRegistrationBlocklist.contains(activity.getClass());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (handles(activity)) {
            BrazeInAppMessageManager.getInstance().registerInAppMessageManager(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (handles(activity)) {
            BrazeInAppMessageManager.getInstance().unregisterInAppMessageManager(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
