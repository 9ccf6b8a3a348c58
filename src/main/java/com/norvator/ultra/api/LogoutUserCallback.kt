/*
 * Reduces a logout response to true with an empty message, or false with the server message.
 */
package com.norvator.ultra.api

internal class LogoutUserCallback(
    val completion: (Boolean, String) -> Unit
) : (Boolean, UltraApiResponse) -> Unit {

    override fun invoke(success: Boolean, response: UltraApiResponse) {
        if (success) {
            completion.invoke(true, "")
        } else {
            completion.invoke(false, response.message)
        }
    }
}
