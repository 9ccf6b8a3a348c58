/*
 * Converts WifiCallingResult to and from a JSON object in which only enabled is required. fromJson
 * gathers each field into a local as its name is matched and skips unknown names. It builds the
 * result after the object closes. enabled must be present and non-null, while the five address
 * strings default to null. toJson writes all six names in declaration order.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WifiCallingResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WifiCallingResult>() {
    /**
     * selectName returns each name's position in this list, from 0 for enabled through 5 for zip,
     * or -1 when there is no match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "address1",
            "address2", "city", "state", "zip")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "enabled")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "address1")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("WifiCallingResult").append(')')
    }

    override fun fromJson(reader: JsonReader): WifiCallingResult {
        reader.beginObject()
        // Boolean? lets the code tell a missing enabled apart from false.
        var enabled: Boolean? = null
        var address1: String? = null
        var address2: String? = null
        var city: String? = null
        var state: String? = null
        var zip: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> enabled = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("enabled", "enabled", reader)
                // One nullable String adapter serves all five address fields, so null and absent
                // values both give null.
                1 -> address1 = nullableStringAdapter.fromJson(reader)
                2 -> address2 = nullableStringAdapter.fromJson(reader)
                3 -> city = nullableStringAdapter.fromJson(reader)
                4 -> state = nullableStringAdapter.fromJson(reader)
                5 -> zip = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"city": "X"} with no enabled key fails here with a missing-property error,
        // while {"enabled": false} succeeds with every address null.
        return WifiCallingResult(
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            address1 = address1,
            address2 = address2,
            city = city,
            state = state,
            zip = zip
        )
    }

    override fun toJson(writer: JsonWriter, value_: WifiCallingResult?) {
        // A null value is rejected, so callers must wrap the adapter in nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("address1")
        nullableStringAdapter.toJson(writer, value_.address1)
        writer.name("address2")
        nullableStringAdapter.toJson(writer, value_.address2)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value_.zip)
        writer.endObject()
    }
}
