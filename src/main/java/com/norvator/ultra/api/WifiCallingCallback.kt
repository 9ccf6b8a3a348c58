/*
 * Reports a Wi-Fi calling request as a flag, a message and the raw response; the message is empty
 * on success and response.message on failure, which is also logged.
 */
package com.norvator.ultra.api

import timber.log.Timber

internal class WifiCallingCallback(
    private val completion: (Boolean, String, UltraApiResponse) -> Unit,
) : (Boolean, UltraApiResponse) -> Unit {
    override fun invoke(
        success: Boolean,
        response: UltraApiResponse,
    ) {
        if (success) {
            completion(true, "", response)
        } else {
            Timber.i("Response Error: %s", response.message)
            completion(false, response.message, response)
        }
    }
}
