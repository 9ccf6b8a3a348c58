/*
 * Turns an API reply into a four-argument completion: for the OTP code the third argument is true
 * and the response JSON is passed, while other failures first go to the manager's error handling.
 */
package com.norvator.ultra.viewmodels.data

import com.norvator.ultra.api.UltraApiResponse
import org.json.JSONObject

internal class ActivateReplacementSimCallback(
    private val completion: (Boolean, String?, Boolean, JSONObject?) -> Unit,
    private val manager: DataLayerManager
) : (Boolean, String?, UltraApiResponse) -> Unit {

    override fun invoke(success: Boolean, errorCode: String?, response: UltraApiResponse) {
        // OTP verification required: pass the response body on to the caller
        if (errorCode == "OTP_VERIFICATION_403") {
            completion(success, errorCode, true, response.json)
            return;
        }

        if (!success) {
            // Process the error
            manager.processApiError(errorCode ?: "", false)
        }

        // A false flag and null JSON mark every non-OTP outcome, whether it succeeded or failed.
        completion(success, errorCode, false, null)
    }
}
