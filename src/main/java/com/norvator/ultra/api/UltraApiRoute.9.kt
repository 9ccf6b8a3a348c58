package com.norvator.ultra.api

import android.content.Context
import com.norvator.ultra.model.PersonalResult
import com.norvator.ultra.model.WifiCallingResult

/**
 * Sealed, so an exhaustive when over these routes stops compiling until each new subclass added
 * here is handled.
 */
sealed class UltraApiRoute {

    /**
     * Data class equality includes ctx, so two routes with the same accountID but different
     * contexts compare unequal.
     */
    data class GetPersonalInfo(
        var accountID: String,
        var ctx: Context,
    ) : UltraApiRoute()

    data class PostPersonalInfo(
        var accountID: String,
        var personal: PersonalResult,
        val verificationCode: String?,
        var ctx: Context,
    ) : UltraApiRoute()

    data class PutPassword(
        var accountID: String,
        var password: String?,
        val verificationCode: String?,
        var ctx: Context,
    ) : UltraApiRoute()

    data class GetAutoRecharge(
        var accountID: String,
        var ctx: Context,
    ) : UltraApiRoute()

    data class PostAutoRecharge(
        var accountID: String,
        var autoRecharge: Boolean,
        var payGoWalletRechargeAmount: Int?,
        var ctx: Context,
    ) : UltraApiRoute()

    data class GetWifiCalling(
        var accountID: String,
        var ctx: Context,
    ) : UltraApiRoute()

    data class PostWifiCalling(
        var accountID: String,
        var wifiCalling: WifiCallingResult,
        var ctx: Context,
    ) : UltraApiRoute()

}
