/*
 * Reads and writes PayGoValidatePinResult as a JSON object with a single "value" key holding a
 * long. Other keys are skipped, and a missing or null value fails with an exception rather than
 * defaulting to 0.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PayGoValidatePinResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PayGoValidatePinResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "value")

  override fun toString(): String = "GeneratedJsonAdapter(PayGoValidatePinResult)"

  override fun fromJson(reader: JsonReader): PayGoValidatePinResult {
    var value__: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The primitive long adapter reads through nextLong, so a fraction such as 1.5 is rejected
        // rather than truncated; if the key repeats, the last value is kept.
        0 -> value__ = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PayGoValidatePinResult(
        value = value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PayGoValidatePinResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    longAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
