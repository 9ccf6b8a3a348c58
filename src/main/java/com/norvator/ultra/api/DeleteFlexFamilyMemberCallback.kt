/*
 * Reduces a delete-family-member response to a flag and a message. The message is empty on
 * success; on failure the server text is logged and passed on.
 */
package com.norvator.ultra.api

import timber.log.Timber

internal class DeleteFlexFamilyMemberCallback(
    private val completion: (Boolean, String) -> Unit
) : (Boolean, UltraApiResponse) -> Unit {

    override fun invoke(success: Boolean, response: UltraApiResponse) {
        if (success) {
            completion(true, "")
        } else {
            Timber.i("Response Error: %s", response.message)
            completion(false, response.message)
        }
    }
}
