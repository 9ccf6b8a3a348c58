/*
 * Holds the state for a store-search screen as LiveData: place autocomplete results and a chosen
 * place's coordinates from the Places SDK, store locations from the app's API client, and
 * visibility, loading and error flags. Callers pass in their own PlacesClient for the autocomplete
 * and detail lookups. The usual order is query predictions, fetch a chosen prediction's details
 * into selectedLatLng, then request stores near those coordinates. Results go into LiveData only
 * on success. Failures go to optional callbacks.
 */
package com.norvator.ultra.fragments.storeLocator.viewModel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.norvator.ultra.api.UltraApiClient
import com.norvator.ultra.api.UltraApiResponse
import com.norvator.ultra.model.Prediction
import com.norvator.ultra.model.StoreLocations

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Arrays

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class StoreSearchViewModel @Inject constructor(
    @ApplicationContext private val context: Context, private val apiClient: UltraApiClient
) : ViewModel() {

    /**
     * Starts empty and is replaced as a whole by each successful autocomplete query.
     */
    val placePredictions = MutableLiveData<List<AutocompletePrediction>>(emptyList())
    /**
     * Stays null until the first successful getStores call.
     */
    val stores = MutableLiveData<StoreLocations?>(null)
    val selectedIndex = MutableLiveData<Int?>(null)

    /**
     * The visibility and selection flags are not written by this class's methods; views or callers
     * set them.
     */
    val isRvPlacesVisible = MutableLiveData(false)
    val isGoogleMapVisible = MutableLiveData(false)

    val selectedLatLng = MutableLiveData<LatLng?>(null)
    val isStoreCardVisible = MutableLiveData(false)
    val hasToolbar = MutableLiveData(true)
    val hasApiError = MutableLiveData(false)
    val isLoading = MutableLiveData(false)
    val foundNoResult = MutableLiveData(false)

    fun getPlacePredictions(
        placesClient: PlacesClient,
        newText: String,
        latLng: LatLng?,
        onError: ((Exception) -> Unit)? = null
    ) {
        // Each call creates a new session token, so every query text is sent as its own
        // autocomplete session.
        val token = AutocompleteSessionToken.newInstance()
        val request = FindAutocompletePredictionsRequest.builder()
            .setOrigin(latLng).setCountries("US").setSessionToken(token).setQuery(newText).build()

        placesClient.findAutocompletePredictions(request).addOnSuccessListener { response ->
            placePredictions.value = response.autocompletePredictions.sortedWith { o1, o2 ->
                when {
                    // sortedWith is stable, so predictions that compare as 0 keep the order the
                    // Places API returned them in.
                    o1.isPostalCode -> if (o2.isPostalCode) 0 else -1
                    else -> 0
                }
            }
            // Only a success clears the error flag. A failure leaves it as it was and reports only
            // through onError.
            hasApiError.value = false
        }.addOnFailureListener {
            onError?.invoke(it)
        }
    }

    private val AutocompletePrediction.isPostalCode: Boolean
        get() = this.placeTypes.contains(Place.Type.POSTAL_CODE)

    fun getGooglePlaceDetails(
        placesClient: PlacesClient, placeId: String, onError: ((Exception) -> Unit)? = null
    ) {
        // Only LAT_LNG is requested, so latLng is the one field the fetched Place is expected to
        // carry.
        val placeFields = Arrays.asList(
            Place.Field.LAT_LNG
        )
        val fetchPlaceRequest = FetchPlaceRequest.builder(placeId, placeFields).build()
        placesClient.fetchPlace(fetchPlaceRequest).addOnSuccessListener { it ->
            val place = it.place
            // If the place has no coordinates, selectedLatLng keeps its previous value.
            place.latLng?.let { selectedLatLng.value = LatLng(it.latitude, it.longitude) }
        }.addOnFailureListener {
            onError?.invoke(it)
        }

    }

    fun getStores(
        lat: Double, lng: Double, maxStores: Int, onError: ((UltraApiResponse) -> Unit)? = null
    ) {
        // isLoading goes back to false in the callback whether or not the request succeeded.
        isLoading.value = true
        apiClient.getStoreLocations(
            lat, lng, 10, maxStores
        ) { success: Boolean, storeLocations: StoreLocations?, response: UltraApiResponse ->
            isLoading.value = false
            if (success) {
                stores.value = storeLocations
            } else {
                onError?.invoke(response)
            }
            // hasApiError always reflects the result of the most recent store request.
            hasApiError.value = !success
        }
    }

    private fun apiGetPlaceAutoCompletion(
        newText: String,
        xy: String,
        onSuccess: (List<Prediction>) -> Unit,
        onError: ((UltraApiResponse) -> Unit)? = null
    ) {
        apiClient.getPlaceAutoCompletion(newText, xy) { success, response, failure ->
            if (success) {
                // On success, a null response or null predictions calls neither onSuccess nor
                // onError.
                response?.predictions?.let { predictions ->
                    onSuccess(predictions)
                }
            } else {
                onError?.invoke(failure)
            }
        }
    }
}
