package com.norvator.ultra.api

import android.content.Context

/**
 * Sealed, so every route is declared in this file and a when over routes can be exhaustive without
 * an else branch.
 */
sealed class UltraApiRoute {
    /**
     * Being a data class, ctx takes part in equals and hashCode, so routes that differ only in
     * context are unequal.
     */
    data class PostFlexFamilyPay(var accountID: String, var pay: Boolean, var ctx: Context) : UltraApiRoute()
    data class PostFlexFamilyMemberUpgrade(var accountID: String, var memberId: String, var ctx: Context) : UltraApiRoute()
    data class DeleteFlexFamilyMember(var accountID: String, var memberId: String, var ctx: Context) : UltraApiRoute()
    data class GetBilling(var accountID: String, var ctx: Context) : UltraApiRoute()

    // Checkout
    data class GetCheckoutPlan(var accountID: String, var productID: String, var boltOns: Array<String>?, var ctx: Context) : UltraApiRoute()
    data class GetCheckoutWallet(var accountID: String, var amount: String, var ctx: Context) : UltraApiRoute()
    data class GetCheckoutBoltOn(var accountID: String, var productID: String, var ctx: Context) : UltraApiRoute()
}
