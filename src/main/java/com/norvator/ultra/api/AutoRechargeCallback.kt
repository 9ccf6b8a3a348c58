package com.norvator.ultra.api

import timber.log.Timber

internal class AutoRechargeCallback(val completion: (Boolean, String) -> Unit) : (Boolean, UltraApiResponse) -> Unit {
    /**
     * Reduces the response to a flag and message; the message is empty on success.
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
