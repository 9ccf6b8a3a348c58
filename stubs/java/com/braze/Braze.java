// Stand-in for the Braze Android SDK: com.braze.Braze. No network, no events and no state.
package com.braze;

import android.content.Context;

import com.braze.configuration.BrazeConfig;

public class Braze {
    private static Braze instance;

    private Braze() {
    }

    /** Returns true as the real call does on success. */
    public static synchronized boolean configure(Context context, BrazeConfig brazeConfig) {
        return true;
    }

    public static synchronized Braze getInstance(Context context) {
        if (instance == null) {
            instance = new Braze();
        }
        return instance;
    }

    public void changeUser(String userId) {
    }
}
