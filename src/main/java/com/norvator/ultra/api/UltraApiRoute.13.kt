package com.norvator.ultra.api

import android.content.Context

/**
 * Sealed, so a when over routes needs no else branch.
 */
sealed class UltraApiRoute {

    data class GetMultilinePrimary(
        var accountID: String,
        var ctx: Context
    ) : UltraApiRoute()

    data class GetLDIdentificationRules(
        var ctx: Context
    ) : UltraApiRoute()

}
