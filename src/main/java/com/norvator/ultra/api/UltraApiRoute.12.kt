package com.norvator.ultra.api

import android.content.Context

// Route types for credit card tokenization, address validation, Ultra rates, places lookups
// and store locations.
sealed class UltraApiRoute {

    /**
     * As data classes, routes also compare ctx in equals and hashCode, so equal arguments with
     * different Contexts differ.
     */
    data class PostCreditCardTokenization(var cardNumber: String, var cvv: String, var ctx: android.content.Context)
        : UltraApiRoute()

    data class GetAddressValidated(var address1: String?, var address2: String?, var city: String?, 
                                   var state: String?, var zip: String?, var ctx: android.content.Context)
        : UltraApiRoute()

    data class GetUltraRates(var ctx: android.content.Context) : UltraApiRoute()

    /**
     * ctx follows the defaulted location, so omitting location requires passing ctx by name.
     */
    data class GetPlacesAutocomplete(var input: String, val location: String? = null, var ctx: android.content.Context)
        : UltraApiRoute()

    data class GetPlaceDetails(var placeId: String, var ctx: android.content.Context) : UltraApiRoute()

    /**
     * Keeping any default here likewise requires naming ctx.
     */
    data class GetStoreLocations(var lat: Double, var lng: Double, var radius: Int = 100, var maxEntries: Int = 1000,
                                  var locationType: String = "DEALER", var ctx: android.content.Context)
        : UltraApiRoute()

    data class GetStoreLocationsX(var lat: Double, var lng: Double, var radius: Int = 100, var maxEntries: Int = 1000,
                                   var locationType: String = "DEALER", var ctx: android.content.Context)
        : UltraApiRoute()
}
