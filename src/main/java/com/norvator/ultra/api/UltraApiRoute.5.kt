package com.norvator.ultra.api

import android.content.Context

// Route types for plans, recharge, data usage, roaming, calls and billing history,
// and the flex family member lookup.
// Each route is a data class holding the account and request inputs it needs.
sealed class UltraApiRoute {

    /**
     * All properties are var and include ctx, so equals and hashCode depend on the Context too.
     * Changing a property after a route is stored in a hashed set or map breaks lookups.
     */
    data class GetPlans(
        var accountID: String,
        var ctx: Context
    ) : UltraApiRoute()

    data class GetRecharge(
        var accountID: String,
        var ctx: Context
    ) : UltraApiRoute()

    data class GetAalRecharge(
        var accountID: String,
        var ctx: Context
    ) : UltraApiRoute()

    data class GetDataUsage(
        var accountID: String,
        var ctx: Context
    ) : UltraApiRoute()

    data class GetRoaming(
        var accountID: String,
        var ctx: Context
    ) : UltraApiRoute()

    /**
     * limit is required, but start and end may be null.
     */
    data class GetCallsHistory(
        var accountID: String,
        var limit: Long,
        var start: Long?,
        var end: Long?,
        var ctx: Context
    ) : UltraApiRoute()

    data class GetBillingHistory(
        var accountID: String,
        var limit: Long,
        var start: Long?,
        var end: Long?,
        var ctx: Context
    ) : UltraApiRoute()

    data class GetFlexFamilyMember(
        var accountID: String,
        var memberId: String,
        var ctx: Context
    ) : UltraApiRoute()
}
