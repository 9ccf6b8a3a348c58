/*
 * Wraps a response's success flag and its list of store locations, both required.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StoreLocations(
    var success: Boolean,
    var location_list: List<StoreLocation>
)
