/*
 * Parses BillingInfo from a successful response and accepts it only when it carries a
 * paypageRegistrationId. Otherwise, or when the request fails, completion gets null and an error
 * message.
 */
package com.norvator.ultra.api

import com.norvator.ultra.R
import com.norvator.ultra.model.BillingInfo
import timber.log.Timber

internal class TokenizeVantivCreditCardCallback(
    private val completion: (BillingInfo?, String) -> Unit,
    private val client: UltraApiClient,
) : (Boolean, UltraApiResponse) -> Unit {
    override fun invoke(
        success: Boolean,
        response: UltraApiResponse,
    ) {
        if (success) {
            val billing = BillingInfo.create(response.json)
            val invalidToken = billing?.paypageRegistrationId
            // A successful request whose billing is null or lacks a registration id is treated as
            // a failure. It reports the localized Errorintoken string from the client's context.
            if (invalidToken != null) {
                completion(billing, "")
            } else {
                val errorMsg = client.ctx.getString(R.string.Errorintoken)
                Timber.i("Response Error: %s", errorMsg)
                completion(null, errorMsg)
            }
        } else {
            Timber.i("Response Error: %s", response.message)
            completion(null, response.message)
        }
    }
}
