/*
 * Maps ReplacementSimStatusResult to and from a JSON object with the optional keys deliveryType,
 * simSynced, SMDPAddress and matchingId. The three string fields share one nullable String adapter
 * and simSynced uses a nullable Boolean adapter. Values collect in locals as keys arrive in any
 * order, and the result is built once the object closes.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReplacementSimStatusResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReplacementSimStatusResult>() {
  /**
   * Key matching is exact and case-sensitive, and this order fixes the when indices 0 to 3, so a
   * key spelled smdpAddress falls to -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deliveryType", "simSynced",
      "SMDPAddress", "matchingId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deliveryType")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null becomes null instead of failing as a
   * primitive boolean would.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "simSynced")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ReplacementSimStatusResult").append(')')
  }

  override fun fromJson(reader: JsonReader): ReplacementSimStatusResult {
    var deliveryType: String? = null
    var simSynced: Boolean? = null
    var smdPAddress: String? = null
    var matchingId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> deliveryType = nullableStringAdapter.fromJson(reader)
        1 -> simSynced = nullableBooleanAdapter.fromJson(reader)
        2 -> smdPAddress = nullableStringAdapter.fromJson(reader)
        3 -> matchingId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReplacementSimStatusResult(
        deliveryType = deliveryType,
        simSynced = simSynced,
        SMDPAddress = smdPAddress,
        matchingId = matchingId
    )
  }

  override fun toJson(writer: JsonWriter, value: ReplacementSimStatusResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four names are written in this order, and whether a null field appears depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("deliveryType")
    nullableStringAdapter.toJson(writer, value.deliveryType)
    writer.name("simSynced")
    nullableBooleanAdapter.toJson(writer, value.simSynced)
    writer.name("SMDPAddress")
    nullableStringAdapter.toJson(writer, value.SMDPAddress)
    writer.name("matchingId")
    nullableStringAdapter.toJson(writer, value.matchingId)
    writer.endObject()
  }
}
