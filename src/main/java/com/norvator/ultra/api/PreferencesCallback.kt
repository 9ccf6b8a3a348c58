/*
 * Converts a preferences API response to a boolean completion: an empty message on success, and
 * the logged server message on failure.
 */
package com.norvator.ultra.api

import timber.log.Timber

internal class PreferencesCallback(val completion: (Boolean, String) -> Unit) : (Boolean, UltraApiResponse) -> Unit {
    override fun invoke(isSuccess: Boolean, response: UltraApiResponse) {
        if (isSuccess) {
            completion.invoke(true, "")
        } else {
            Timber.i("Response Error: %s", response.message)
            completion.invoke(false, response.message)
        }
    }
}
