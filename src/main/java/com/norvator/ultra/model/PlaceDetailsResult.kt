/*
 * Holds a place lookup's geometry and status string, both optional.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PlaceDetailsResult(
    val geometry: Geometry?,
    val status: String?
)
