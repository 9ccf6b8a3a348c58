// Part of the Google Places stand-in: loads places.tsv (class-path resource beside this class)
// and answers autocomplete queries from it.
package com.google.android.libraries.places.api;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class PlaceData {
    static final String RESOURCE = "places.tsv";
    /** The real service answers at most five predictions. */
    static final int MAX_PREDICTIONS = 5;

    static final class Entry {
        final String placeId;
        final String country;
        final LatLng latLng;
        final List<Place.Type> types;
        final String fullText;

        Entry(String placeId, String country, LatLng latLng, List<Place.Type> types, String fullText) {
            this.placeId = placeId;
            this.country = country;
            this.latLng = latLng;
            this.types = types;
            this.fullText = fullText;
        }
    }

    private static PlaceData loaded;

    private final List<Entry> entries;
    private final Map<String, Entry> byId = new HashMap<>();

    private PlaceData(List<Entry> entries) {
        this.entries = entries;
        for (Entry e : entries) {
            byId.put(e.placeId, e);
        }
    }

    static synchronized PlaceData get() {
        if (loaded == null) {
            loaded = new PlaceData(load());
        }
        return loaded;
    }

    private static List<Entry> load() {
        InputStream in = PlaceData.class.getResourceAsStream(RESOURCE);
        if (in == null) {
            throw new IllegalStateException("Class-path resource missing: com/google/android/libraries/places/api/" + RESOURCE);
        }
        List<Entry> list = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            int number = 0;
            while ((line = reader.readLine()) != null) {
                number++;
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split("\t");
                if (f.length != 6) {
                    throw new IllegalStateException(RESOURCE + ":" + number + ": expected 6 tab-separated fields");
                }
                List<Place.Type> types = new ArrayList<>();
                for (String t : f[4].split(",")) {
                    types.add(Place.Type.valueOf(t.trim()));
                }
                LatLng latLng = new LatLng(Double.parseDouble(f[2]), Double.parseDouble(f[3]));
                list.add(new Entry(f[0], f[1], latLng, Collections.unmodifiableList(types), f[5]));
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + RESOURCE, e);
        }
        return list;
    }

    Entry find(String placeId) {
        return byId.get(placeId);
    }

    /**
     * Entries whose full text contains the query (trimmed, case-insensitive), in the requested
     * countries if any; nearest to the origin first when one is given, else in file order.
     */
    List<AutocompletePrediction> predictions(FindAutocompletePredictionsRequest request) {
        String query = request.getQuery() == null ? "" : request.getQuery().trim().toLowerCase(Locale.ROOT);
        List<AutocompletePrediction> result = new ArrayList<>();
        if (query.isEmpty()) {
            return result;
        }
        List<Entry> matches = new ArrayList<>();
        for (Entry e : entries) {
            // Matching here is a plain substring test on the stored text; the Places SDK gets its
            // predictions from Google's service, and they need not contain the query as typed.
            if (e.fullText.toLowerCase(Locale.ROOT).contains(query) && inCountries(e, request.getCountries())) {
                matches.add(e);
            }
        }
        final LatLng origin = request.getOrigin();
        if (origin != null) {
            // Ordering by distance from the origin is this stub's own rule; in the Places SDK the
            // origin only gives each prediction's straight-line distance, and location bias or
            // restriction steers the ranking.
            Collections.sort(matches, Comparator.comparingDouble(e -> distanceMeters(origin, e.latLng)));
        }
        for (Entry e : matches.subList(0, Math.min(MAX_PREDICTIONS, matches.size()))) {
            int offset = e.fullText.toLowerCase(Locale.ROOT).indexOf(query);
            result.add(new AutocompletePrediction(e.placeId, e.fullText, e.types, offset, query.length()));
        }
        return result;
    }

    private static boolean inCountries(Entry e, List<String> countries) {
        if (countries == null || countries.isEmpty()) {
            return true;
        }
        for (String c : countries) {
            if (c.equalsIgnoreCase(e.country)) {
                return true;
            }
        }
        return false;
    }

    /** Great-circle distance (haversine, mean Earth radius). */
    static double distanceMeters(LatLng a, LatLng b) {
        double p1 = Math.toRadians(a.latitude);
        double p2 = Math.toRadians(b.latitude);
        double dp = p2 - p1;
        double dl = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6_371_008.8 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
