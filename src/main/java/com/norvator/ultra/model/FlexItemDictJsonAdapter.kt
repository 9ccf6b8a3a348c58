/*
 * Converts between JSON objects and FlexItemDict values with Moshi, treating all six fields as
 * required and non-null. fromJson collects each field into a nullable local while it scans the
 * object, then builds the value only after the object is closed. toJson writes every field back in
 * a fixed order. The adapter for each value type is fetched from the Moshi instance once, at
 * construction, and both directions share it; the Long adapter serves three fields.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FlexItemDictJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FlexItemDict>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson depend on this order; reordering the names without the branches would put values into
   * the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerId", "type", "amount",
      "cancelTimestamp", "fulfilled", "cost")

  /**
   * Shared by customerId, cancelTimestamp and cost, since all three are Long.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "customerId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "fulfilled")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FlexItemDict").append(')') }

  public override fun fromJson(reader: JsonReader): FlexItemDict {
    var customerId: Long? = null
    var type: String? = null
    var amount: Int? = null
    var cancelTimestamp: Long? = null
    var fulfilled: Boolean? = null
    var cost: Long? = null
    reader.beginObject()
    // Keys may arrive in any order, and a repeated key overwrites the earlier value; an explicit
    // JSON null for any of these fields throws at once instead of being stored.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> customerId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
            "customerId", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        3 -> cancelTimestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "cancelTimestamp", "cancelTimestamp", reader)
        4 -> fulfilled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fulfilled",
            "fulfilled", reader)
        5 -> cost = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cost", "cost", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is only detected here, after the whole object has been read, and it throws
    // missingProperty. A present null already threw unexpectedNull above; for example, an object
    // with no "cost" key fails at this point.
    return FlexItemDict(
        customerId = customerId ?: throw Util.missingProperty("customerId", "customerId", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        cancelTimestamp = cancelTimestamp ?: throw Util.missingProperty("cancelTimestamp",
            "cancelTimestamp", reader),
        fulfilled = fulfilled ?: throw Util.missingProperty("fulfilled", "fulfilled", reader),
        cost = cost ?: throw Util.missingProperty("cost", "cost", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FlexItemDict?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerId")
    longAdapter.toJson(writer, value_.customerId)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("cancelTimestamp")
    longAdapter.toJson(writer, value_.cancelTimestamp)
    writer.name("fulfilled")
    booleanAdapter.toJson(writer, value_.fulfilled)
    writer.name("cost")
    longAdapter.toJson(writer, value_.cost)
    writer.endObject()
  }
}
