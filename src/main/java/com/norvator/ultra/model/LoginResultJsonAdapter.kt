/*
 * Reads and writes LoginResult for Moshi. id and token must be present and non-null, while
 * refreshToken may be missing or null. fromJson walks the object's keys and dispatches on their
 * option index. It throws unexpectedNull as soon as a required field holds an explicit null, and
 * it throws missingProperty after the loop for a required key that never appeared. toJson writes
 * all three keys in a fixed order.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginResult>() {
    /**
     * Index 0 is id, 1 is refreshToken and 2 is token; the when branches in fromJson use these
     * numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "refreshToken", "token")

    /**
     * This non-null String adapter is shared by id and token.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "refreshToken")

    /**
     * The capacity 33 is 21 + 11 + 1, the exact length of the result.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("LoginResult").append(')')
    }

    override fun fromJson(reader: JsonReader): LoginResult {
        reader.beginObject()
        var id: String? = null
        var refreshToken: String? = null
        var token: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                // refreshToken takes no null check, so a JSON null and an absent key both leave it
                // null.
                1 -> refreshToken = nullableStringAdapter.fromJson(reader)
                2 -> {
                    token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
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
        // For example, {"id":"a","token":"b"} gives a null refreshToken, while {"id":"a"} throws
        // missingProperty for token.
        return LoginResult(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            refreshToken = refreshToken,
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginResult?) {
        // A null value is rejected; wrap the adapter in nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("refreshToken")
        nullableStringAdapter.toJson(writer, value_.refreshToken)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
