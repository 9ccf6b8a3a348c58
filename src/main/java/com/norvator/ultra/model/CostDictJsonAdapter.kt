/*
 * Converts between JSON objects and CostDict for Moshi. Two shared adapters serve the four fields:
 * one for the doubles acquisitionAmount and amount, one for the ints bonusMonths and per. fromJson
 * collects the values in any key order into nullable locals and skips unknown names. Once the
 * object closes, it requires all four before constructing. toJson writes them back in constructor
 * order.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CostDictJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CostDict>() {
    /**
     * selectName returns these positions, 0 to 3, which the when branches in fromJson match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("acquisitionAmount",
            "amount", "bonusMonths", "per")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType,
            emptySet(), "acquisitionAmount")

    /**
     * One int adapter serves both bonusMonths and per, just as one double adapter serves both
     * amounts.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "bonusMonths")

    override fun fromJson(reader: JsonReader): CostDict {
        var acquisitionAmount: Double? = null
        var amount: Double? = null
        var bonusMonths: Int? = null
        var per: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch rejects a JSON null right away, naming the field and the reader's
                // path.
                0 -> acquisitionAmount = doubleAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("acquisitionAmount", "acquisitionAmount", reader)
                1 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                        "amount", reader)
                2 -> bonusMonths = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bonusMonths",
                        "bonusMonths", reader)
                3 -> per = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("per", "per",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is checked for absence only here, so {"amount":5,"bonusMonths":1,"per":12}
        // fails on acquisitionAmount after the whole object has been read.
        return CostDict(
                acquisitionAmount = acquisitionAmount ?: throw Util.missingProperty("acquisitionAmount",
                        "acquisitionAmount", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                bonusMonths = bonusMonths ?: throw Util.missingProperty("bonusMonths", "bonusMonths",
                        reader),
                per = per ?: throw Util.missingProperty("per", "per", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CostDict?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Field names are written in the same order the constructor declares them.
        writer.beginObject()
        writer.name("acquisitionAmount")
        doubleAdapter.toJson(writer, value.acquisitionAmount)
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("bonusMonths")
        intAdapter.toJson(writer, value.bonusMonths)
        writer.name("per")
        intAdapter.toJson(writer, value.per)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CostDict)"
}
