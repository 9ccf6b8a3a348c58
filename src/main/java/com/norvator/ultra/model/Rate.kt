/*
 * Holds a destination and its rate, both nullable strings, mapped from JSON by Moshi.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Rate(val destination: String?, val rate: String?)
