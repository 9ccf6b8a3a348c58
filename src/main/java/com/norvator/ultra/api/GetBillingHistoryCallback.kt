/*
 * Parses a billing history response into a BillingHistoryResult and passes it on with an empty
 * message. A failure logs the server message and passes null together with it.
 */
package com.norvator.ultra.api

import com.norvator.ultra.model.BillingHistoryResult

import timber.log.Timber

internal class GetBillingHistoryCallback(
    private val completion: (BillingHistoryResult?, String) -> Unit
) : (Boolean, UltraApiResponse) -> Unit {

    override fun invoke(success: Boolean, response: UltraApiResponse) {
        if (success) {
            val result = BillingHistoryResult.create(response.json)
            completion(result, "")
        } else {
            Timber.i("Response Error: %s", response.message)
            completion(null, response.message)
        }
    }
}
