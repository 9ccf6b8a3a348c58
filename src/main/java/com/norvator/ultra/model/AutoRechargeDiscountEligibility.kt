/*
 * Holds nullable auto-recharge promo fields parsed from JSON and formats the discount as display
 * text.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AutoRechargeDiscountEligibility(
    val discountAmount: Int?,
    val isARPromoEligible: Boolean?

) {
    /**
     * Returns null when discountAmount is null; otherwise 250 becomes 2.5 before dfSharp formats
     * it, and the first "$" is a literal dollar sign ahead of the template.
     */
    fun getPromoDiscountText() = discountAmount?.let {
        "$${dfSharp.format(it.div(100.0))}"
    }

}
