package com.norvator.ultra.api

import com.norvator.ultra.model.multiline.MultilinePrimaryResult

import timber.log.Timber

internal class GetMultilinePrimaryCallback(
    private val completion: (MultilinePrimaryResult?, String) -> Unit
) : (Boolean, UltraApiResponse) -> Unit {

    override fun invoke(success: Boolean, response: UltraApiResponse) {
        if (success) {
            // The parsed multiline data goes to completion; a failure passes null with the server message.
            val result = MultilinePrimaryResult.create(response.json)
            completion(result, "")
        } else {
            Timber.i("Response Error: %s", response.message)
            completion(null, response.message)
        }
    }
}
