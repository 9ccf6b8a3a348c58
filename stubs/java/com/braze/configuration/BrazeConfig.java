// Stand-in for the Braze Android SDK: com.braze.configuration.BrazeConfig (+ Builder, the 5 setters used).
package com.braze.configuration;

public class BrazeConfig {
    private BrazeConfig() {
    }

    /** Every setting is accepted and dropped: nothing sends events or pushes here. */
    public static class Builder {
        public Builder setApiKey(String apiKey) {
            return this;
        }

        public Builder setPushDeepLinkBackStackActivityEnabled(boolean enabled) {
            return this;
        }

        public Builder setPushDeepLinkBackStackActivityClass(Class<?> activityClass) {
            return this;
        }

        public Builder setDefaultNotificationChannelName(String name) {
            return this;
        }

        public Builder setFirebaseCloudMessagingSenderIdKey(String senderId) {
            return this;
        }

        public BrazeConfig build() {
            return new BrazeConfig();
        }
    }
}
