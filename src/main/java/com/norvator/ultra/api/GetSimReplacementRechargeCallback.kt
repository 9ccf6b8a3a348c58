package com.norvator.ultra.api

import com.norvator.ultra.model.CheckoutResult

import timber.log.Timber

internal class GetSimReplacementRechargeCallback(
    private val completion: (CheckoutResult?, String) -> Unit
) : (Boolean, UltraApiResponse) -> Unit {

    override fun invoke(success: Boolean, response: UltraApiResponse) {
        if (success) {
            // The replacement SIM checkout is parsed on success; otherwise completion gets null and the server text.
            val result = CheckoutResult.create(response.json)
            completion(result, "")
        } else {
            Timber.i("Response Error: %s", response.message)
            completion(null, response.message)
        }
    }
}
