/*
 * Parses a PayPalToken from a successful response and passes it with an empty message; a failure
 * logs and passes null with response.message.
 */
package com.norvator.ultra.api

import com.norvator.ultra.model.PayPalToken
import timber.log.Timber

internal class TokenizeBraintreeCreditCardCallback(
    private val completion: (PayPalToken?, String) -> Unit,
) : (Boolean, UltraApiResponse) -> Unit {
    override fun invoke(
        success: Boolean,
        response: UltraApiResponse,
    ) {
        if (success) {
            val token = PayPalToken.create(response.json)
            // Logs only whether a client token is present, true or false, never the token value.
            Timber.w("*** BT token " + (token?.clientToken != null))
            completion(token, "")
        } else {
            Timber.i("Response Error: %s", response.message)
            completion(null, response.message)
        }
    }
}
