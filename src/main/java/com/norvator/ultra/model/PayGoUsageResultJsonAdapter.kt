/*
 * Converts the three-field PayGoUsageResult to and from JSON through Moshi's streaming reader and
 * writer, with one String adapter shared by all three fields. fromJson stores each field in a
 * local var as its key appears, in any order, and builds the object only after the closing brace.
 * A key that is absent therefore fails after the whole object is read, while a key present with a
 * JSON null fails at once. toJson writes the three keys in a fixed order.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PayGoUsageResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PayGoUsageResult>() {
  /**
   * selectName returns the position of the matching name in this list, so the branches 0, 1 and 2
   * in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("remaining4G", "remainingVoiceMinutes",
      "remainingSmsMessages")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "remaining4G")

  override fun toString(): String = "GeneratedJsonAdapter(PayGoUsageResult)"

  override fun fromJson(reader: JsonReader): PayGoUsageResult {
    var remaining4G: String? = null
    var remainingVoiceMinutes: String? = null
    var remainingSmsMessages: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The string adapter reads through nextString, so a number such as 5 arrives as "5", while
        // a JSON null comes back as null and is rejected here; a repeated key overwrites the
        // earlier value.
        0 -> remaining4G = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remaining4G",
            "remaining4G", reader)
        1 -> remainingVoiceMinutes = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remainingVoiceMinutes",
            "remainingVoiceMinutes", reader)
        2 -> remainingSmsMessages = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remainingSmsMessages",
            "remainingSmsMessages", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PayGoUsageResult(
        remaining4G = remaining4G ?: throw Util.missingProperty("remaining4G", "remaining4G",
            reader),
        remainingVoiceMinutes = remainingVoiceMinutes ?: throw Util.missingProperty("remainingVoiceMinutes",
            "remainingVoiceMinutes", reader),
        remainingSmsMessages = remainingSmsMessages ?: throw Util.missingProperty("remainingSmsMessages",
            "remainingSmsMessages", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PayGoUsageResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("remaining4G")
    stringAdapter.toJson(writer, value.remaining4G)
    writer.name("remainingVoiceMinutes")
    stringAdapter.toJson(writer, value.remainingVoiceMinutes)
    writer.name("remainingSmsMessages")
    stringAdapter.toJson(writer, value.remainingSmsMessages)
    writer.endObject()
  }
}
