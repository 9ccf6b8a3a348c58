// Stand-in for LaunchDarkly Android client SDK: com.launchdarkly.sdk.android.LDAllFlagsListener.
package com.launchdarkly.sdk.android;

import java.util.List;

/** Told the keys of the flags whose values changed. */
public interface LDAllFlagsListener {
    void onChange(List<String> flagKey);
}
