/*
 * Reads and writes PayGoTalkTextResult as a flat JSON object with seven keys. Only expDate is a
 * constructor argument, so fromJson gathers every key into nullable locals and builds the object
 * with expDate after endObject. It then copies in only the properties that appeared and leaves the
 * rest at their initial values. toJson writes all seven keys in the same order as options.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PayGoTalkTextResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PayGoTalkTextResult>() {
    /**
     * selectName returns a key's position in this list, and the when branches below rely on it: 0
     * is expDate, and 1 through 6 run from bucketUnit to usedValue.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("expDate", "bucketUnit",
        "bucketValue", "remainingUnit", "remainingValue", "usedUnit", "usedValue")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "expDate")

    /**
     * This uses the same String type as stringAdapter but is held as nullable, so a JSON null
     * under a unit key is accepted instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "bucketUnit")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "bucketValue")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PayGoTalkTextResult").append(')') }

    override fun fromJson(reader: JsonReader): PayGoTalkTextResult {
        var expDate: String? = null
        var bucketUnit: String? = null
        var bucketValue: Int? = null
        var remainingUnit: String? = null
        var remainingValue: Int? = null
        var usedUnit: String? = null
        var usedValue: Int? = null
        // These flags tell a unit key that is present with null apart from one that is absent:
        // present with null assigns null, and absent leaves the property untouched.
        var bucketUnit_set = false
        var remainingUnit_set = false
        var usedUnit_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    expDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expDate",
                        "expDate", reader)
                }
                1 -> {
                    bucketUnit = nullableStringAdapter.fromJson(reader)
                    bucketUnit_set = true
                }
                2 -> {
                    // The numeric fields are non-null Ints, so an explicit null throws, while an
                    // absent key just leaves the local null.
                    bucketValue = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("bucketValue", "bucketValue", reader)
                }
                3 -> {
                    remainingUnit = nullableStringAdapter.fromJson(reader)
                    remainingUnit_set = true
                }
                4 -> {
                    remainingValue = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("remainingValue", "remainingValue", reader)
                }
                5 -> {
                    usedUnit = nullableStringAdapter.fromJson(reader)
                    usedUnit_set = true
                }
                6 -> {
                    usedValue = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("usedValue", "usedValue", reader)
                }
            }
        }
        reader.endObject()
        // expDate is the only required key, and missingProperty throws if it never appeared, even
        // when every other key was read.
        val result = PayGoTalkTextResult(
            expDate = expDate ?: throw Util.missingProperty("expDate", "expDate", reader)
        )
        if (bucketUnit_set) result.bucketUnit = bucketUnit
        // The elvis keeps the initial 0 when a count key was absent. For example,
        // {"expDate":"e","usedValue":7} gives bucketValue 0, remainingValue 0 and usedValue 7.
        result.bucketValue = bucketValue ?: result.bucketValue
        if (remainingUnit_set) result.remainingUnit = remainingUnit
        result.remainingValue = remainingValue ?: result.remainingValue
        if (usedUnit_set) result.usedUnit = usedUnit
        result.usedValue = usedValue ?: result.usedValue
        return result
    }

    override fun toJson(writer: JsonWriter, value_: PayGoTalkTextResult?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expDate")
        stringAdapter.toJson(writer, value_.expDate)
        writer.name("bucketUnit")
        nullableStringAdapter.toJson(writer, value_.bucketUnit)
        writer.name("bucketValue")
        intAdapter.toJson(writer, value_.bucketValue)
        writer.name("remainingUnit")
        nullableStringAdapter.toJson(writer, value_.remainingUnit)
        writer.name("remainingValue")
        intAdapter.toJson(writer, value_.remainingValue)
        writer.name("usedUnit")
        nullableStringAdapter.toJson(writer, value_.usedUnit)
        writer.name("usedValue")
        intAdapter.toJson(writer, value_.usedValue)
        writer.endObject()
    }
}
