/*
 * Holds one account plan record as read from JSON, with required cycle, expiry, id, plan and month
 * fields alongside optional billing, add-on and promo fields, and derives the whole days left
 * before expiry.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Moshi builds this class through AccountPlanJsonAdapter, whose required properties are the
 * non-null parameters here. daysLeft truncates toward zero, so an exp 36 hours ahead gives 1, and
 * an exp already passed gives a negative count.
 */
@JsonClass(generateAdapter = true)
class AccountPlan(
    val endOfCycle: Long,
    val exp: Long,
    val id: String,
    val nextPlan: String,
    val months: Int,
    val currentMonth: Int,
    val boltOns: List<String>?,
    val subType: String?,
    val amountDue: Double?,
    val renewalBalance: Int?,
    val promoValidationRules: List<String>,
    val promoDiscountAmount: Int?,
    val lastAppliedPlanExp: Double?,
    val promoName: String?,
    val promoStatus: String?,
    val modal: Boolean?
) {
    // Whole days from now until the plan expiry (exp is in epoch seconds)
    val daysLeft: Int?
        get() = TimeUnit.DAYS.convert(this.exp - Date().time / 1000, TimeUnit.SECONDS).toInt()
}
