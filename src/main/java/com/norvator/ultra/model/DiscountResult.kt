/*
 * Holds a plan discount decoded by Moshi and renders its amount as dollar text.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DiscountResult(
        val planId: String?,
        val discountAmount: Int?,
        val displayName: String?) {

    fun getPromoDiscountText(): String? {
        // The amount is divided by 100 before dfSharp formats it, so 1250 becomes 12.5; a null
        // amount gives null.
        return discountAmount?.let {
            "$${dfSharp.format(it.toDouble() / 100)}"
        }
    }
}
