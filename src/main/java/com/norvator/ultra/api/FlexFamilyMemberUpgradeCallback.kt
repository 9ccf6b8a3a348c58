/*
 * Relays the upgrade outcome by passing the received success flag straight through, with an empty
 * message on success or the logged server message on failure.
 */
package com.norvator.ultra.api

import timber.log.Timber

internal class FlexFamilyMemberUpgradeCallback(
    val completion: (Boolean, String) -> Unit
) : (Boolean, UltraApiResponse) -> Unit {

    override fun invoke(success: Boolean, response: UltraApiResponse) {
        if (success) {
            completion.invoke(success, "")
        } else {
            Timber.i("Response Error: %s", response.message)
            completion.invoke(success, response.message)
        }
    }
}
