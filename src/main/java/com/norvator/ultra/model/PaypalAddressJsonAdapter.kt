/*
 * Reads and writes PaypalAddress as a flat JSON object of four optional strings, all sharing one
 * nullable String adapter. Keys may come in any order and unknown ones are skipped. A key that is
 * missing or null just leaves its field null. toJson writes addressLine1, city, state and zip in
 * that order.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaypalAddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaypalAddress>() {
  /**
   * Option indexes 0 to 3 follow this list, so the when branches in fromJson depend on its order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addressLine1", "city", "state",
      "zip")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "addressLine1")

  override fun toString(): String = "GeneratedJsonAdapter(PaypalAddress)"

  override fun fromJson(reader: JsonReader): PaypalAddress {
    var addressLine1: String? = null
    var city: String? = null
    var state: String? = null
    var zip: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> addressLine1 = nullableStringAdapter.fromJson(reader)
        1 -> city = nullableStringAdapter.fromJson(reader)
        2 -> state = nullableStringAdapter.fromJson(reader)
        // The value is read through nextString, so a numeric zip such as 12345 is returned as the
        // string "12345".
        3 -> zip = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaypalAddress(
        addressLine1 = addressLine1,
        city = city,
        state = state,
        zip = zip
    )
  }

  override fun toJson(writer: JsonWriter, value: PaypalAddress?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addressLine1")
    nullableStringAdapter.toJson(writer, value.addressLine1)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value.state)
    writer.name("zip")
    nullableStringAdapter.toJson(writer, value.zip)
    writer.endObject()
  }
}
