/*
 * Holds one plan record decoded from JSON, where every property is nullable, so any key may be
 * absent or explicitly null.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AccountCurrentPlan (
    val startOfCycle: Long?,
    val endOfCycle: Long?,
    val exp: Long?,
    val productId: String?,
    val months: Int?,
    val currentMonth: Int?,
    val currentDays: Int?,
    val boltOns: List<String>?,
    val planExp: Long?,
    val isExpiringSoon: Boolean?,
    val subType: String?,
    val promos: List<DiscountResult>?
)
