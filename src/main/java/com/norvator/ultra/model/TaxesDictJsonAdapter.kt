/*
 * Reads and writes TaxesDict as a JSON object with a string name and a numeric price, both
 * optional. Keys may come in any order and unknown keys are skipped. The two values are passed
 * positionally to TaxesDict's constructor, name first, then price.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TaxesDictJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaxesDict>() {
    /**
     * Index 0 is name and index 1 is price. The when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "price")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
            "name")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, kotlin.collections.emptySet(),
            "price")

    /**
     * An absent or null key leaves its value null, so {"price":2.5} yields a TaxesDict with a null
     * name and a price of 2.5.
     */
    override fun fromJson(reader: JsonReader): TaxesDict {
        reader.beginObject()
        var name: String? = null
        var price: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> price = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TaxesDict(name, price)
    }

    /**
     * Null input throws instead of writing JSON null. Wrap this adapter with nullSafe to allow it.
     */
    override fun toJson(writer: JsonWriter, value: TaxesDict?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value.price)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(31).apply {
            append("GeneratedJsonAdapter(").append("TaxesDict").append(')')
        }.toString()
    }
}
