/*
 * Holds card charge amounts and their tax parts, decoded by Moshi.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FlexCreditCardDict(
    val mtsTax: Double,
    val pscsTax: Double,
    val feeAmount: Double,
    val salesTax: Double,
    val taxAmount: Double,
    val totalAmount: Double) {
    /**
     * This is a body property rather than a constructor parameter, and it starts as null.
     */
    var taxesArray: Array<TaxesDict>? = null
}
