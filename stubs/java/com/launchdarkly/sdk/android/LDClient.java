// Stand-in for LaunchDarkly Android client SDK: com.launchdarkly.sdk.android.LDClient.
// An in-memory flag store (no network, no events). Flags are set from tests or a run with
// LDClient.setFlag(key, value); a change fires the listeners registered on the client.
package com.launchdarkly.sdk.android;

import android.app.Application;

import com.launchdarkly.sdk.LDUser;
import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.LDValueType;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class LDClient implements Closeable {
    /** Flag values for the whole process; they outlive clients, so a flag may be set before init. */
    private static final Map<String, LDValue> FLAGS = new ConcurrentHashMap<>();
    private static LDClient instance;

    private final LDConfig config;
    private final LDUser user;
    private final Map<String, List<FeatureFlagChangeListener>> flagListeners = new ConcurrentHashMap<>();
    private final List<LDAllFlagsListener> allFlagsListeners = new CopyOnWriteArrayList<>();
    private volatile boolean closed;

    private LDClient(LDConfig config, LDUser user) {
        this.config = config;
        this.user = user;
    }

    /**
     * Returns the process-wide client, making a new one if there is none or the last was closed.
     * Flags are already in memory, so startWaitSeconds never blocks.
     */
    public static synchronized LDClient init(Application application, LDConfig config, LDUser user, int startWaitSeconds) {
        if (application == null || config == null || user == null) {
            throw new IllegalArgumentException("application, config and user must not be null");
        }
        if (instance == null || instance.closed) {
            instance = new LDClient(config, user);
        }
        return instance;
    }

    // ---- test / run hooks (not in the real SDK) ----

    /**
     * Stores a flag value (null or LDValue.ofNull() removes it) and, if the value changed, tells
     * the open client's listeners on the calling thread: first those registered for this key,
     * then the all-flags listeners.
     */
    public static void setFlag(String key, LDValue value) {
        LDValue old = (value == null || value.isNull()) ? FLAGS.remove(key) : FLAGS.put(key, value);
        LDValue now = FLAGS.get(key);
        boolean changed = old == null ? now != null : !old.equals(now);
        LDClient client;
        synchronized (LDClient.class) {
            client = instance;
        }
        if (changed && client != null && !client.closed) {
            client.fireChanged(Collections.singletonList(key));
        }
    }

    private void fireChanged(List<String> keys) {
        for (String key : keys) {
            List<FeatureFlagChangeListener> list = flagListeners.get(key);
            if (list != null) {
                for (FeatureFlagChangeListener l : list) {
                    l.onFeatureFlagChange(key);
                }
            }
        }
        List<String> copy = Collections.unmodifiableList(new ArrayList<>(keys));
        for (LDAllFlagsListener l : allFlagsListeners) {
            l.onChange(copy);
        }
    }

    // ---- variations ----

    public boolean boolVariation(String flagKey, boolean defaultValue) {
        LDValue v = FLAGS.get(flagKey);
        return v != null && v.getType() == LDValueType.BOOLEAN ? v.booleanValue() : defaultValue;
    }

    public String stringVariation(String flagKey, String defaultValue) {
        LDValue v = FLAGS.get(flagKey);
        return v != null && v.getType() == LDValueType.STRING ? v.stringValue() : defaultValue;
    }

    public LDValue jsonValueVariation(String flagKey, LDValue defaultValue) {
        LDValue v = FLAGS.get(flagKey);
        return v != null ? v : defaultValue;
    }

    // ---- listeners ----

    public void registerFeatureFlagListener(String flagKey, FeatureFlagChangeListener listener) {
        flagListeners.computeIfAbsent(flagKey, k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public void unregisterFeatureFlagListener(String flagKey, FeatureFlagChangeListener listener) {
        List<FeatureFlagChangeListener> list = flagListeners.get(flagKey);
        if (list != null) {
            list.remove(listener);
        }
    }

    public void registerAllFlagsListener(LDAllFlagsListener listener) {
        allFlagsListeners.add(listener);
    }

    public void unregisterAllFlagsListener(LDAllFlagsListener listener) {
        allFlagsListeners.remove(listener);
    }

    /** Drops every listener; the next init makes a new client. Stored flags stay. */
    @Override
    public void close() {
        closed = true;
        flagListeners.clear();
        allFlagsListeners.clear();
    }
}
