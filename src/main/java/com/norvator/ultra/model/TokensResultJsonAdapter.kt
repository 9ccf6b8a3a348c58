/*
 * Reads and writes TokensResult as a JSON object through Moshi's streaming API. fromJson walks the
 * object's names and matches them against a fixed options table. It keeps each recognised value in
 * a local and builds the result once the object closes. toJson writes the same two names back in a
 * fixed order. Both fields share one nullable String adapter, so neither is required.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TokensResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokensResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("refreshToken", "token")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "refreshToken")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TokensResult").append(')')
    }

    override fun fromJson(reader: JsonReader): TokensResult {
        reader.beginObject()
        var refreshToken: String? = null
        var token: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the last value wins.
                0 -> refreshToken = nullableStringAdapter.fromJson(reader)
                1 -> token = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key and an explicit JSON null both leave null here, and no error is raised.
        return TokensResult(
            refreshToken = refreshToken,
            token = token
        )
    }

    override fun toJson(writer: JsonWriter, value_: TokensResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refreshToken")
        nullableStringAdapter.toJson(writer, value_.refreshToken)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
