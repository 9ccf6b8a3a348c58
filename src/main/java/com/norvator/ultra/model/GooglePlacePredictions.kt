/*
 * Holds a list of Prediction entries and a status string, mapped through Moshi.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GooglePlacePredictions(
    var predictions: List<Prediction>,
    val status: String
)
