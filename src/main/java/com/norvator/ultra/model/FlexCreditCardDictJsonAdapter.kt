/*
 * Reads and writes FlexCreditCardDict as a JSON object with Moshi. fromJson gathers each known key
 * into a local variable. It then builds the object from the six required doubles and sets
 * taxesArray afterwards as a property, but only if that key appeared. toJson writes all seven keys
 * in a fixed order. The options list and the when branches share index positions, so they must
 * change together.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for [FlexCreditCardDict].
 */
class FlexCreditCardDictJsonAdapter(moshi: Moshi) : JsonAdapter<FlexCreditCardDict>() {

    /**
     * selectName returns the matched name's position in this list, so 0 is mtsTax and 6 is
     * taxesArray; reordering these strings without reordering the when branches would store values
     * in the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "mtsTax",
        "pscsTax",
        "feeAmount",
        "salesTax",
        "taxAmount",
        "totalAmount",
        "taxesArray"
    )

    /**
     * One adapter serves all six amount keys; it is for the primitive double, so a JSON null is
     * rejected for every amount.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "mtsTax")

    private val nullableArrayOfTaxesDictAdapter: JsonAdapter<Array<TaxesDict>?> =
        moshi.adapter(Types.arrayOf(TaxesDict::class.java), emptySet(), "taxesArray")

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "FlexCreditCardDict" + ")")
    }

    override fun fromJson(reader: JsonReader): FlexCreditCardDict {
        var mtsTax: Double? = null
        var pscsTax: Double? = null
        var feeAmount: Double? = null
        var salesTax: Double? = null
        var taxAmount: Double? = null
        var totalAmount: Double? = null
        var taxesArray: Array<TaxesDict>? = null
        // Records whether the key appeared at all, because a null value alone cannot tell an
        // absent key from an explicit JSON null.
        var taxesArraySet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> mtsTax = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mtsTax", "mtsTax", reader)
                1 -> pscsTax = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pscsTax", "pscsTax", reader)
                2 -> feeAmount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("feeAmount", "feeAmount", reader)
                3 -> salesTax = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("salesTax", "salesTax", reader)
                4 -> taxAmount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("taxAmount", "taxAmount", reader)
                5 -> totalAmount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "totalAmount", "totalAmount",
                        reader
                    )
                6 -> {
                    taxesArraySet = true
                    // Unlike the amounts, null is accepted here: {"taxesArray": null} sets the
                    // flag and assigns null.
                    taxesArray = nullableArrayOfTaxesDictAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed so that the next selectName
                    // starts at the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked only once the whole object is read, so an absent mtsTax fails
        // here as a missing property.
        return FlexCreditCardDict(
            mtsTax = mtsTax ?: throw Util.missingProperty("mtsTax", "mtsTax", reader),
            pscsTax = pscsTax ?: throw Util.missingProperty("pscsTax", "pscsTax", reader),
            feeAmount = feeAmount ?: throw Util.missingProperty("feeAmount", "feeAmount", reader),
            salesTax = salesTax ?: throw Util.missingProperty("salesTax", "salesTax", reader),
            taxAmount = taxAmount ?: throw Util.missingProperty("taxAmount", "taxAmount", reader),
            totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "totalAmount",
                reader)
        ).apply {
            // When the key was absent, the constructor's value for taxesArray is left unchanged.
            if (taxesArraySet) {
                this.taxesArray = taxesArray
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: FlexCreditCardDict?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mtsTax")
        doubleAdapter.toJson(writer, value_.mtsTax)
        writer.name("pscsTax")
        doubleAdapter.toJson(writer, value_.pscsTax)
        writer.name("feeAmount")
        doubleAdapter.toJson(writer, value_.feeAmount)
        writer.name("salesTax")
        doubleAdapter.toJson(writer, value_.salesTax)
        writer.name("taxAmount")
        doubleAdapter.toJson(writer, value_.taxAmount)
        writer.name("totalAmount")
        doubleAdapter.toJson(writer, value_.totalAmount)
        writer.name("taxesArray")
        nullableArrayOfTaxesDictAdapter.toJson(writer, value_.taxesArray)
        writer.endObject()
    }
}
