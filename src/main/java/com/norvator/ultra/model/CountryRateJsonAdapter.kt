/*
 * Converts between JSON objects and CountryRate for Moshi. One nullable string adapter reads both
 * name and carriers, and a list adapter built for List<Rate> reads rates. Every field is optional,
 * so fromJson never fails for a missing or null key; it only skips unknown names. toJson writes
 * all three names in a fixed order.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CountryRateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CountryRate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "carriers", "rates")

    /**
     * name and carriers share this adapter, so both accept null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "name")

    /**
     * The parameterized type lets Moshi build a list adapter whose elements are read with its
     * adapter for Rate.
     */
    private val nullableListOfRateAdapter: JsonAdapter<List<Rate>?> =
            moshi.adapter<List<Rate>?>(Types.newParameterizedType(List::class.java, Rate::class.java),
                    emptySet(), "rates")

    override fun fromJson(reader: JsonReader): CountryRate {
        var name: String? = null
        var carriers: String? = null
        var rates: List<Rate>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> carriers = nullableStringAdapter.fromJson(reader)
                2 -> rates = nullableListOfRateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys stay null, so an empty object {} yields a CountryRate with all three fields
        // null.
        return CountryRate(
                name = name,
                carriers = carriers,
                rates = rates
        )
    }

    override fun toJson(writer: JsonWriter, value: CountryRate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null fields are handed to the nullable adapters; the writer's serializeNulls setting
        // decides whether they appear.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("carriers")
        nullableStringAdapter.toJson(writer, value.carriers)
        writer.name("rates")
        nullableListOfRateAdapter.toJson(writer, value.rates)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CountryRate)"
}
