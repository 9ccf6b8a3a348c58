/*
 * Holds the Wi-Fi calling settings form as observable fields and moves them to and from
 * dataLayerManager. getWifiCall fills the address fields from the stored settings. The validate
 * functions write a field only when the input passes. postWifiCallAddressIfVerified checks the
 * entered address and either saves it or publishes the first suggestion. postWifiCall sends
 * whatever the fields hold and reports progress through isSaving, isSaved and error, so the fields
 * must be filled before posting.
 */
package com.norvator.ultra.fragments.settings

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norvator.ultra.R
import com.norvator.ultra.model.AddressVerificationResult
import com.norvator.ultra.model.WifiCallingResult
import com.norvator.ultra.viewmodels.data.DataLayerManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class EditWiFiCallFragmentViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataLayerManager: DataLayerManager
) : ViewModel() {

    val wifiEnabled = MutableLiveData<Boolean>()
    val wifiEnabledLoading = MutableLiveData<Boolean>()

    val wifiAddress = MutableLiveData<String>()
    val wifiApartment = MutableLiveData<String>()
    val wifiCity = MutableLiveData<String>()
    val wifiZip = MutableLiveData<String>()
    val wifiState = MutableLiveData<String>()

    val wifiAddressValidated = MutableLiveData<Boolean>()
    val wifiCityValidated = MutableLiveData<Boolean>()
    val wifiZipValidated = MutableLiveData<Boolean>()
    val wifiStateValidated = MutableLiveData<Boolean>()

    val isSaving = MutableLiveData<Boolean>()
    val isSaved = MutableLiveData<Boolean>()
    val error = MutableLiveData<String?>()

    // Wifi Call
    fun getWifiCall() {
        // The loading flag is raised before the async call and lowered in the callback on every
        // path, even when no model comes back.
        wifiEnabledLoading.value = true

        dataLayerManager.getWifiCalling() { model ->

            if(model != null) {
                wifiEnabled.value = model.enabled
                // Missing values become empty strings, so observers never receive null here.
                wifiAddress.value = model.address1 ?: ""
                wifiApartment.value = model.address2 ?: ""
                wifiCity.value = model.city ?: ""
                wifiState.value = model.state ?: ""
                wifiZip.value = model.zip ?: ""
            }

            wifiEnabledLoading.value = false
        }
    }

    val addressSuggestion = MutableLiveData<AddressVerificationResult>()

    internal fun postWifiCallAddressIfVerified() {
        val address1 = wifiAddress.value ?: ""
        val address2 = wifiApartment.value ?: ""
        val city = wifiCity.value ?: ""
        val state = wifiState.value ?: ""
        val zip = wifiZip.value ?: ""

        // The errorMessage from verification is ignored; a failure always shows the fixed resource
        // string.
        dataLayerManager.verifyAddress(address1, address2, city, state, zip) { results, errorMessage ->
            if(results != null) {
                // An empty list clears any earlier suggestion, and nothing is posted.
                if (results.isEmpty()) {
                    addressSuggestion.value = null
                } else {

                    // Post directly if the first suggestion matches the entered address
                    val result = results[0]
                    // Every part except zip is compared case-insensitively, so "main st" matches
                    // "MAIN ST". A zip of "12345" does not match "12345-6789", and an entered ""
                    // does not equal a null suggestion field, so either case shows the suggestion
                    // instead of posting.
                    if (address1.uppercase() == result.address1?.uppercase()
                            && address2.uppercase() == result.address2?.uppercase()
                            && city.uppercase() == result.city?.uppercase()
                            && state.uppercase() == result.state?.uppercase()
                            && zip == result.zip) {
                        postWifiCall()
                    } else {
                        addressSuggestion.value = result
                    }
                }
            } else {
                this.error.value = context.getString(R.string.Addressverificationfailed)
            }
        }
    }

    internal fun postWifiCall() {
        try {
            // Both flags are set before the model is built; the catch block lowers them if
            // anything here throws synchronously.
            isSaving.value = true
            wifiEnabledLoading.value = true

            // An unset toggle is sent as disabled.
            val isOn = wifiEnabled.value ?: false
            val model = WifiCallingResult(
                enabled = isOn,
                address1 = wifiAddress.value ?: "",
                address2 = wifiApartment.value ?: "",
                city = wifiCity.value ?: "",
                state = wifiState.value ?: "",
                zip = wifiZip.value ?: "")

            dataLayerManager.postWifiCalling(model) { isComplete, serverErrorMessage ->
                wifiEnabledLoading.value = false
                isSaving.value = false
                isSaved.value = isComplete

                // When the server flags an error message, the pending suggestion is cleared.
                // Otherwise, the manager's error is copied only when saving failed while enabling;
                // a failed disable sets no error.
                if (serverErrorMessage) {
                    addressSuggestion.value = null
                } else if(!isComplete && isOn) {
                    error.value = dataLayerManager.error.value
                }
            }
        } catch (e: Exception) {
            isSaving.value = false
            wifiEnabledLoading.value = false
        }
    }

    fun validateAddress(address: String?): Boolean {
        // Whitespace-only input is rejected here, while validateCity rejects only empty input, so
        // "  " fails as an address but passes as a city.
        val isValid = !(address == null || address.isBlank())
        if(isValid) {
            wifiAddress.value = address
        }
        return isValid
    }

    fun validateCity(city: String?): Boolean {
        if (city == null || city.isEmpty()) {
            return false
        }

        wifiCity.value = city
        return true
    }

    fun validateState(state: String?): Boolean {
        if (state == null || state.isEmpty()) {
            return false
        }

        val regex = "^(?-i:A[LKSZRAEP]|C[AOT]|D[EC]|F[LM]|G[AU]|HI|I[ADLN]|K[SY]|LA|M[ADEHINOPST]|N[CDEHJMVY]|O[HKR]|P[ARW]|RI|S[CD]|T[NX]|UT|V[AIT]|W[AIVY])$".toRegex()
        // The input is uppercased before matching, so "ca" passes, but it is stored in its
        // original case.
        if(state.uppercase().matches(regex)) {
            wifiState.value = state
            return true
        }
        return false
    }

    fun validateZip(zip: String?): Boolean {
        if (zip == null || zip.isEmpty()) {
            return false
        }
        // Exactly five digits are required; a ZIP+4 such as "12345-6789" is rejected.
        val regex = "^[0-9]{5}$".toRegex()
        if(zip.matches(regex)) {
            wifiZip.value = zip
            return true
        }
        return false
    }

}
