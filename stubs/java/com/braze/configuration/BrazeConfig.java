// Stand-in for the Braze Android SDK: com.braze.configuration.BrazeConfig (+ Builder, the 5 setters used).
package com.braze.configuration;

public class BrazeConfig {
    private final String apiKey;
    private final boolean pushDeepLinkBackStackActivityEnabled;
    private final Class<?> pushDeepLinkBackStackActivityClass;
    private final String defaultNotificationChannelName;
    private final String firebaseCloudMessagingSenderIdKey;

    private BrazeConfig(Builder b) {
        apiKey = b.apiKey;
        pushDeepLinkBackStackActivityEnabled = b.pushDeepLinkBackStackActivityEnabled;
        pushDeepLinkBackStackActivityClass = b.pushDeepLinkBackStackActivityClass;
        defaultNotificationChannelName = b.defaultNotificationChannelName;
        firebaseCloudMessagingSenderIdKey = b.firebaseCloudMessagingSenderIdKey;
    }

    public static class Builder {
        private String apiKey;
        private boolean pushDeepLinkBackStackActivityEnabled;
        private Class<?> pushDeepLinkBackStackActivityClass;
        private String defaultNotificationChannelName;
        private String firebaseCloudMessagingSenderIdKey;

        public Builder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder setPushDeepLinkBackStackActivityEnabled(boolean enabled) {
            this.pushDeepLinkBackStackActivityEnabled = enabled;
            return this;
        }

        public Builder setPushDeepLinkBackStackActivityClass(Class<?> activityClass) {
            this.pushDeepLinkBackStackActivityClass = activityClass;
            return this;
        }

        public Builder setDefaultNotificationChannelName(String name) {
            this.defaultNotificationChannelName = name;
            return this;
        }

        public Builder setFirebaseCloudMessagingSenderIdKey(String senderId) {
            this.firebaseCloudMessagingSenderIdKey = senderId;
            return this;
        }

        public BrazeConfig build() {
            return new BrazeConfig(this);
        }
    }
}
