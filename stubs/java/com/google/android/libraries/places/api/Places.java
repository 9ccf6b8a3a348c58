// Stand-in for the Google Places SDK (pre-6.x API): com.google.android.libraries.places.api.Places.
// No Google service: clients answer from the places.tsv file beside this class (a class-path
// resource), see PlaceData.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.Locale;

public final class Places {
    private static volatile String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey, Locale locale) {
        if (context == null || apiKey == null) {
            throw new NullPointerException("context and apiKey must not be null");
        }
        Places.apiKey = apiKey;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    /** Throws IllegalStateException before initialize, like the real SDK. */
    public static PlacesClient createClient(Context context) {
        if (!isInitialized()) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new LocalPlacesClient(PlaceData.get());
    }
}
