/*
 * Reads and writes PayGoDataPassResult as a JSON object with the keys remaining4G and expDate, and
 * both keys are required. Moshi supplies the String and Long delegate adapters when this adapter
 * is constructed. fromJson walks the object's keys once and collects the values into locals, then
 * builds the result only after endObject so it can check for absent keys. toJson writes the same
 * two keys in a fixed order.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PayGoDataPassResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PayGoDataPassResult>() {
    /**
     * selectName returns a key's position in this list, so 0 is remaining4G and 1 is expDate; if
     * this list is reordered, the when branches must change to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("remaining4G", "expDate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "remaining4G")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "expDate")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PayGoDataPassResult").append(')') }

    override fun fromJson(reader: JsonReader): PayGoDataPassResult {
        var remaining4G: String? = null
        var expDate: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears more than once keeps its last value. An explicit JSON null throws
            // unexpectedNull here, while a key that never appears throws missingProperty after the
            // loop.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    remaining4G = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remaining4G", "remaining4G", reader)
                }
                1 -> {
                    expDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expDate", "expDate", reader)
                }
            }
        }
        reader.endObject()
        return PayGoDataPassResult(
            remaining4G = remaining4G ?: throw Util.missingProperty("remaining4G", "remaining4G",
                reader),
            expDate = expDate ?: throw Util.missingProperty("expDate", "expDate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PayGoDataPassResult?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("remaining4G")
        stringAdapter.toJson(writer, value_.remaining4G)
        writer.name("expDate")
        longAdapter.toJson(writer, value_.expDate)
        writer.endObject()
    }
}
