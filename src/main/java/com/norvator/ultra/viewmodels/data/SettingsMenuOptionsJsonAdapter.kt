/*
 * Converts SettingsMenuOptions to and from a JSON object with five boolean flags and two strings.
 * fromJson starts every property at null, reads names in whatever order they arrive and sends each
 * value to the boolean or string delegate taken from the given Moshi. A key that is absent stays
 * null, and a repeated key keeps its last value. toJson writes all seven keys in declaration
 * order.
 */
package com.norvator.ultra.viewmodels.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SettingsMenuOptionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsMenuOptions>() {
  /**
   * The position in this list is the index selectName returns: raf_disabled is 0 and
   * error_alert_message is 6, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("raf_disabled",
      "sim_actions_disabled", "addon_data_disabled", "addon_roaming_disabled",
      "addon_wallet_disabled", "error_alert_button", "error_alert_message")

  /**
   * One boolean delegate serves all five flags and one string delegate serves both alert texts,
   * whatever field name is passed when each is created.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
      emptySet(), "raf_disabled")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error_alert_button")

  /**
   * The capacity of 41 equals the length of GeneratedJsonAdapter(SettingsMenuOptions), which is 21
   * plus 19 plus 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SettingsMenuOptions").append(')') }

  override fun fromJson(reader: JsonReader): SettingsMenuOptions? {
    // beginObject needs the next token to open an object; an array or a primitive makes it throw.
    reader.beginObject()
    var raf_disabled: Boolean? = null
    var sim_actions_disabled: Boolean? = null
    var addon_data_disabled: Boolean? = null
    var addon_roaming_disabled: Boolean? = null
    var addon_wallet_disabled: Boolean? = null
    var error_alert_button: String? = null
    var error_alert_message: String? = null
    while (reader.hasNext()) {
      // Example: for {"raf_disabled":true,"theme":"dark"}, the indexes are 0 and then -1.
      // raf_disabled becomes true, theme is skipped, and the other six properties stay null.
      when (reader.selectName(options)) {
        0 -> raf_disabled = nullableBooleanAdapter.fromJson(reader)
        1 -> sim_actions_disabled = nullableBooleanAdapter.fromJson(reader)
        2 -> addon_data_disabled = nullableBooleanAdapter.fromJson(reader)
        3 -> addon_roaming_disabled = nullableBooleanAdapter.fromJson(reader)
        4 -> addon_wallet_disabled = nullableBooleanAdapter.fromJson(reader)
        5 -> error_alert_button = nullableStringAdapter.fromJson(reader)
        6 -> error_alert_message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace and leaves the reader just after this object.
    reader.endObject()
    return SettingsMenuOptions(
        raf_disabled = raf_disabled,
        sim_actions_disabled = sim_actions_disabled,
        addon_data_disabled = addon_data_disabled,
        addon_roaming_disabled = addon_roaming_disabled,
        addon_wallet_disabled = addon_wallet_disabled,
        error_alert_button = error_alert_button,
        error_alert_message = error_alert_message
    )
  }

  override fun toJson(writer: JsonWriter, value_: SettingsMenuOptions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("raf_disabled")
    nullableBooleanAdapter.toJson(writer, value_.raf_disabled)
    writer.name("sim_actions_disabled")
    nullableBooleanAdapter.toJson(writer, value_.sim_actions_disabled)
    writer.name("addon_data_disabled")
    nullableBooleanAdapter.toJson(writer, value_.addon_data_disabled)
    writer.name("addon_roaming_disabled")
    nullableBooleanAdapter.toJson(writer, value_.addon_roaming_disabled)
    writer.name("addon_wallet_disabled")
    nullableBooleanAdapter.toJson(writer, value_.addon_wallet_disabled)
    writer.name("error_alert_button")
    nullableStringAdapter.toJson(writer, value_.error_alert_button)
    writer.name("error_alert_message")
    nullableStringAdapter.toJson(writer, value_.error_alert_message)
    writer.endObject()
  }
}
