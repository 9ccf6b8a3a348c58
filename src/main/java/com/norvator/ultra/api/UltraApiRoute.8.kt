package com.norvator.ultra.api

import android.content.Context
import com.norvator.ultra.model.PreferencesResult

// Route types that carry request parameters for checkout and preferences calls.
sealed class UltraApiRoute {
    /**
     * deviceData defaults to null, so callers may leave it out. Like ctx, it is a constructor
     * property and so takes part in equals and hashCode.
     */
    data class PostCheckoutWallet(
        var accountID: String,
        var amount: String,
        var payment: String,
        val deviceData: String? = null,
        var ctx: Context
    ) : UltraApiRoute()
    data class PostCheckoutBoltOn(
        var accountID: String,
        var productID: String,
        var payment: String,
        val deviceData: String? = null,
        var ctx: Context
    ) : UltraApiRoute()
    /**
     * This checkout route carries no payment or deviceData, only an amount.
     */
    data class PostCheckoutFlex(
        var accountID: String,
        var amount: String,
        var ctx: Context
    ) : UltraApiRoute()
    data class PostCheckoutFlexOrder(
        var accountID: String,
        var orderID: String,
        var payment: String,
        val deviceData: String? = null,
        var ctx: Context
    ) : UltraApiRoute()
    data class GetPreferences(
        var accountID: String,
        var ctx: Context
    ) : UltraApiRoute()
    data class PostPreferences(
        var accountID: String,
        var preferences: PreferencesResult,
        var ctx: Context
    ) : UltraApiRoute()
}
