/*
 * Reads and writes UsageResult as a JSON object with the keys roaming and data, handing each value
 * to the Roam or Data adapter supplied by Moshi. Both fields are optional when reading: a missing
 * or null key leaves the property null, and unknown keys are skipped.
 */
package com.norvator.ultra.model.multiline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UsageResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UsageResult>() {
  /**
   * selectName returns 0 for roaming and 1 for data, matching the when branches in fromJson; it
   * returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("roaming", "data")

  private val nullableRoamAdapter: JsonAdapter<Roam?> = moshi.adapter(
      Roam::class.java, emptySet(), "roaming")

  private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(
      Data::class.java, emptySet(), "data")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("UsageResult").append(')')
    }

  override fun fromJson(reader: JsonReader): UsageResult {
    reader.beginObject()
    var roaming: Roam? = null
    var data: Data? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> roaming = nullableRoamAdapter.fromJson(reader)
        1 -> data = nullableDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UsageResult(
        roaming = roaming,
        data = data
    )
  }

  /**
   * Always asks for both names, roaming before data. A null UsageResult throws instead of being
   * written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: UsageResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("roaming")
    nullableRoamAdapter.toJson(writer, value_.roaming)
    writer.name("data")
    nullableDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
