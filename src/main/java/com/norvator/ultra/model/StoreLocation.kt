/*
 * Holds one retailer location record whose nullable fields mirror upper-case JSON keys, and
 * formats its postal address as multi-line display text.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StoreLocation(
    var LOCATION_ID: Int?,
    var RETAILER_NAME: String?,
    var ADDRESS1: String?,
    var ADDRESS2: String?,
    var CITY: String?,
    var STATE: String?,
    var ZIPCODE: String?,
    var RETAILER_CONTACT: String?,
    var RETAILER_PHONE_NUMBER: String?,
    var RETAILER_FAX_NUMBER: String?,
    var RETAILER_EMAIL_ADDRESS: String?,
    var LOCATION_TYPE: String?,
    var ACTIVE: Int?,
    var LOCATION_SOURCE: String?,
    var LATITUDE: Double?,
    var LONGITUDE: Double?,
    var LOCATION_DISTANCE_MILES: Double?,
    var ACTIVATIONS_COUNT: Int?
) {
    /**
     * Builds the address line by line: ADDRESS1, then ADDRESS2 if it is not blank, then city,
     * state and zip. With ADDRESS1 "12 Main St", ADDRESS2 "", CITY "Springfield", STATE "IL" and
     * ZIPCODE "62701", it returns "12 Main St\nSpringfield, IL 62701".
     */
    fun getAddressDisplay(): String {
        var address = ""

        // If ADDRESS1 is null, ADDRESS2 is dropped too and the result begins with a newline.
        ADDRESS1?.let {
            address += it
            ADDRESS2?.let { line2 ->
                if (line2.isNotBlank()) {
                    address += "\n$line2"
                }
            }
        }

        val cityState = buildString {
            CITY?.let { if (it.isNotBlank()) append("$it, ") }
            append("$STATE $ZIPCODE")
        }

        address += "\n$cityState"
        return address
    }
}
