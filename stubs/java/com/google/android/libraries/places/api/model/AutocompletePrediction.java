// Stand-in for the Google Places SDK (pre-6.x API): com.google.android.libraries.places.api.model.AutocompletePrediction.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AutocompletePrediction {
    private final String placeId;
    private final String fullText;
    private final List<Place.Type> placeTypes;
    private final int matchOffset;
    private final int matchLength;

    /** matchOffset/matchLength mark the part of fullText that matched the query (length 0: none). */
    public AutocompletePrediction(String placeId, String fullText, List<Place.Type> placeTypes, int matchOffset, int matchLength) {
        this.placeId = placeId;
        this.fullText = fullText;
        this.placeTypes = Collections.unmodifiableList(new ArrayList<>(placeTypes));
        this.matchOffset = matchOffset;
        this.matchLength = matchLength;
    }

    public String getPlaceId() {
        return placeId;
    }

    public List<Place.Type> getPlaceTypes() {
        return placeTypes;
    }

    /** The full text; with a style, the matched part carries a copy of it. */
    public SpannableString getFullText(CharacterStyle matchStyle) {
        SpannableString text = new SpannableString(fullText);
        if (matchStyle != null && matchLength > 0 && matchOffset >= 0 && matchOffset + matchLength <= fullText.length()) {
            text.setSpan(CharacterStyle.wrap(matchStyle), matchOffset, matchOffset + matchLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
