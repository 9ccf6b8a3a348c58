package com.norvator.ultra.api

import timber.log.Timber

internal class LoadPayGoPinCallback(
    private val completion: (Boolean, String) -> Unit
) : (Boolean, UltraApiResponse) -> Unit {

    override fun invoke(success: Boolean, response: UltraApiResponse) {
        if (success) {
            // Loading a PIN returns no data, so success only carries an empty message.
            completion(true, "")
        } else {
            Timber.i("Response Error: %s", response.message)
            completion(false, response.message)
        }
    }
}
