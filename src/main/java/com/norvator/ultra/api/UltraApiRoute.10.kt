package com.norvator.ultra.api

import android.content.Context
import com.norvator.ultra.model.ShippingAddress

/**
 * Sealed, so a `when` used as an expression over routes must name every subclass, and adding a
 * route means adding a branch there.
 */
sealed class UltraApiRoute {
    data class GetSimReplacementCheckout(
        var accountID: String,
        var ctx: Context,
    ) : UltraApiRoute()

    /**
     * Unlike deviceData, verificationCode has no default, so callers must pass it, even as null.
     */
    data class PostSimReplacementCheckout(
        var accountID: String,
        var payment: String,
        val deviceData: String? = null,
        val verificationCode: String?,
        var ctx: Context,
    ) : UltraApiRoute()

    data class GetShippingAddress(
        var accountID: String,
        var ctx: Context,
    ) : UltraApiRoute()

    data class PostShippingAddress(
        var accountID: String,
        var address: ShippingAddress,
        var ctx: Context,
    ) : UltraApiRoute()

    data class PostSimReplacementActivation(
        var accountID: String,
        var iccid: String,
        val verificationCode: String?,
        var ctx: Context,
    ) : UltraApiRoute()

    data class GetESimReplacement(
        var accountID: String,
        var ctx: Context,
    ) : UltraApiRoute()

    data class PostESimReplacement(
        var accountID: String,
        var payment: String,
        var verificationCode: String?,
        var ctx: Context,
    ) : UltraApiRoute()
}
