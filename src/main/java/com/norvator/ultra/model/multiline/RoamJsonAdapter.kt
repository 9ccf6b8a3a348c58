/*
 * Reads and writes Roam as a JSON object with a single "credit" field, using a nullable Double
 * adapter. Names other than "credit" are skipped, and an absent "credit" leaves the value null.
 */
package com.norvator.ultra.model.multiline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RoamJsonAdapter(moshi: Moshi) : JsonAdapter<Roam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("credit")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet<Annotation>(), "credit")

    override fun fromJson(reader: JsonReader): Roam {
        var credit: Double?

        reader.beginObject()
        credit = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If "credit" appears more than once, the last value wins.
                0 -> credit = nullableDoubleAdapter.fromJson(reader)

            }
        }
        reader.endObject()
        return Roam(
            credit = credit
        )
    }

    /**
     * A null Roam is rejected here, so callers that need nulls must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Roam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("credit")
        nullableDoubleAdapter.toJson(writer, value_.credit)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(26)
        .append("GeneratedJsonAdapter(").append("Roam").append(')')
        .toString()
}
