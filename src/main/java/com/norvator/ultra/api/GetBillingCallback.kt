/*
 * Parses a billing response into a BillingResult and hands it to the completion with an empty
 * message. A failure logs the server message and passes null along with it.
 */
package com.norvator.ultra.api

import com.norvator.ultra.model.BillingResult

import timber.log.Timber

internal class GetBillingCallback(
    private val completion: (BillingResult?, String) -> Unit
) : (Boolean, UltraApiResponse) -> Unit {

    override fun invoke(success: Boolean, response: UltraApiResponse) {
        if (success) {
            val result = BillingResult.create(response.json)
            completion(result, "")
        } else {
            Timber.i("Response Error: %s", response.message)
            completion(null, response.message)
        }
    }
}
