/*
 * Parses a PayGoValidatePinResult from a successful PIN-validation response and passes it with an
 * empty message. A failure logs and passes null with response.message instead.
 */
package com.norvator.ultra.api

import com.norvator.ultra.model.PayGoValidatePinResult
import timber.log.Timber

internal class ValidatePayGoPinCallback(
    private val completion: (PayGoValidatePinResult?, String) -> Unit,
) : (Boolean, UltraApiResponse) -> Unit {
    override fun invoke(
        success: Boolean,
        response: UltraApiResponse,
    ) {
        if (success) {
            val result = PayGoValidatePinResult.create(response.json)
            completion(result, "")
        } else {
            Timber.i("Response Error: %s", response.message)
            completion(null, response.message)
        }
    }
}
