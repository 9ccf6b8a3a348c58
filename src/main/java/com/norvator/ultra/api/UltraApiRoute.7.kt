package com.norvator.ultra.api

import android.content.Context
import com.norvator.ultra.model.BillingInfo

// Nested route types for billing, plan and recharge requests,
// each holding the values that its request needs.
sealed class UltraApiRoute {
    data class PostAalRecharge(
        var accountID: String,
        var amount: Double?,
        var payment: String,
        val deviceData: String? = null,
        var ctx: Context
    ) : UltraApiRoute()

    data class PostBilling(
        var accountID: String,
        var billing: BillingInfo,
        var ctx: Context
    ) : UltraApiRoute()

    data class DeleteBilling(
        var accountID: String,
        var ctx: Context
    ) : UltraApiRoute()

    /**
     * Generated equals and hashCode compare boltOns by array reference, not contents, so two
     * routes with the same bolt-ons are unequal.
     */
    data class PostNextPlan(
        var accountID: String,
        var productID: String,
        var boltOns: Array<String>?,
        var ctx: Context
    ) : UltraApiRoute()

    /**
     * boltOns compares by reference here too; deviceData may be omitted and then stays null.
     */
    data class PostCheckoutPlan(
        var accountID: String,
        var productID: String,
        var boltOns: Array<String>?,
        var payment: String,
        val deviceData: String? = null,
        var ctx: Context
    ) : UltraApiRoute()

    data class PostCheckoutRecharge(
        var accountID: String,
        var payment: String,
        val deviceData: String? = null,
        var ctx: Context
    ) : UltraApiRoute()
}
