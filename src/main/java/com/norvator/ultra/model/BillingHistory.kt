package com.norvator.ultra.model

import com.squareup.moshi.JsonClass

/**
 * One transaction of the billing history: amount in cents, date in epoch seconds.
 */
@JsonClass(generateAdapter = true)
class BillingHistory(
    val id: String,
    val type: String,
    val description: String?,
    val amount: Float,
    val date: Float
)
