/*
 * Maps an API result to a flag and message for push-token registration: an empty message on
 * success, response.message on failure, and nothing is logged.
 */
package com.norvator.ultra.api

internal class RegisterPushTokenCallback(
    private val completion: (Boolean, String) -> Unit,
) : (Boolean, UltraApiResponse) -> Unit {
    override fun invoke(
        success: Boolean,
        response: UltraApiResponse,
    ) {
        if (success) {
            completion(success, "")
        } else {
            completion(false, response.message)
        }
    }
}
