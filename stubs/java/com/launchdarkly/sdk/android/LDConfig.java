// Stand-in for LaunchDarkly Android client SDK (3.x API): com.launchdarkly.sdk.android.LDConfig.
// Only the builder calls made by LaunchDarklyManager.kt; the values are dropped, as no network is used.
package com.launchdarkly.sdk.android;

public final class LDConfig {
    private LDConfig() {
    }


    public static final class Builder {
        public Builder mobileKey(String mobileKey) {
            return this;
        }

        public Builder connectionTimeoutMillis(int millis) {
            return this;
        }

        public Builder eventsFlushIntervalMillis(int millis) {
            return this;
        }

        public LDConfig build() {
            return new LDConfig();
        }
    }
}
