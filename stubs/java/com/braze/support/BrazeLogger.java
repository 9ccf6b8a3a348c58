// Stand-in for the Braze Android SDK (Java-era API): com.braze.support.BrazeLogger.
package com.braze.support;

public final class BrazeLogger {
    private BrazeLogger() {
    }

    /** An android.util.Log level; the stand-in logs nothing. */
    public static void setLogLevel(int level) {
    }
}
