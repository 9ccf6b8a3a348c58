// Stand-in for the Google Places SDK (pre-6.x API): com.google.android.libraries.places.api.model.Place
// with its Type and Field enums (the Type names used by places.tsv; the one Field the app asks for).
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    public enum Type {
        ESTABLISHMENT, LOCALITY, POINT_OF_INTEREST, POLITICAL, POSTAL_CODE, ROUTE, STREET_ADDRESS,
        SUBLOCALITY, TOURIST_ATTRACTION
    }

    public enum Field {
        LAT_LNG
    }

    private final LatLng latLng;

    public Place(LatLng latLng) {
        this.latLng = latLng;
    }

    /** Null unless Field.LAT_LNG was requested. */
    public LatLng getLatLng() {
        return latLng;
    }
}
