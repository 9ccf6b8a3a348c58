// Part of the Google Places stand-in: the PlacesClient that Places.createClient returns.
// Answers with already-completed Tasks (the real play-services-tasks), so it works on the main
// thread; listeners added to them are still run through the main looper by the Tasks library.
package com.google.android.libraries.places.api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

final class LocalPlacesClient implements PlacesClient {
    private final PlaceData data;

    LocalPlacesClient(PlaceData data) {
        this.data = data;
    }

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        if (request == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR, "INVALID_REQUEST: no request")));
        }
        return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(data.predictions(request)));
    }

    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        PlaceData.Entry entry = request == null ? null : data.find(request.getPlaceId());
        if (entry == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR,
                    "NOT_FOUND: no place with id " + (request == null ? null : request.getPlaceId()))));
        }
        // Only the requested fields are filled.
        boolean latLng = request.getPlaceFields().contains(Place.Field.LAT_LNG);
        return Tasks.forResult(FetchPlaceResponse.newInstance(new Place(latLng ? entry.latLng : null)));
    }
}
