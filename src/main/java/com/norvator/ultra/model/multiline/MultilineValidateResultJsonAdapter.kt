/*
 * A Moshi adapter for MultilineValidateResult, whose one key, eligible, is required. fromJson
 * keeps the value in a nullable local, so that a missing key can be told apart from false and
 * reported after the object closes.
 */
package com.norvator.ultra.model.multiline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MultilineValidateResultJsonAdapter(moshi: Moshi) :
        JsonAdapter<MultilineValidateResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("eligible")

    /**
     * Boolean::class.java is the primitive boolean type here, unlike the javaObjectType used for
     * nullable fields in the other adapters.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "eligible")

    /**
     * 45 is 21 for the prefix, 23 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("MultilineValidateResult").append(')')
    }

    override fun fromJson(reader: JsonReader): MultilineValidateResult {
        var eligible: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result from the delegate is reported as an unexpected null for eligible,
                // with the reader's current path.
                0 -> {
                    eligible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eligible",
                            "eligible", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"eligible":true} gives eligible true, while {} or an object with only
        // unknown keys arrives here with null and throws missingProperty.
        return MultilineValidateResult(
                eligible = eligible ?: throw Util.missingProperty("eligible", "eligible", reader)
        )
    }

    /**
     * Always writes the single eligible key, since the value can never be null.
     */
    override fun toJson(writer: JsonWriter, value_: MultilineValidateResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eligible")
        booleanAdapter.toJson(writer, value_.eligible)

        writer.endObject()
    }
}
