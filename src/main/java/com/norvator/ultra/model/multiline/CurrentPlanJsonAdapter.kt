/*
 * Converts CurrentPlan to and from a JSON object, using one delegate adapter per value type taken
 * from the Moshi instance at construction. fromJson gathers each field into a local and builds the
 * object only after the closing brace, so that required fields can be checked. It sets activePromo
 * afterwards because that property is not a constructor parameter. toJson writes all seven names
 * in a fixed order, writing JSON null for null values.
 */
package com.norvator.ultra.model.multiline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(
  "DEPRECATION",
  "ClassName",
  "REDUNDANT_PROJECTION",
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
)
public class CurrentPlanJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentPlan>() {
  /**
   * The position of each name here is the number selectName returns, so the when branches in
   * fromJson must follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currentMonth", "duration", "id", "name", "offerName", "rechargeDate", "activePromo")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "currentMonth")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "rechargeDate")

  /**
   * Values go through Moshi's untyped adapter, so JSON numbers arrive as Double, and nested
   * objects and arrays arrive as maps and lists.
   */
  private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.javaObjectType), emptySet(), "activePromo")

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader): CurrentPlan {
    var currentMonth: Int? = null
    var duration: Int? = null
    var id: String? = null
    var name: String? = null
    var offerName: String? = null
    var rechargeDate: Long? = null
    var activePromo: Map<String, Any?>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for currentMonth throws at once, while an absent key is caught later by
        // missingProperty.
        0 -> currentMonth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentMonth",
            "currentMonth", reader)

        1 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
            "duration", reader)

        2 -> id = nullableStringAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> offerName = nullableStringAdapter.fromJson(reader)
        5 -> rechargeDate = nullableLongAdapter.fromJson(reader)
        // An explicit null throws, while an absent key leaves the default empty map in place in
        // the apply block below.
        6 -> activePromo = mapOfStringNullableAnyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("activePromo", "activePromo", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // currentMonth and duration are required, while id, name, offerName and rechargeDate become
    // null when absent or null.
    return CurrentPlan(
      currentMonth = currentMonth ?: throw Util.missingProperty("currentMonth", "currentMonth",
          reader),
      duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
      id = id,
      name = name,
      offerName = offerName,
      rechargeDate = rechargeDate,
    ).apply {
      this.activePromo = activePromo ?: this.activePromo
    }
  }

  @Suppress("DEPRECATION")
  public override fun toJson(writer: JsonWriter, value_: CurrentPlan?) {
    // Rejects a null plan; a null-tolerant adapter comes from calling nullSafe on this one.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentMonth")
    intAdapter.toJson(writer, value_.currentMonth)
    writer.name("duration")
    intAdapter.toJson(writer, value_.duration)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("offerName")
    nullableStringAdapter.toJson(writer, value_.offerName)
    writer.name("rechargeDate")
    nullableLongAdapter.toJson(writer, value_.rechargeDate)
    writer.name("activePromo")
    mapOfStringNullableAnyAdapter.toJson(writer, value_.activePromo)
    writer.endObject()
  }

  /**
   * Capacity 33 is the exact length: 21 prefix characters, 11 for CurrentPlan and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CurrentPlan").append(')') }
}
