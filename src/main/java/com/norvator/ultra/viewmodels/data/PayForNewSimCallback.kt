/*
 * Adapts a checkout reply to a four-argument completion whose error slot carries the checkout
 * status reason, not the API error code; for the OTP code the flag is true and the response JSON
 * is passed.
 */
package com.norvator.ultra.viewmodels.data

import com.norvator.ultra.api.UltraApiResponse
import com.norvator.ultra.model.CheckoutStatusResult
import org.json.JSONObject

internal class PayForNewSimCallback(
    private val completion: (CheckoutStatusResult?, String?, Boolean, JSONObject?) -> Unit,
    private val manager: DataLayerManager
) : (CheckoutStatusResult?, String?, UltraApiResponse) -> Unit {

    override fun invoke(checkoutStatus: CheckoutStatusResult?, errorCode: String?, response: UltraApiResponse) {
        // OTP verification required: pass the response body on to the caller
        if (errorCode == "OTP_VERIFICATION_403") {
            completion(checkoutStatus, checkoutStatus?.reason, true, response.json)
            return;
        }

        // Failure is judged by a null status, and the error code, or an empty string if absent,
        // goes to error handling; the reason sent on is then null.
        if (checkoutStatus == null) {
            // Process the error
            manager.processApiError(errorCode ?: "", false)
        }

        completion(checkoutStatus, checkoutStatus?.reason, false, null)
    }
}
