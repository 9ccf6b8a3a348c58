/*
 * Converts between JSON objects and CheckoutStatusResult for Moshi. One adapter reads the required
 * status string and another the nullable reason. fromJson walks the object's keys in any order,
 * skipping unknown ones, and builds the result after endObject. toJson writes both names back in a
 * fixed order.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutStatusResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckoutStatusResult>() {
    /**
     * The index of each name here is the branch number matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status",
            "reason")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "reason")

    override fun fromJson(reader: JsonReader): CheckoutStatusResult {
        var status: String? = null
        var reason: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null status fails immediately, while a null reason is accepted.
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                1 -> reason = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent status throws here, so {"reason":"x"} fails, but {"status":"ok"} gives a
        // result whose reason is null.
        return CheckoutStatusResult(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                reason = reason
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckoutStatusResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // A null reason is passed to the nullable adapter; the writer's serializeNulls setting
        // decides whether it is emitted.
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value.reason)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CheckoutStatusResult)"
}
