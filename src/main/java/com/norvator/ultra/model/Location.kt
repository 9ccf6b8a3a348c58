/*
 * A latitude and longitude pair read by Moshi; either coordinate may be null.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Location(
    val lat: Double?,
    val lng: Double?
)
