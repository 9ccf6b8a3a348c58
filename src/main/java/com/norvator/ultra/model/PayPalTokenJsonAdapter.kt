/*
 * Reads and writes PayPalToken as a JSON object with one optional "clientToken" key. Unlike the
 * other adapters here, neither a missing key nor a JSON null fails; both leave the token null.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PayPalTokenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PayPalToken>() {
  private val options: JsonReader.Options = JsonReader.Options.of("clientToken")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "clientToken")

  override fun toString(): String = "GeneratedJsonAdapter(PayPalToken)"

  override fun fromJson(reader: JsonReader): PayPalToken {
    var clientToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> clientToken = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PayPalToken(
        clientToken = clientToken
    )
  }

  override fun toJson(writer: JsonWriter, value: PayPalToken?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientToken")
    // The nullable adapter writes null as a JSON null, and Moshi's writer then drops the
    // clientToken name unless serializeNulls is on, so a null token is written as {}.
    nullableStringAdapter.toJson(writer, value.clientToken)
    writer.endObject()
  }
}
