/*
 * Converts CallHistory to and from JSON objects with Moshi. fromJson reads the six keys in any
 * order into nullable locals and skips unknown keys. A JSON null for any field fails as soon as it
 * is read. After the object closes, each key that never appeared raises missingProperty, checked
 * in constructor argument order. toJson writes all six keys in a fixed order through the same
 * adapters and rejects a null value.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CallHistoryJsonAdapter(moshi: Moshi) : JsonAdapter<CallHistory>() {
    /**
     * Positions here are the indices selectName returns and must match the branches of the when in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "destination",
            "number",
            "duration",
            "rate",
            "billed",
            "time",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "destination",
        )

    /**
     * Long::class.java is the primitive long type, unlike the boxed type that nullable fields
     * need.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "duration",
        )

    /**
     * Serves both rate and billed.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(
            Float::class.java,
            emptySet(),
            "rate",
        )

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.java,
            emptySet(),
            "time",
        )

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(CallHistory)") }

    override fun fromJson(reader: JsonReader): CallHistory {
        var destination: String? = null
        var number: String? = null
        // Nullable locals tell a key never seen apart from one already read; if a key repeats, the
        // last value wins.
        var duration: Long? = null
        var rate: Float? = null
        var billed: Float? = null
        var time: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each non-null adapter result is checked, so a JSON null value fails here instead
                // of reaching the constructor.
                0 -> destination = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("destination", "destination", reader)

                1 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number", reader)

                2 -> duration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)

                3 -> rate = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rate", "rate", reader)

                4 -> billed = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billed", "billed", reader)

                5 -> time = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)

                -1 -> {
                    // An unknown key is dropped together with its whole value, including any
                    // nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis checks run in argument order, so an object that lacks both rate and time
        // reports rate.
        return CallHistory(
            destination = destination ?: throw Util.missingProperty("destination", "destination", reader),
            number = number ?: throw Util.missingProperty("number", "number", reader),
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
            rate = rate ?: throw Util.missingProperty("rate", "rate", reader),
            billed = billed ?: throw Util.missingProperty("billed", "billed", reader),
            time = time ?: throw Util.missingProperty("time", "time", reader),
        )
    }

    /**
     * Keys are written in the order of options; a null value_ is refused instead of being written
     * as JSON null.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: CallHistory?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("destination")
        stringAdapter.toJson(writer, value_.destination)
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)
        writer.name("duration")
        longAdapter.toJson(writer, value_.duration)
        writer.name("rate")
        floatAdapter.toJson(writer, value_.rate)
        writer.name("billed")
        floatAdapter.toJson(writer, value_.billed)
        writer.name("time")
        doubleAdapter.toJson(writer, value_.time)
        writer.endObject()
    }
}
