/*
 * Maps a plan checkout response into a parsed status result plus error text, logging the message
 * when the call fails.
 */
package com.norvator.ultra.api

import com.norvator.ultra.model.CheckoutStatusResult
import timber.log.Timber

internal class CheckoutPlanCallback(val completion: (CheckoutStatusResult?, String) -> Unit) :
    (Boolean, UltraApiResponse) -> Unit {
    override fun invoke(isSuccess: Boolean, response: UltraApiResponse) {
        // Declared without a value so that each branch below assigns it exactly once.
        val result: CheckoutStatusResult?
        if (isSuccess) {
            result = CheckoutStatusResult.create(response.json)
        } else {
            result = null
            Timber.i("Response Error: %s", response.message)
        }
        // Success gets an empty message, and failure gets the server's message.
        val errMsg = if (isSuccess) "" else response.message
        completion.invoke(result, errMsg)
    }
}
