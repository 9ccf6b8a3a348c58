/*
 * Converts between JSON objects and CheckoutResult for Moshi. The constructor gets one adapter for
 * the double itemCost and one each for the nullable creditCard and wallet objects, and both
 * directions hand field values to them. Reading gathers fields into local nullables in any key
 * order, then builds the result after the object closes: itemCost is required, and the other two
 * stay null when absent.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckoutResult>() {
    /**
     * These positions are the indices 0 to 2 that selectName returns in fromJson, so reordering
     * the names means reordering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("itemCost",
            "creditCard", "wallet")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType,
            emptySet(), "itemCost")

    private val nullableCreditCardDictAdapter: JsonAdapter<CreditCardDict?> =
            moshi.adapter<CreditCardDict?>(CreditCardDict::class.java, emptySet(), "creditCard")

    private val nullableWalletDictAdapter: JsonAdapter<WalletDict?> =
            moshi.adapter<WalletDict?>(WalletDict::class.java, emptySet(), "wallet")

    override fun fromJson(reader: JsonReader): CheckoutResult {
        var itemCost: Double? = null
        var creditCard: CreditCardDict? = null
        var wallet: WalletDict? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for itemCost is rejected at once with the reader's path; if a key
                // repeats, the later value overwrites the earlier one.
                0 -> itemCost = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemCost",
                        "itemCost", reader)
                1 -> creditCard = nullableCreditCardDictAdapter.fromJson(reader)
                2 -> wallet = nullableWalletDictAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing itemCost is found only here, after the whole object is read: {"itemCost":9.5}
        // yields a result with null creditCard and wallet, while an object holding only wallet
        // throws.
        return CheckoutResult(
                itemCost = itemCost ?: throw Util.missingProperty("itemCost", "itemCost", reader),
                creditCard = creditCard,
                wallet = wallet
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckoutResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Names are written in this fixed order; whether null creditCard or wallet entries appear
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("itemCost")
        doubleAdapter.toJson(writer, value.itemCost)
        writer.name("creditCard")
        nullableCreditCardDictAdapter.toJson(writer, value.creditCard)
        writer.name("wallet")
        nullableWalletDictAdapter.toJson(writer, value.wallet)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CheckoutResult)"
}
