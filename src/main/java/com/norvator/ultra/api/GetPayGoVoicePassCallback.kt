package com.norvator.ultra.api

import com.norvator.ultra.model.PayGoVoicePassResult

import timber.log.Timber

internal class GetPayGoVoicePassCallback(
    private val completion: (PayGoVoicePassResult?, String) -> Unit
) : (Boolean, UltraApiResponse) -> Unit {

    override fun invoke(success: Boolean, response: UltraApiResponse) {
        if (success) {
            // The voice pass is parsed on success; a failure passes null with the server message.
            val result = PayGoVoicePassResult.create(response.json)
            completion(result, "")
        } else {
            Timber.i("Response Error: %s", response.message)
            completion(null, response.message)
        }
    }
}
