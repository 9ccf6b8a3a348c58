/*
 * Reduces a forgot-password response to a flag and a message: empty on success, the server text on
 * failure, with no logging.
 */
package com.norvator.ultra.api

internal class ForgotPasswordCallback(
    private val completion: (Boolean, String) -> Unit
) : (Boolean, UltraApiResponse) -> Unit {

    override fun invoke(success: Boolean, response: UltraApiResponse) {
        if (success) {
            completion(true, "")
        } else {
            completion(false, response.message)
        }
    }
}
