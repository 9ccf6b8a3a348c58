/*
 * Turns a JSON object into a DataDict and writes one back out through Moshi. fromJson gathers each
 * recognized key into a local variable, ignores unknown keys, and constructs DataDict only after
 * the closing brace, throwing if any of the five required fields never appeared. Separate adapters
 * handle required and nullable values, and toJson emits all eight keys in a fixed order.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataDictJsonAdapter(moshi: Moshi) : JsonAdapter<DataDict>() {
  /**
   * Position in this list is the index selectName returns, e.g. "unlimitedThrottle" is 5, so
   * reordering it means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cap3G", "capLTE", "unlimited",
      "unlimited3G", "unlimitedLTE", "unlimitedThrottle", "unlimitedLTEPlus", "capTetherLTE")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "cap3G")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "unlimited")

  /**
   * javaObjectType asks for the boxed Boolean, whose adapter can yield null, whereas
   * Boolean::class.java above is the primitive type.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "unlimitedThrottle")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "capTetherLTE")

  /**
   * Capacity 30 is the exact text length: 21 for the prefix, 8 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("DataDict").append(')') }

  override fun fromJson(reader: JsonReader): DataDict {
    var cap3G: Double? = null
    var capLTE: Double? = null
    var unlimited: Boolean? = null
    var unlimited3G: Boolean? = null
    var unlimitedLTE: Boolean? = null
    var unlimitedThrottle: Boolean? = null
    var unlimitedLTEPlus: Boolean? = null
    var capTetherLTE: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unrecognized keys return -1 and are skipped with their values; a repeated key keeps the
      // last value read.
      when (reader.selectName(options)) {
        0 -> cap3G = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cap3G", "cap3G",
            reader)
        1 -> capLTE = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("capLTE",
            "capLTE", reader)
        2 -> unlimited = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("unlimited", "unlimited", reader)
        3 -> unlimited3G = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("unlimited3G", "unlimited3G", reader)
        4 -> unlimitedLTE = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("unlimitedLTE", "unlimitedLTE", reader)
        // For the three optional fields, an explicit null and an absent key end up the same: null.
        5 -> unlimitedThrottle = nullableBooleanAdapter.fromJson(reader)
        6 -> unlimitedLTEPlus = nullableBooleanAdapter.fromJson(reader)
        7 -> capTetherLTE = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are reported here, after endObject, in parameter order, so with cap3G
    // and unlimited both absent the error names cap3G.
    return DataDict(
        cap3G = cap3G ?: throw Util.missingProperty("cap3G", "cap3G", reader),
        capLTE = capLTE ?: throw Util.missingProperty("capLTE", "capLTE", reader),
        unlimited = unlimited ?: throw Util.missingProperty("unlimited", "unlimited", reader),
        unlimited3G = unlimited3G ?: throw Util.missingProperty("unlimited3G", "unlimited3G",
            reader),
        unlimitedLTE = unlimitedLTE ?: throw Util.missingProperty("unlimitedLTE", "unlimitedLTE",
            reader),
        unlimitedThrottle = unlimitedThrottle,
        unlimitedLTEPlus = unlimitedLTEPlus,
        capTetherLTE = capTetherLTE
    )
  }

  override fun toJson(writer: JsonWriter, value_: DataDict?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cap3G")
    doubleAdapter.toJson(writer, value_.cap3G)
    writer.name("capLTE")
    doubleAdapter.toJson(writer, value_.capLTE)
    writer.name("unlimited")
    booleanAdapter.toJson(writer, value_.unlimited)
    writer.name("unlimited3G")
    booleanAdapter.toJson(writer, value_.unlimited3G)
    writer.name("unlimitedLTE")
    booleanAdapter.toJson(writer, value_.unlimitedLTE)
    // Optional fields are still written by name when null, so the set of keys stays fixed.
    writer.name("unlimitedThrottle")
    nullableBooleanAdapter.toJson(writer, value_.unlimitedThrottle)
    writer.name("unlimitedLTEPlus")
    nullableBooleanAdapter.toJson(writer, value_.unlimitedLTEPlus)
    writer.name("capTetherLTE")
    nullableDoubleAdapter.toJson(writer, value_.capTetherLTE)
    writer.endObject()
  }
}
