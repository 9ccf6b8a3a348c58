/*
 * Parses a flex checkout response into a CheckoutFlexResult and hands it on with an empty message.
 * On failure it logs the server message and hands on null with it.
 */
package com.norvator.ultra.api

import com.norvator.ultra.model.CheckoutFlexResult

import timber.log.Timber

internal class GetCheckoutFlexCallback(
    private val completion: (CheckoutFlexResult?, String) -> Unit
) : (Boolean, UltraApiResponse) -> Unit {

    override fun invoke(success: Boolean, response: UltraApiResponse) {
        if (success) {
            val result = CheckoutFlexResult.create(response.json)
            completion(result, "")
        } else {
            Timber.i("Response Error: %s", response.message)
            completion(null, response.message)
        }
    }
}
