/*
 * Turns an API response into a pass/fail completion. Success passes true with an empty message;
 * failure logs the server message and passes it on with false.
 */
package com.norvator.ultra.api

import timber.log.Timber

internal class AutoRechargeCallback(val completion: (Boolean, String) -> Unit) : (Boolean, UltraApiResponse) -> Unit {
    override fun invoke(isSuccess: Boolean, response: UltraApiResponse) {
        if (isSuccess) {
            completion.invoke(true, "")
        } else {
            Timber.i("Response Error: %s", response.message)
            completion.invoke(false, response.message)
        }
    }
}
