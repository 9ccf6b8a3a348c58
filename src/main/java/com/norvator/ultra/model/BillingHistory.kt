package com.norvator.ultra.model

import com.squareup.moshi.JsonClass

/**
 * One transaction of the billing history: amount in cents, date in epoch seconds (a Double holds them exactly; a Float is off by up to a minute).
 */
@JsonClass(generateAdapter = true)
class BillingHistory(
    val id: String,
    val type: String,
    val description: String?,
    val amount: Float,
    val date: Double
)
