/*
 * Holds the list of country rates that is read from and written to JSON.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UltraRates(
    val countries: List<CountryRate>
)
