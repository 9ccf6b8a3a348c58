/*
 * A postal address read from JSON by Moshi; every field may be null.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PaypalAddress(
    val addressLine1: String?,
    val city: String?,
    val state: String?,
    val zip: String?
)
