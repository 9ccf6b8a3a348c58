package com.norvator.ultra.api

import timber.log.Timber

internal class FlexFamilyPayCallback(val completion: (Boolean, String) -> Unit) : (Boolean, UltraApiResponse) -> Unit {
    override fun invoke(p1: Boolean, p2: UltraApiResponse) {
        val isSuccess = p1
        // Success forwards an empty message; failure logs and forwards the server message.
        if (isSuccess) {
            completion.invoke(isSuccess, "")
        } else {
            Timber.i("Response Error: %s", p2.message)
            completion.invoke(isSuccess, p2.message)
        }
    }
}
