/*
 * Holds one JSON prediction entry; each field stays null when its key is absent.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Prediction(
    val description: String?,
    val place_id: String?,
    val reference: String?,
    val types: List<String>?,
)
