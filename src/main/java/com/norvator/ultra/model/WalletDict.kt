/*
 * Holds three numeric wallet amounts that are mapped to and from JSON.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WalletDict(
    val recoveryFee: Double,
    val tax: Double,
    val total: Double
)
