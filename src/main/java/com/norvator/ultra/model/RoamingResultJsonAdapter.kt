/*
 * Reads and writes RoamingResult as a JSON object with a single required numeric key, amount, and
 * skips any other keys. The value is kept in a nullable Double until the object ends so that an
 * absent key can be detected and reported.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RoamingResultJsonAdapter(moshi: Moshi) : JsonAdapter<RoamingResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount")

  /**
   * Double::class.java is the primitive double, whose adapter rejects a JSON null, and the elvis
   * check after fromJson reports the field name.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "amount")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RoamingResult").append(')')
  }

  override fun fromJson(reader: JsonReader): RoamingResult {
    var amount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RoamingResult(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RoamingResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    doubleAdapter.toJson(writer, value.amount)
    writer.endObject()
  }
}
