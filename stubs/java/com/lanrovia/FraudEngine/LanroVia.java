// Stand-in for the device-fingerprint SDK core: com.lanrovia.FraudEngine.LanroVia (the settings
// holder that FraudUtils.performPrecheck reads). The activity is held weakly.
package com.lanrovia.FraudEngine;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

public class LanroVia {
    private static LanroVia instance;

    private volatile String appKey;
    private volatile WeakReference<Activity> activity = new WeakReference<>(null);
    private volatile Context context;

    private LanroVia() {
    }

    public static synchronized LanroVia getInstance() {
        if (instance == null) {
            instance = new LanroVia();
        }
        return instance;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
        this.context = activity == null ? null : activity.getApplicationContext();
    }

    public Activity getActivity() {
        return activity.get();
    }

    public Context getContext() {
        return context;
    }
}
