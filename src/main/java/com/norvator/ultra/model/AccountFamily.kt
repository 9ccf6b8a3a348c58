/*
 * Holds decoded family data; the adapter requires every property except inviteCode and
 * planCredits.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AccountFamily (
    val familyLimit: Int,
    val inviteCode: String?,
    val isParent: Boolean,
    val parentCustomerId: Long,
    val payForFamily: Boolean,
    val planCredits: Int?,
    val members: Array<AccountFamilyMember>
)
