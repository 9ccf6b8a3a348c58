/*
 * Six amounts for a card checkout, all required doubles.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreditCardDict(val mtsTax: Double,
                     val pscsTax: Double,
                     val recoveryFee: Double,
                     val salesTax: Double,
                     val tax: Double,
                     val total: Double) {

    /**
     * Not a constructor parameter; it starts null and is set only by assignment after
     * construction.
     */
    var taxesArray: Array<TaxesDict>? = null
}
