/*
 * Converts AddOn to and from a JSON object whose four keys are all required and must not be null.
 * fromJson collects each matched key into a local variable, skips unknown keys, and builds the
 * AddOn only after the whole object has been read. toJson writes the four keys in a fixed order.
 * Both methods leave the value parsing to the string and int adapters that are taken from the
 * Moshi instance when the adapter is built.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [AddOn].
 */
class AddOnJsonAdapter(moshi: Moshi): JsonAdapter<AddOn>() {

    /**
     * The index order here fixes the numbers that selectName returns: 0 for id, 1 for cost, 2 for
     * type and 3 for amount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "cost", "type", "amount")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cost")

    override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(AddOn)") }

    override fun fromJson(reader: JsonReader): AddOn {
        var id: String? = null
        var cost: Int? = null
        var type: String? = null
        var amount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a known key fails at once, while a repeated key just overwrites
                // the earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> cost = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cost", "cost", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                -1 -> {
                    // selectName gives -1 for a name not in options, and both the name and its
                    // value must be skipped so that the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key fails only here, after the object is consumed; for example
        // {"id":"a","cost":5,"type":"globe"} throws a missing-property error for amount.
        return AddOn(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            cost = cost ?: throw Util.missingProperty("cost", "cost", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddOn?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("cost")
        intAdapter.toJson(writer, value_.cost)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
