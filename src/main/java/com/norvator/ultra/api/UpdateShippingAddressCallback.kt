/*
 * Reports a shipping-address update as a flag plus response.message, which is passed on success as
 * well as on failure; only failures are logged.
 */
package com.norvator.ultra.api

import timber.log.Timber

internal class UpdateShippingAddressCallback(
    private val completion: (Boolean, String) -> Unit,
) : (Boolean, UltraApiResponse) -> Unit {
    override fun invoke(
        success: Boolean,
        response: UltraApiResponse,
    ) {
        if (success) {
            completion(true, response.message)
        } else {
            Timber.i("Response Error: %s", response.message)
            completion(false, response.message)
        }
    }
}
