/*
 * Holds a place details response: an optional result and a required status string.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GooglePlaceDetails(
    var result: PlaceDetailsResult?,
    val status: String
)
