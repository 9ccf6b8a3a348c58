package com.norvator.ultra.model

import com.squareup.moshi.JsonClass

/**
 * One named tax line of a checkout quote; price is in cents.
 */
@JsonClass(generateAdapter = true)
class TaxesDict(
    val name: String?,
    val price: Double?
)
