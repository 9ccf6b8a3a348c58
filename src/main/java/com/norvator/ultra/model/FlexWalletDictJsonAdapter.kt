/*
 * Reads and writes FlexWalletDict as a JSON object with two required number fields, feeAmount and
 * totalAmount, handled by one Double adapter obtained from Moshi at construction. fromJson accepts
 * the keys in any order and skips unknown ones, and toJson always writes feeAmount before
 * totalAmount.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FlexWalletDictJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FlexWalletDict>() {
  private val options: JsonReader.Options = JsonReader.Options.of("feeAmount", "totalAmount")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "feeAmount")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("FlexWalletDict").append(')') }

  public override fun fromJson(reader: JsonReader): FlexWalletDict {
    var feeAmount: Double? = null
    var totalAmount: Double? = null
    reader.beginObject()
    // A null value for either key throws immediately, but a key that never appears is only
    // reported after endObject, when the constructor arguments are resolved.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> feeAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feeAmount",
            "feeAmount", reader)
        1 -> totalAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalAmount",
            "totalAmount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FlexWalletDict(
        feeAmount = feeAmount ?: throw Util.missingProperty("feeAmount", "feeAmount", reader),
        totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "totalAmount",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FlexWalletDict?) {
    // A null whole value is refused rather than written as JSON null, so this adapter never emits
    // null for the object itself.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("feeAmount")
    doubleAdapter.toJson(writer, value_.feeAmount)
    writer.name("totalAmount")
    doubleAdapter.toJson(writer, value_.totalAmount)
    writer.endObject()
  }
}
