/*
 * Turns a billing API response into a yes/no completion. On success the message is empty; on
 * failure the response message is logged and forwarded.
 */
package com.norvator.ultra.api

import timber.log.Timber

internal class BillingCallback(val completion: (Boolean, String) -> Unit) : (Boolean, UltraApiResponse) -> Unit {
    override fun invoke(isSuccess: Boolean, response: UltraApiResponse) {
        if (isSuccess) {
            completion.invoke(true, "")
        } else {
            Timber.i("Response Error: %s", response.message)
            completion.invoke(false, response.message)
        }
    }
}
