// Stand-in for LaunchDarkly Android client SDK: com.launchdarkly.sdk.android.FeatureFlagChangeListener.
package com.launchdarkly.sdk.android;

/** Told the key of a flag whose value changed. */
public interface FeatureFlagChangeListener {
    void onFeatureFlagChange(String flagKey);
}
