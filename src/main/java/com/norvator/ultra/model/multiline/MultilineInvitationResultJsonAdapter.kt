/*
 * Reads and writes MultilineInvitationResult as a JSON object with a single optional "inviteCode"
 * string. fromJson scans every key, keeps the value of inviteCode and skips the rest. An empty
 * object, or one without that key, therefore yields a result whose inviteCode is null.
 */
package com.norvator.ultra.model.multiline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [MultilineInvitationResult].
 */
internal class MultilineInvitationResultJsonAdapter(moshi: Moshi) : JsonAdapter<MultilineInvitationResult>() {
    private val options = JsonReader.Options.of("inviteCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "inviteCode"
    )

    override fun toString(): String {
        // 47 is the length of "GeneratedJsonAdapter(MultilineInvitationResult)": 21 + 25 + 1
        // characters.
        return buildString(47) {
            append("GeneratedJsonAdapter(")
            append("MultilineInvitationResult")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MultilineInvitationResult {
        reader.beginObject()
        var inviteCode: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If inviteCode appears more than once, the last value wins.
                0 -> inviteCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader positioned at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MultilineInvitationResult(inviteCode = inviteCode)
    }

    override fun toJson(writer: JsonWriter, value_: MultilineInvitationResult?) {
        // Rejects a null value; nullSafe() is needed for nullable writes.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always holds exactly one key, even when inviteCode is null, subject to the
        // writer's null handling.
        writer.beginObject()
        writer.name("inviteCode")
        nullableStringAdapter.toJson(writer, value_.inviteCode)
        writer.endObject()
    }
}
