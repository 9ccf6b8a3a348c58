// Stand-in for the Braze Android SDK (Java-era API): com.braze.support.BrazeLogger.
package com.braze.support;

public final class BrazeLogger {
    private static volatile int logLevel = android.util.Log.INFO;

    private BrazeLogger() {
    }

    /** An android.util.Log level; the stand-in logs nothing, it only keeps the level. */
    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
