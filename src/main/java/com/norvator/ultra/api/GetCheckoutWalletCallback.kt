/*
 * Parses a wallet checkout response into a CheckoutResult and hands it to the completion with an
 * empty message. A failure logs the server text and hands on null with it.
 */
package com.norvator.ultra.api

import com.norvator.ultra.model.CheckoutResult

import timber.log.Timber

internal class GetCheckoutWalletCallback(
    private val completion: (CheckoutResult?, String) -> Unit
) : (Boolean, UltraApiResponse) -> Unit {

    override fun invoke(success: Boolean, response: UltraApiResponse) {
        if (success) {
            val result = CheckoutResult.create(response.json)
            completion(result, "")
        } else {
            Timber.i("Response Error: %s", response.message)
            completion(null, response.message)
        }
    }
}
