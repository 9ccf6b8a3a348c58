/*
 * Converts PlaceDetailsResult to and from JSON with Moshi. Geometry is delegated to the Geometry
 * adapter that the Moshi instance supplies, and status to a nullable string adapter.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlaceDetailsResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlaceDetailsResult>() {
  /**
   * Indexes 0 and 1 here match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("geometry", "status")

  private val nullableGeometryAdapter: JsonAdapter<Geometry?> = moshi.adapter(Geometry::class.java,
      emptySet(), "geometry")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PlaceDetailsResult").append(')')
  }

  /**
   * Both fields are optional: a missing key or a JSON null leaves the local null, unknown keys are
   * skipped, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): PlaceDetailsResult {
    var geometry: Geometry? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> geometry = nullableGeometryAdapter.fromJson(reader)
        1 -> status = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlaceDetailsResult(
        geometry = geometry,
        status = status
    )
  }

  /**
   * Writes both fields under the same names fromJson reads; passing null throws unless the adapter
   * is wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: PlaceDetailsResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("geometry")
    nullableGeometryAdapter.toJson(writer, value_.geometry)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
