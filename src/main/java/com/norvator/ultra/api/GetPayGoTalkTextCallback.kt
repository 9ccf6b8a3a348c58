package com.norvator.ultra.api

import com.norvator.ultra.model.PayGoTalkTextResult

import timber.log.Timber

internal class GetPayGoTalkTextCallback(
    private val completion: (PayGoTalkTextResult?, String) -> Unit
) : (Boolean, UltraApiResponse) -> Unit {

    override fun invoke(success: Boolean, response: UltraApiResponse) {
        if (success) {
            // The talk and text usage is parsed on success; a failure passes null with the server message.
            val result = PayGoTalkTextResult.create(response.json)
            completion(result, "")
        } else {
            Timber.i("Response Error: %s", response.message)
            completion(null, response.message)
        }
    }
}
