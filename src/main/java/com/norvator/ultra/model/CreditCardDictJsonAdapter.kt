/*
 * Converts CreditCardDict objects to and from JSON with Moshi. fromJson walks one JSON object,
 * sends each recognized value to either the shared Double adapter or the TaxesDict array adapter,
 * and builds the object only after the closing brace. toJson writes every field back under the
 * same keys in a fixed order. The six number fields are required, while taxesArray is assigned
 * after construction and only if its key appeared.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreditCardDictJsonAdapter(moshi: Moshi) : JsonAdapter<CreditCardDict>() {
  /**
   * Position in this list is the index selectName returns, e.g. "total" is 5, so each when branch
   * below must use the same position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mtsTax",
      "pscsTax",
      "recoveryFee",
      "salesTax",
      "tax",
      "total",
      "taxesArray")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java, emptySet(),
      "mtsTax")

  private val nullableArrayOfTaxesDictAdapter: JsonAdapter<Array<TaxesDict>?> =
      moshi.adapter<Array<TaxesDict>?>(Types.arrayOf(TaxesDict::class.java), emptySet(), "taxesArray")

  /**
   * Capacity 36 is the exact length of the result: 21 characters for the prefix, 14 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CreditCardDict").append(')') }

  override fun fromJson(reader: JsonReader): CreditCardDict {
    var mtsTax: Double? = null
    var pscsTax: Double? = null
    var recoveryFee: Double? = null
    var salesTax: Double? = null
    var tax: Double? = null
    var total: Double? = null
    var taxesArray: Array<TaxesDict>? = null
    // Needed because a JSON null and an absent key both leave taxesArray null, and only a key that
    // was present should overwrite the object's value.
    var taxesArraySet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; a null for a number field fails at once with
      // unexpectedNull, whereas a missing key fails only after the object ends.
      when (reader.selectName(options)) {
        0 -> mtsTax = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("mtsTax", "mtsTax", reader)
        1 -> pscsTax = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pscsTax", "pscsTax", reader)
        2 -> recoveryFee = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("recoveryFee", "recoveryFee", reader)
        3 -> salesTax = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("salesTax", "salesTax", reader)
        4 -> tax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tax", "tax",
            reader)
        5 -> total = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        6 -> {
          taxesArray = nullableArrayOfTaxesDictAdapter.fromJson(reader)
          taxesArraySet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in parameter order, so when several are missing the error names
    // mtsTax first.
    return CreditCardDict(
        mtsTax = mtsTax ?: throw Util.missingProperty("mtsTax", "mtsTax", reader),
        pscsTax = pscsTax ?: throw Util.missingProperty("pscsTax", "pscsTax", reader),
        recoveryFee = recoveryFee ?: throw Util.missingProperty("recoveryFee", "recoveryFee", reader),
        salesTax = salesTax ?: throw Util.missingProperty("salesTax", "salesTax", reader),
        tax = tax ?: throw Util.missingProperty("tax", "tax", reader),
        total = total ?: throw Util.missingProperty("total", "total", reader)  
    ).apply {
      // With the key absent, taxesArray keeps whatever value construction gave it; with an
      // explicit null, null is stored.
      if (taxesArraySet) {
        this.taxesArray = taxesArray
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: CreditCardDict?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mtsTax")
    doubleAdapter.toJson(writer, value_.mtsTax)
    writer.name("pscsTax")
    doubleAdapter.toJson(writer, value_.pscsTax)
    writer.name("recoveryFee")
    doubleAdapter.toJson(writer, value_.recoveryFee)
    writer.name("salesTax")
    doubleAdapter.toJson(writer, value_.salesTax)
    writer.name("tax")
    doubleAdapter.toJson(writer, value_.tax)
    writer.name("total")
    doubleAdapter.toJson(writer, value_.total)
    // The name is written unconditionally, so the output always lists all seven keys.
    writer.name("taxesArray")
    nullableArrayOfTaxesDictAdapter.toJson(writer, value_.taxesArray)
    writer.endObject()
  }
}
