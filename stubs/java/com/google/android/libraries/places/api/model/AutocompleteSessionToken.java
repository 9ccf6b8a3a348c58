// Stand-in for the Google Places SDK: com.google.android.libraries.places.api.model.AutocompleteSessionToken.
package com.google.android.libraries.places.api.model;

public final class AutocompleteSessionToken {
    private AutocompleteSessionToken() {
    }

    /** A new token each call. */
    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
