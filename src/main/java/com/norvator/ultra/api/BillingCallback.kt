package com.norvator.ultra.api

import timber.log.Timber

internal class BillingCallback(val completion: (Boolean, String) -> Unit) : (Boolean, UltraApiResponse) -> Unit {
    /**
     * Failure logs and forwards the server message; success always reports an empty string.
     */
    override fun invoke(p1: Boolean, p2: UltraApiResponse) {
        val isSuccess = p1
        if (isSuccess) {
            completion.invoke(true, "")
        } else {
            Timber.i("Response Error: %s", p2.message)
            completion.invoke(false, p2.message)
        }
    }
}
