/*
 * Turns a (success, response) API result into a completion taking a CheckoutStatusResult and a
 * message: success passes the result parsed from response.json with an empty message, and failure
 * logs and passes null with response.message.
 */
package com.norvator.ultra.api

import com.norvator.ultra.model.CheckoutStatusResult
import timber.log.Timber

internal class PostRechargeCallback(
    private val completion: (CheckoutStatusResult?, String) -> Unit,
) : (Boolean, UltraApiResponse) -> Unit {
    override fun invoke(
        success: Boolean,
        response: UltraApiResponse,
    ) {
        if (success) {
            val checkout = CheckoutStatusResult.create(response.json)
            completion(checkout, "")
        } else {
            Timber.i("Response Error: %s", response.message)
            completion(null, response.message)
        }
    }
}
