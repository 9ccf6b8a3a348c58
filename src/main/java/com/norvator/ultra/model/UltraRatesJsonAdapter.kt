/*
 * Converts UltraRates to and from a JSON object that holds one required countries array. fromJson
 * keeps the array in a nullable local while it scans names, skipping unknown ones. It refuses to
 * build the result if the key never appeared. toJson writes the list back through the same list
 * adapter.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UltraRatesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UltraRates>() {
    private val options: JsonReader.Options = JsonReader.Options.of("countries")

    /**
     * Builds the List<CountryRate> type so that Moshi returns a list adapter, which hands each
     * element to the CountryRate adapter.
     */
    private val listOfCountryRateAdapter: JsonAdapter<List<CountryRate>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CountryRate::class.java),
            emptySet(), "countries")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("UltraRates").append(')')
    }

    override fun fromJson(reader: JsonReader): UltraRates {
        reader.beginObject()
        var countries: List<CountryRate>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "countries": null throws here at once, while a missing key fails
                // later, when the object is constructed.
                0 -> countries = listOfCountryRateAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("countries", "countries", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UltraRates(
            countries = countries ?: throw Util.missingProperty("countries", "countries", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UltraRates?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countries")
        listOfCountryRateAdapter.toJson(writer, value_.countries)
        writer.endObject()
    }
}
