/*
 * Parses an auto-recharge response into an AutoRechargeResult and passes it on with an empty
 * message. A failure logs the server text and passes null with it.
 */
package com.norvator.ultra.api

import com.norvator.ultra.model.AutoRechargeResult

import timber.log.Timber

internal class GetAutoRechargeCallback(
    private val completion: (AutoRechargeResult?, String) -> Unit
) : (Boolean, UltraApiResponse) -> Unit {

    override fun invoke(success: Boolean, response: UltraApiResponse) {
        if (success) {
            val result = AutoRechargeResult.create(response.json)
            completion(result, "")
        } else {
            Timber.i("Response Error: %s", response.message)
            completion(null, response.message)
        }
    }
}
