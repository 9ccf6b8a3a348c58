/*
 * Maps WalletDict to a JSON object with three required numeric fields. fromJson collects each
 * value into a nullable local as names arrive in any order, and it skips unknown names. It
 * constructs the object only after the closing brace and fails if any field was absent or null.
 * All three fields share one primitive double adapter for both reading and writing.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WalletDictJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WalletDict>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recoveryFee", "tax", "total")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
            emptySet(), "recoveryFee")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("WalletDict").append(')')
    }

    override fun fromJson(reader: JsonReader): WalletDict {
        reader.beginObject()
        // These locals are nullable so that a field never seen stays null instead of defaulting to
        // 0.0.
        var recoveryFee: Double? = null
        var tax: Double? = null
        var total: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws immediately rather than waiting for the missing-property
                // check.
                0 -> recoveryFee = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("recoveryFee", "recoveryFee", reader)
                1 -> tax = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("tax", "tax", reader)
                2 -> total = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("total", "total", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in declaration order, so for {"total": 3.0} with no other keys the
        // error reports recoveryFee first.
        return WalletDict(
            recoveryFee = recoveryFee ?: throw
                    Util.missingProperty("recoveryFee", "recoveryFee", reader),
            tax = tax ?: throw Util.missingProperty("tax", "tax", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WalletDict?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recoveryFee")
        doubleAdapter.toJson(writer, value_.recoveryFee)
        writer.name("tax")
        doubleAdapter.toJson(writer, value_.tax)
        writer.name("total")
        doubleAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
