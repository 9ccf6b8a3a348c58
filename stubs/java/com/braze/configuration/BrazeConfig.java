// Stand-in for the Braze Android SDK: com.braze.configuration.BrazeConfig (+ Builder, the 5 setters used).
package com.braze.configuration;

public class BrazeConfig {
    private final String apiKey;
    private final String defaultNotificationChannelName;

    private BrazeConfig(Builder b) {
        apiKey = b.apiKey;
        defaultNotificationChannelName = b.defaultNotificationChannelName;
    }

    /** Deep-link back stack and FCM sender settings are accepted and dropped: nothing sends pushes here. */
    public static class Builder {
        private String apiKey;
        private String defaultNotificationChannelName;

        public Builder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder setPushDeepLinkBackStackActivityEnabled(boolean enabled) {
            return this;
        }

        public Builder setPushDeepLinkBackStackActivityClass(Class<?> activityClass) {
            return this;
        }

        public Builder setDefaultNotificationChannelName(String name) {
            this.defaultNotificationChannelName = name;
            return this;
        }

        public Builder setFirebaseCloudMessagingSenderIdKey(String senderId) {
            return this;
        }

        public BrazeConfig build() {
            return new BrazeConfig(this);
        }
    }
}
