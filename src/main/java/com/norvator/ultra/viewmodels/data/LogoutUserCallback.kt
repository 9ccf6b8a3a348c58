/*
 * Passes only the success flag to the completion and drops the message.
 */
package com.norvator.ultra.viewmodels.data

internal class LogoutUserCallback(
    val completion: (Boolean) -> Unit
) : (Boolean, String) -> Unit  {

    override fun invoke(success: Boolean, errorMessage: String) {
        completion(success)
    }
}
