package com.norvator.ultra.api

import android.content.Context

// Route classes that carry the account, PIN, phone number and context values for their API calls.
sealed class UltraApiRoute {

    /**
     * Equality and hashCode cover every property, ctx included, and all are var, so a route
     * changed after going into a hash set or map key gets lost.
     */
    data class CheckSimReplacementStatus(var accountID: String, var ctx: Context) :
        UltraApiRoute()

    data class GetPayGoUsage(var accountID: String, var ctx: Context) : UltraApiRoute()

    data class GetPayGoDataPass(var accountID: String, var ctx: Context) : UltraApiRoute()

    data class GetPayGoVoicePass(var accountID: String, var ctx: Context) : UltraApiRoute()

    data class GetPayGoTalkText(var accountID: String, var ctx: Context) : UltraApiRoute()

    data class ValidatePayGoPin(var accountID: String, var pin: String, var ctx: Context) :
        UltraApiRoute()

    data class LoadPayGoPin(
        var accountID: String,
        var pin: String,
        var msisdn: String,
        var ctx: Context
    ) :
        UltraApiRoute()

    /**
     * Carries only ctx, so two instances are equal whenever their contexts are equal.
     */
    data class BraintreeCreditCardTokenization(var ctx: Context):
        UltraApiRoute()
}
