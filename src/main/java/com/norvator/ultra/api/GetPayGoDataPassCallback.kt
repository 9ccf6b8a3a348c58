package com.norvator.ultra.api

import com.norvator.ultra.model.PayGoDataPassResult

import timber.log.Timber

internal class GetPayGoDataPassCallback(
    private val completion: (PayGoDataPassResult?, String) -> Unit
) : (Boolean, UltraApiResponse) -> Unit {

    override fun invoke(success: Boolean, response: UltraApiResponse) {
        if (success) {
            // The data pass is parsed on success; a failure passes null with the server message.
            val result = PayGoDataPassResult.create(response.json)
            completion(result, "")
        } else {
            Timber.i("Response Error: %s", response.message)
            completion(null, response.message)
        }
    }
}
