// Stand-in for the Braze Android SDK: com.braze.Braze. No network and no events: it keeps the
// configuration and the current user id.
package com.braze;

import android.content.Context;

import com.braze.configuration.BrazeConfig;

public class Braze {
    private static Braze instance;
    private static BrazeConfig config;

    private volatile String currentUserId;

    private Braze() {
    }

    /** Stores the configuration for the instance; returns true as the real call does on success. */
    public static synchronized boolean configure(Context context, BrazeConfig brazeConfig) {
        config = brazeConfig;
        return true;
    }

    public static synchronized Braze getInstance(Context context) {
        if (instance == null) {
            instance = new Braze();
        }
        return instance;
    }

    /** A null or blank id is ignored, as the real SDK does; otherwise the current user becomes userId. */
    public void changeUser(String userId) {
        if (userId != null && !userId.trim().isEmpty()) {
            currentUserId = userId;
        }
    }
}
