/*
 * Turns the API result of a personal-info post into the caller's completion, which takes success,
 * whether OTP verification is needed, and the server JSON for that check. Other failures go to
 * processApiError before completion runs.
 */
package com.norvator.ultra.viewmodels.data

import com.norvator.ultra.api.UltraApiResponse
import org.json.JSONObject

internal class PostPersonalInfoCallback internal constructor(private val completion: Function3<Boolean, Boolean, JSONObject?, Unit>, private val manager: DataLayerManager) : Function3<Boolean, String, UltraApiResponse, Unit> {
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
