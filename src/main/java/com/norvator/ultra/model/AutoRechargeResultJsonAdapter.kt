/*
 * Converts AutoRechargeResult to and from {"autoRecharge": true|false}. Unlike the eligibility
 * adapter, this field is required. A JSON null throws unexpectedNull as soon as it is read, and an
 * absent key throws missingProperty once the object has ended. Unknown keys are skipped.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [AutoRechargeResult] with [toString] overridden.
 */
class AutoRechargeResultJsonAdapter(moshi: Moshi) : JsonAdapter<AutoRechargeResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("autoRecharge")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "autoRecharge")

  override fun toString(): String = "GeneratedJsonAdapter(AutoRechargeResult)"

  override
  fun fromJson(reader: JsonReader): AutoRechargeResult {
    // Kept nullable so that a null after the loop means the key never appeared.
    var autoRecharge: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          autoRecharge = this.booleanAdapter.fromJson(reader)
          // Checked right away so the error points at the exact position of the null value in the
          // input.
          if (autoRecharge == null) {
            throw Util.unexpectedNull("autoRecharge", "autoRecharge", reader)
                }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs after endObject, so an absent key is reported only once the whole object has been
    // consumed.
    if (autoRecharge == null) {
      throw Util.missingProperty("autoRecharge", "autoRecharge", reader)
          }
    return AutoRechargeResult(
        autoRecharge = autoRecharge
    )
  }

  override
  fun toJson(writer: JsonWriter, value_: AutoRechargeResult?) {
    // A null value cannot be written here; callers wrap the adapter with nullSafe() to handle it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
          }
    writer.beginObject()
    writer.name("autoRecharge")
    this.booleanAdapter.toJson(writer, value_.autoRecharge)
    writer.endObject()
        }
}
