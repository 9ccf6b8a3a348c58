/*
 * Reports an eSIM replacement recharge result, parsing the checkout status on success and choosing
 * an error key or formatted message on failure.
 */
package com.norvator.ultra.api

import com.norvator.ultra.model.CheckoutStatusResult
import timber.log.Timber

internal class ESimReplacementRechargeCallback(
    val completion: (CheckoutStatusResult?, String) -> Unit,
    val client: UltraApiClient
) : (Boolean, UltraApiResponse) -> Unit {

    override fun invoke(success: Boolean, response: UltraApiResponse) {
        if (success) {
            val checkout = CheckoutStatusResult.create(response.json)
            // Unlike the other checkout callbacks, success forwards the response message rather
            // than an empty string.
            completion.invoke(checkout, response.message)
        } else {
            // A 403 maps to the fixed key invalidVerificationCode; any other failure text is built
            // by the client from the whole response.
            val errMsg =
                if (response.statusCode == 403) "invalidVerificationCode" else client.getFormattedErrorMessage(response)
            Timber.i("Response Error: %s", errMsg)
            completion.invoke(null, errMsg)
        }
    }
}
