/*
 * Converts a JSON object with "predictions" and "status" keys to and from GooglePlacePredictions
 * with Moshi, and requires both keys to be present and non-null. The constructor asks the given
 * Moshi for a List<Prediction> adapter and a String adapter. fromJson streams the object, matches
 * each key against a prebuilt option table and hands the value to the matching adapter, then
 * builds the result after the closing brace. toJson writes both keys in a fixed order, and unknown
 * keys are skipped on read.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GooglePlacePredictionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GooglePlacePredictions>() {
    /**
     * Option indices follow this order, 0 for predictions and 1 for status, and the when branches
     * in fromJson rely on it, so reordering here must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("predictions", "status")

    /**
     * A parameterized List<Prediction> type lets Moshi supply its collection adapter, which reads
     * each element with the Prediction adapter.
     */
    private val listOfPredictionAdapter: JsonAdapter<List<Prediction>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Prediction::class.java), emptySet(),
                    "predictions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "status")

    /**
     * The capacity 44 is the exact result length: 21 for "GeneratedJsonAdapter(", 22 for the type
     * name and 1 for ")".
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("GooglePlacePredictions").append(')')
    }

    override fun fromJson(reader: JsonReader): GooglePlacePredictions {
        reader.beginObject()
        // Both locals start as null, so a null after the loop means the key never appeared, and
        // missingProperty reports it.
        var predictions: List<Prediction>? = null
        var status: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    predictions = listOfPredictionAdapter.fromJson(reader)
                    // An explicit JSON null fails here with unexpectedNull, which is distinct from
                    // the missingProperty error for an absent key.
                    if (predictions == null) {
                        throw Util.unexpectedNull("predictions", "predictions", reader)
                    }
                }
                1 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and then skipValue drop an unknown key with its whole value, nested
                    // objects and arrays included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that appears twice keeps its later value, because each match overwrites the local.
        return GooglePlacePredictions(
            predictions = predictions ?: throw Util.missingProperty("predictions", "predictions", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GooglePlacePredictions?) {
        // A null value is rejected; wrapping the adapter with nullSafe() writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("predictions")
        listOfPredictionAdapter.toJson(writer, value_.predictions)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
