/*
 * A country entry with a name, carriers text and a rate list, each of which may be null.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CountryRate(
    val name: String?,
    val carriers: String?,
    val rates: List<Rate>?
)
