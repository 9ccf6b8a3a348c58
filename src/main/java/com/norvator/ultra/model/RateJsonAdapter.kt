/*
 * Converts a Rate to and from a JSON object with the keys destination and rate, and both pass
 * through one nullable String adapter taken from the Moshi passed in. Reading fills two locals in
 * whatever order the keys arrive and builds the Rate only after the object closes, while writing
 * emits both keys in a fixed order.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RateJsonAdapter(moshi: Moshi) : JsonAdapter<Rate>() {
  /**
   * The order here must match the when branches below, since selectName returns 0 for destination,
   * 1 for rate and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("destination", "rate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "destination")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Rate").append(')')
  }

  override fun fromJson(reader: JsonReader): Rate {
    var destination: String? = null
    var rate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and a key that never appears leaves its field
      // null.
      when (reader.selectName(options)) {
        0 -> destination = nullableStringAdapter.fromJson(reader)
        1 -> rate = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Rate(
        destination = destination,
        rate = rate
    )
  }

  override fun toJson(writer: JsonWriter, value: Rate?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("destination")
    nullableStringAdapter.toJson(writer, value.destination)
    writer.name("rate")
    nullableStringAdapter.toJson(writer, value.rate)
    writer.endObject()
  }
}
