// Stand-in for the device-fingerprint SDK: com.lanrovia.FraudEngine.MobileTracker.
// No fraud service is asked: the request id is a name-based UUID of the app key, a random id made
// once per install (kept in SharedPreferences) and the device's build and ANDROID_ID, so it is
// stable for one install and key and differs between installs, keys and devices. The callback is
// posted to the main looper, as the real check answers later.
package com.lanrovia.FraudEngine;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.lanrovia.FraudEngine.Interfaces.OnMobileTrackerResult;
import com.lanrovia.FraudEngine.Results.MobileTrackerResult;
import com.lanrovia.FraudEngine.Utilities.FraudUtils;
import com.lanrovia.FraudEngine.Utilities.LanroViaException;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class MobileTracker {
    private static final String PREFS = "lanrovia_fraud_engine";
    private static final String INSTALL_ID = "install_id";

    private MobileTracker() {
    }

    /** Throws LanroViaException when the app key or activity was not set. */
    public static void performFraudCheck(final OnMobileTrackerResult callback) throws LanroViaException {
        FraudUtils.performPrecheck();
        LanroVia sdk = LanroVia.getInstance();
        final MobileTrackerResult result = new MobileTrackerResult(requestId(sdk.getContext(), sdk.getAppKey()));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result);
            }
        });
    }

    private static String requestId(Context context, String appKey) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = appKey + '|' + installId(context) + '|' + context.getPackageName() + '|'
                + Build.MANUFACTURER + '|' + Build.MODEL + '|' + Build.FINGERPRINT + '|' + androidId;
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString();
    }

    private static synchronized String installId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(INSTALL_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(INSTALL_ID, id).apply();
        }
        return id;
    }
}
