/*
 * Converts FlexFamilyMemberResult to and from a JSON object. fromJson reads keys in any order into
 * nullable locals and skips unknown keys. Only after endObject does it check that all five fields
 * were present. toJson writes all five in a fixed order. The four text fields share one string
 * adapter, and planCredits uses an int adapter.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for [FlexFamilyMemberResult].
 */
class FlexFamilyMemberResultJsonAdapter(moshi: Moshi) : JsonAdapter<FlexFamilyMemberResult>() {

    /**
     * Positions here are the values selectName returns and the when branches below match them; for
     * example, 3 means planCredits, so the list and the branches must be reordered together.
     */
    private val options = JsonReader.Options.of(
        "firstName",
        "lastName",
        "status",
        "planCredits",
        "msisdn"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "firstName")

    /**
     * Reads through the primitive int adapter, which rejects both a JSON null and a non-integral
     * number such as 2.5.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "planCredits")

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "FlexFamilyMemberResult" + ")")
    }

    override fun fromJson(reader: JsonReader): FlexFamilyMemberResult {
        var firstName: String? = null
        var lastName: String? = null
        var status: String? = null
        var planCredits: Int? = null
        var msisdn: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any field fails at once with the field named, and a repeated key
                // simply replaces the earlier value.
                0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "firstName", "firstName", reader)
                1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "lastName", "lastName", reader)
                2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                3 -> planCredits = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "planCredits", "planCredits", reader)
                4 -> msisdn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msisdn",
                    "msisdn", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the unmatched name and its value keeps the reader aligned on
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"firstName":"A","lastName":"B","status":"x","planCredits":2} reaches this
        // point and fails with a missing msisdn.
        return FlexFamilyMemberResult(
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            planCredits = planCredits ?: throw Util.missingProperty("planCredits", "planCredits",
                reader),
            msisdn = msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FlexFamilyMemberResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("planCredits")
        intAdapter.toJson(writer, value_.planCredits)
        writer.name("msisdn")
        stringAdapter.toJson(writer, value_.msisdn)
        writer.endObject()
    }
}
