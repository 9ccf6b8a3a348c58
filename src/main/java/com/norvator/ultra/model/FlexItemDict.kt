/*
 * Holds one item's customer id, type, amount, cancel timestamp, fulfilment flag and cost, marked
 * for Moshi adapter lookup.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FlexItemDict (
        val customerId: Long,
        val type: String,
        val amount: Int,
        val cancelTimestamp: Long,
        val fulfilled: Boolean,
        val cost: Long,
)
