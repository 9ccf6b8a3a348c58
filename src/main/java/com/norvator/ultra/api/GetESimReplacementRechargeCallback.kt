/*
 * Turns one API response into either a checkout result or an error string, and passes it to the
 * caller's completion once per invocation.
 */
package com.norvator.ultra.api

import com.norvator.ultra.model.CheckoutResult

import timber.log.Timber

internal class GetESimReplacementRechargeCallback(
    private val completion: (CheckoutResult?, String) -> Unit,
    private val client: UltraApiClient
) : (Boolean, UltraApiResponse) -> Unit {

    /**
     * On success, the parsed result goes out with an empty message. On failure, null goes out with
     * the client's formatted text, which is also logged.
     */
    override fun invoke(success: Boolean, response: UltraApiResponse) {
        if (success) {
            val result = CheckoutResult.create(response.json)
            completion(result, "")
        } else {
            // Failure text comes from the client's formatter, not the raw response message.
            val errorMessage = client.getFormattedErrorMessage(response)
            Timber.i("Response Error: %s", errorMessage)
            completion(null, errorMessage)
        }
    }
}
