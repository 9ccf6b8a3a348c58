/*
 * Reports a new SIM payment to a completion that also receives the raw response.
 */
package com.norvator.ultra.api

import com.norvator.ultra.model.CheckoutStatusResult
import timber.log.Timber

internal class PayForNewSimCallback(val completion: (CheckoutStatusResult?, String, UltraApiResponse) -> Unit) :
    (Boolean, UltraApiResponse) -> Unit {
    override fun invoke(isSuccess: Boolean, response: UltraApiResponse) {
        // This is checked before isSuccess, so any 403 short-circuits with a null result and the
        // fixed OTP_VERIFICATION_403 code.
        if (response.statusCode == 403) {
            val result: CheckoutStatusResult? = null
            val errMsg = "OTP_VERIFICATION_403"
            completion.invoke(result, errMsg, response)
            return
        }
        val result: CheckoutStatusResult?
        val errMsg: String
        if (isSuccess) {
            result = CheckoutStatusResult.create(response.json)
            // Success also forwards the server message, not an empty string.
            errMsg = response.message
        } else {
            Timber.i("Response Error: %s", response.message)
            result = null
            errMsg = response.message
        }
        completion.invoke(result, errMsg, response)
    }
}
