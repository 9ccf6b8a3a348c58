/*
 * Adapts the generic (success, response) callback for replacement SIM activation into a completion
 * that also gets a message and the raw response.
 */
package com.norvator.ultra.api

import timber.log.Timber

internal class ActivateReplacementSimCallback(
    private val completion: (Boolean, String, UltraApiResponse) -> Unit
) : (Boolean, UltraApiResponse) -> Unit {

    override fun invoke(success: Boolean, response: UltraApiResponse) {
        // This check runs before the success flag, so a 403 is always reported as a failure with
        // this fixed code, even when success is true.
        if (response.statusCode == 403) {
            completion(false, "OTP_VERIFICATION_403", response)
            return
        }

        if (success) {
            completion(true, response.message, response)
        } else {
            Timber.i("Response Error: %s", response.message)
            completion(false, response.message, response)
        }
    }
}
