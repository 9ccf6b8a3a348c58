/*
 * Converts the API result of a password update into a three-argument completion: success flag,
 * OTP-required flag and the server JSON for the OTP step. Failures without an OTP request are
 * first handed to processApiError.
 */
package com.norvator.ultra.viewmodels.data

import com.norvator.ultra.api.UltraApiResponse
import org.json.JSONObject

internal class PutPasswordCallback internal constructor(private val completion: Function3<Boolean, Boolean, JSONObject?, Unit>, private val manager: DataLayerManager) : Function3<Boolean, String, UltraApiResponse, Unit> {
    override fun invoke(success: Boolean, message: String, response: UltraApiResponse) {
        // The server asks for an OTP check; pass its JSON on to the caller.
        if ((message == "OTP_VERIFICATION_403")) {
            completion(false, true, response.json)
        } else {
            if (!success) {
                manager.processApiError(message, false)
            }
            // Both success and non-OTP failure end here, with the OTP flag false and no JSON.
            completion(success, false, null)
        }
    }

}
