/*
 * Relays a personal info update with the raw response attached to every outcome.
 */
package com.norvator.ultra.api

import timber.log.Timber

internal class PersonalInfoCallback(
    val completion: (isSuccess: Boolean, errMsg: String, response: UltraApiResponse) -> Unit
) : (Boolean, UltraApiResponse) -> Unit {

    override fun invoke(isSuccess: Boolean, response: UltraApiResponse) {
        // A 403 takes precedence over isSuccess and reports failure with the OTP_VERIFICATION_403
        // marker instead of the server message.
        if (response.statusCode == 403) {
            Timber.i("Response Error: %s", "OTP_VERIFICATION_403")
            completion.invoke(false, "OTP_VERIFICATION_403", response)
        } else if (isSuccess) {
            completion.invoke(true, "", response)
        } else {
            Timber.i("Response Error: %s", response.message)
            completion.invoke(false, response.message, response)
        }
    }
}
