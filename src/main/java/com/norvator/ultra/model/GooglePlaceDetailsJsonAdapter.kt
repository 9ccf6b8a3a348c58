/*
 * Converts a JSON object with "result" and "status" keys into GooglePlaceDetails and back. Status
 * is required and non-null, while result may be absent or null, so a response that carries only a
 * status still parses. Unknown keys are skipped. Both sub-adapters come from Moshi once, at
 * construction.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GooglePlaceDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GooglePlaceDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result", "status")

  private val placeDetailsResultAdapter: JsonAdapter<PlaceDetailsResult?> =
      moshi.adapter(PlaceDetailsResult::class.java, emptySet(), "result")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GooglePlaceDetails").append(')') }

  public override fun fromJson(reader: JsonReader): GooglePlaceDetails {
    var result: PlaceDetailsResult? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null or missing result is accepted and stays null, so callers must check result before
        // using it even when parsing succeeds.
        0 -> result = placeDetailsResultAdapter.fromJson(reader)
        1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GooglePlaceDetails(
        result = result,
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GooglePlaceDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    placeDetailsResultAdapter.toJson(writer, value_.result)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
