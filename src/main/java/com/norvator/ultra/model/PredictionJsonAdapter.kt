/*
 * Converts Prediction objects to and from JSON objects with Moshi. Reading matches each name
 * against a fixed option list by index. Values go to one shared nullable-string adapter or a list
 * adapter, unknown names are skipped, and the Prediction is built only after the object closes.
 * Writing emits the four names in a fixed order.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PredictionJsonAdapter(moshi: Moshi) : JsonAdapter<Prediction>() {
    /**
     * The order here fixes the indices 0 to 3 that selectName returns in fromJson, so reordering
     * these names requires changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "place_id",
  "reference", "types")

    /**
     * One adapter serves description, place_id and reference alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "types")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Prediction").append(')')
    }

    override fun fromJson(reader: JsonReader): Prediction {
        var description: String? = null
        var place_id: String? = null
        var reference: String? = null
        var types: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options; a repeated known key overwrites
            // the earlier value, so the last one wins.
            when (reader.selectName(this.options)) {
                0 -> description = this.nullableStringAdapter.fromJson(reader)
                1 -> place_id = this.nullableStringAdapter.fromJson(reader)
                2 -> reference = this.nullableStringAdapter.fromJson(reader)
                3 -> types = this.nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone leaves the value unread, so skipValue is needed to reach the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys never seen stay null; for example, {"description":"x"} yields place_id, reference
        // and types all null.
        return Prediction(
            description = description,
            place_id = place_id,
            reference = reference,
            types = types
        )
    }

    override fun toJson(writer: JsonWriter, value_: Prediction?) {
        if (value_ == null) {
            // Null can't be written by this adapter; callers that need null must wrap it with
            // nullSafe(), as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.name("place_id")
        this.nullableStringAdapter.toJson(writer, value_.place_id)
        writer.name("reference")
        this.nullableStringAdapter.toJson(writer, value_.reference)
        writer.name("types")
        this.nullableListOfStringAdapter.toJson(writer, value_.types)
        writer.endObject()
    }
}
