/*
 * Converts PlanDescription to and from JSON with Moshi. fromJson collects keys into nullable
 * locals and checks the two required strings only when it builds the result. toJson writes all
 * five fields in declaration order.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlanDescriptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlanDescription>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "displayName",
      "shortDescription", "multiMonthDistinguishable", "longDescription")

  /**
   * Non-null adapter for the required id and displayName; the nullable adapter below serves the
   * optional strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shortDescription")

  /**
   * Decodes a JSON array of strings into Array<String> for longDescription.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "longDescription")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PlanDescription").append(')')
  }

  override fun fromJson(reader: JsonReader): PlanDescription {
    var id: String? = null
    var displayName: String? = null
    var shortDescription: String? = null
    var multiMonthDistinguishable: String? = null
    var longDescription: Array<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for a required key fails here with unexpectedNull, which names the JSON
        // key and the reader's path.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> displayName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("displayName", "displayName", reader)
        // Unlike id and displayName, optional fields that are null or missing are kept as null.
        2 -> shortDescription = nullableStringAdapter.fromJson(reader)
        3 -> multiMonthDistinguishable = nullableStringAdapter.fromJson(reader)
        4 -> longDescription = nullableArrayOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared fails here with missingProperty instead; for example,
    // {"id":"a"} alone throws for displayName.
    return PlanDescription(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        displayName = displayName ?: throw Util.missingProperty("displayName", "displayName",
            reader),
        shortDescription = shortDescription,
        multiMonthDistinguishable = multiMonthDistinguishable,
        longDescription = longDescription
    )
  }

  /**
   * Writes the same five names fromJson reads, so the output round-trips; a null value throws
   * rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: PlanDescription?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("shortDescription")
    nullableStringAdapter.toJson(writer, value_.shortDescription)
    writer.name("multiMonthDistinguishable")
    nullableStringAdapter.toJson(writer, value_.multiMonthDistinguishable)
    writer.name("longDescription")
    nullableArrayOfStringAdapter.toJson(writer, value_.longDescription)
    writer.endObject()
  }
}
