/*
 * Parses a plan checkout response into a CheckoutResult and passes it on with an empty message. A
 * failure logs the server message and passes null with it.
 */
package com.norvator.ultra.api

import com.norvator.ultra.model.CheckoutResult

import timber.log.Timber

internal class GetCheckoutPlanCallback(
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
