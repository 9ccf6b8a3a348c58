/*
 * Converts Data to and from a JSON object, using one shared nullable Double adapter for all four
 * fields. Every field is optional, so fromJson never throws for a missing or null value, and it
 * skips unknown names. toJson always writes all four names, with JSON null where a value is
 * absent.
 */
package com.norvator.ultra.model.multiline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
  "DEPRECATION",
  "ClassName",
  "REDUNDANT_PROJECTION",
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
)
public class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
  /**
   * Index order matches the when branches below: total4G is 0 and totalBolton is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total4G", "usage4G", "remaining4G", "totalBolton")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "total4G")

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader): Data {
    var total4G: Double? = null
    var usage4G: Double? = null
    var remaining4G: Double? = null
    var totalBolton: Double? = null

    reader.beginObject()
    // Keys may come in any order, and a repeated key keeps the last value read.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> total4G = nullableDoubleAdapter.fromJson(reader)
        1 -> usage4G = nullableDoubleAdapter.fromJson(reader)
        2 -> remaining4G = nullableDoubleAdapter.fromJson(reader)
        3 -> totalBolton = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Data(
      total4G = total4G,
      usage4G = usage4G,
      remaining4G = remaining4G,
      totalBolton = totalBolton,
    )
  }

  @Suppress("DEPRECATION")
  public override fun toJson(writer: JsonWriter, value_: Data?) {
    // A null Data throws here; wrapping this adapter with nullSafe lets it write null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total4G")
    nullableDoubleAdapter.toJson(writer, value_.total4G)
    writer.name("usage4G")
    nullableDoubleAdapter.toJson(writer, value_.usage4G)
    writer.name("remaining4G")
    nullableDoubleAdapter.toJson(writer, value_.remaining4G)
    writer.name("totalBolton")
    nullableDoubleAdapter.toJson(writer, value_.totalBolton)
    writer.endObject()
  }

  /**
   * Capacity 26 is 21 prefix characters, plus 4 for Data, plus the closing parenthesis.
   */
  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')') }
}
