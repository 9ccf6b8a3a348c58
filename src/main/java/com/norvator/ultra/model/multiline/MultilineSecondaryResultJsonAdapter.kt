/*
 * Reads and writes MultilineSecondaryResult as a JSON object with five keys, every one of them
 * optional. fromJson fills five locals as keys arrive, in any order, and calls the constructor
 * once the object closes. toJson emits the keys in the options order. Fields of the same type
 * share one of three delegate adapters fetched from Moshi at construction.
 */
package com.norvator.ultra.model.multiline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class MultilineSecondaryResultJsonAdapter(moshi: Moshi) :
        JsonAdapter<MultilineSecondaryResult>() {
    /**
     * Positions 0 to 4 here are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hasPendingInvite",
            "hasPendingPromote", "primaryName", "primaryPhoneNumber", "familyJoinDate")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasPendingInvite")

    /**
     * Both primaryName and primaryPhoneNumber go through this adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "primaryName")

    /**
     * The boxed Long type lets a JSON null map to null; a number with a fraction, such as 1.5, is
     * rejected rather than truncated.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "familyJoinDate")

    /**
     * 46 is the exact length: a 21-character prefix, a 24-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("MultilineSecondaryResult").append(')')
    }

    /**
     * No key is required: a missing key and an explicit null both leave the argument null, and a
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): MultilineSecondaryResult {
        var hasPendingInvite: Boolean? = null
        var hasPendingPromote: Boolean? = null
        var primaryName: String? = null
        var primaryPhoneNumber: String? = null
        var familyJoinDate: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> hasPendingInvite = nullableBooleanAdapter.fromJson(reader)
                1 -> hasPendingPromote = nullableBooleanAdapter.fromJson(reader)
                2 -> primaryName = nullableStringAdapter.fromJson(reader)
                3 -> primaryPhoneNumber = nullableStringAdapter.fromJson(reader)
                4 -> familyJoinDate = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name is still pending after selectName, so it is skipped
                    // before its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MultilineSecondaryResult(hasPendingInvite, hasPendingPromote, primaryName,
                primaryPhoneNumber, familyJoinDate)
    }

    /**
     * Writes all five names on every call; a null whole value throws because this adapter is not
     * null-safe by itself.
     */
    override fun toJson(writer: JsonWriter, value_: MultilineSecondaryResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasPendingInvite")
        nullableBooleanAdapter.toJson(writer, value_.hasPendingInvite)

        writer.name("hasPendingPromote")
        nullableBooleanAdapter.toJson(writer, value_.hasPendingPromote)

        writer.name("primaryName")
        nullableStringAdapter.toJson(writer, value_.primaryName)

        writer.name("primaryPhoneNumber")
        nullableStringAdapter.toJson(writer, value_.primaryPhoneNumber)

        writer.name("familyJoinDate")
        nullableLongAdapter.toJson(writer, value_.familyJoinDate)

        writer.endObject()
    }
}
