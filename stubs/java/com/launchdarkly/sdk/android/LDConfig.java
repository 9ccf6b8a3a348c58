// Stand-in for LaunchDarkly Android client SDK (3.x API): com.launchdarkly.sdk.android.LDConfig.
// Only the builder calls made by LaunchDarklyManager.kt; the values are kept but no network is used.
package com.launchdarkly.sdk.android;

public final class LDConfig {
    private final String mobileKey;
    private final int connectionTimeoutMillis;
    private final int eventsFlushIntervalMillis;

    private LDConfig(Builder b) {
        this.mobileKey = b.mobileKey;
        this.connectionTimeoutMillis = b.connectionTimeoutMillis;
        this.eventsFlushIntervalMillis = b.eventsFlushIntervalMillis;
    }


    public static final class Builder {
        private String mobileKey;
        private int connectionTimeoutMillis = 10_000;
        private int eventsFlushIntervalMillis = 30_000;

        public Builder mobileKey(String mobileKey) {
            this.mobileKey = mobileKey;
            return this;
        }

        public Builder connectionTimeoutMillis(int millis) {
            this.connectionTimeoutMillis = millis;
            return this;
        }

        public Builder eventsFlushIntervalMillis(int millis) {
            this.eventsFlushIntervalMillis = millis;
            return this;
        }

        public LDConfig build() {
            return new LDConfig(this);
        }
    }
}
