/*
 * Reads and writes PayGoVoicePassResult as a JSON object whose only key of interest is "expDate",
 * a long. Every other key and its value are skipped, and the object is built only after endObject.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PayGoVoicePassResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PayGoVoicePassResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("expDate")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "expDate")

  override fun toString(): String = "GeneratedJsonAdapter(PayGoVoicePassResult)"

  override fun fromJson(reader: JsonReader): PayGoVoicePassResult {
    var expDate: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> expDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expDate",
            "expDate", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PayGoVoicePassResult(
        expDate = expDate ?: throw Util.missingProperty("expDate", "expDate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PayGoVoicePassResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expDate")
    longAdapter.toJson(writer, value.expDate)
    writer.endObject()
  }
}
