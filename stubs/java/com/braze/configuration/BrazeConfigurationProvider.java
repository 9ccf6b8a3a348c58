// Stand-in for the Braze Android SDK: com.braze.configuration.BrazeConfigurationProvider (type only).
package com.braze.configuration;

import android.content.Context;

public class BrazeConfigurationProvider {
    public BrazeConfigurationProvider(Context context) {
    }
}
