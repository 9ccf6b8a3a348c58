/*
 * Holds the replacement-SIM order form state and routes address checks and saves through
 * DataLayerManager. loadData starts two independent requests: one for checkout data and one for
 * the saved shipping address, which is copied into the per-field LiveData the form edits.
 * updateShippingAddressIfVerified reads those fields and asks verifyAddress for the first
 * suggestion. It calls postShippingAddress only when every field matches that suggestion;
 * otherwise it hands the suggestion back. All requests share isLoading, and each callback sets it
 * false when it returns.
 */
package com.norvator.ultra.fragments.settings.replacementsim

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norvator.ultra.R
import com.norvator.ultra.model.AddressVerificationResult
import com.norvator.ultra.model.CheckoutResult
import com.norvator.ultra.model.ShippingAddress
import com.norvator.ultra.viewmodels.data.DataLayerManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ReplacementSimOrderViewModel @Inject constructor(@ApplicationContext private val context: Context, private val dataLayerManager: DataLayerManager) : ViewModel() {

    val checkoutResult = MutableLiveData<CheckoutResult?>()
    /**
     * Last address loaded from or accepted by the server; after loading, it is replaced only when
     * postShippingAddress succeeds.
     */
    val shippingAddress = MutableLiveData<ShippingAddress?>()
    val showTitleDescription = MutableLiveData(false)

    val itemCost = MutableLiveData<Double?>()

    /**
     * The form fields are filled by loadShippingAddress and read back by both verification and
     * posting.
     */
    val firstName = MutableLiveData<String?>()
    val lastName = MutableLiveData<String?>()
    val email = MutableLiveData<String?>()
    val address1 = MutableLiveData<String?>()
    val address2 = MutableLiveData<String?>()
    val city = MutableLiveData<String?>()
    val state = MutableLiveData<String?>()
    val zip = MutableLiveData<String?>()

    val isLoading = MutableLiveData(false)
    /**
     * Cleared on every verification response and then set to the first suggestion, if one came
     * back.
     */
    val addressSuggestion = MutableLiveData<AddressVerificationResult?>()

    fun loadData() {
        loadCheckoutData()
        loadShippingAddress()
    }

    /**
     * The completion receives (saved, suggestion, message): a failed check gives (false, null,
     * failure text), and no suggestion gives (false, null, invalid text). A matching suggestion
     * gives the post result with that suggestion, and a differing one gives (false, suggestion,
     * null) so the caller can offer it.
     */
    fun updateShippingAddressIfVerified(completion: (Boolean, AddressVerificationResult?, String?) -> Unit) {
        // Grab values safely (no null crash)
        val a1 = address1.value.orEmpty()
        // Staying nullable lets a null address2 match a null suggestion; an empty string would not
        // match null.
        val a2 = address2.value                   // nullable is fine
        val c  = city.value.orEmpty()
        val s  = state.value.orEmpty()
        val z  = zip.value.orEmpty()

        verifyAddress(a1, a2, c, s, z) { suggestion, error, msg ->
            // If we already have an error (e.g., network/API failure), bubble it up
            if (error) {
                completion(false, null, context.getString(R.string.Addressverificationfailed))
                return@verifyAddress
            }

            // No suggestion?
            if (suggestion == null) {
                completion(false, null, context.getString(R.string.Invalid_Address))
                return@verifyAddress
            }

            // Null-safe comparison; the address is only saved when it matches the suggestion
            val identical =
                a1.equals(suggestion.address1, ignoreCase = true) &&
                        a2.equals(suggestion.address2, ignoreCase = true) &&
                        c.equals(suggestion.city,     ignoreCase = true) &&
                        s.equals(suggestion.state,    ignoreCase = true) &&
                        z == suggestion.zip

            if (identical) {
                // The posted values are the user's own fields, not the suggestion's, so after a
                // case-insensitive match the user's casing is saved.
                postShippingAddress { result, m ->
                    completion(result, suggestion, m)
                }
            } else {
                // Return the suggestion without an error message
                completion(false, suggestion, null)
            }
        }
    }

    /**
     * The object is built from the current field values. posted runs before shippingAddress is
     * updated, so code inside posted still sees the previous address.
     */
    fun postShippingAddress(posted: (Boolean, String?) -> Unit) {
        val obj = ShippingAddress(
            firstName = firstName.value,
            lastName = lastName.value,
            email = email.value,
            address1 = address1.value,
            address2 = address2.value,
            city = city.value,
            state = state.value,
            zip = zip.value
        )
        isLoading.value = true
        dataLayerManager.updateShippingAddress(obj) { result, msg ->
            isLoading.value = false
            posted(result, msg)
            if (result) {
                shippingAddress.value = obj
            }
        }
    }

    /**
     * This callback's order is (suggestion, error, message), unlike the public method's (saved,
     * suggestion, message).
     */
    private fun verifyAddress(
        address1: String,
        address2: String?,
        city: String,
        state: String,
        zipCode: String,
        completion: (AddressVerificationResult?, Boolean, String?) -> Unit
    ) {
        isLoading.value = true
        dataLayerManager.verifyAddress(
            address1,
            address2,
            city,
            state,
            zipCode
        ) { addressSuggestionResponse, _ ->
            isLoading.value = false
            // Clearing first stops an earlier suggestion from surviving a failed or empty
            // response.
            addressSuggestion.value = null
            isLoading.value = false
            // A null response means error=true with a message, and an empty list means no error
            // and no suggestion. Otherwise only element 0 is used and any others are ignored.
            addressSuggestionResponse?.let {
                if (it.isEmpty()) {
                    completion(null, false, null)
                } else {
                    val suggestion = it[0]
                    addressSuggestion.value = suggestion
                    completion(suggestion, false, null)
                }
            } ?: completion(null, true, context.getString(R.string.Addressverificationfailed))
        }
    }

    private fun loadCheckoutData() {
        isLoading.value = true
        dataLayerManager.getSimReplacementRecharge {
            isLoading.value = false
            // itemCost becomes null whenever the result is null.
            checkoutResult.value = it
            itemCost.value = it?.itemCost
        }
    }

    private fun loadShippingAddress() {
        isLoading.value = true
        dataLayerManager.getShippingAddress {
            isLoading.value = false
            shippingAddress.value = it
            // A null address leaves the form fields as they were, so typed input is not wiped.
            it?.let {
                firstName.value = it.firstName
                lastName.value = it.lastName
                email.value = it.email
                address1.value = it.address1
                address2.value = it.address2
                city.value = it.city
                state.value = it.state
                zip.value = it.zip
            }
        }
    }

}
