package com.norvator.ultra.api

import com.norvator.ultra.model.PayGoUsageResult

import timber.log.Timber

internal class GetPayGoUsageCallback(
    private val completion: (PayGoUsageResult?, String) -> Unit
) : (Boolean, UltraApiResponse) -> Unit {

    override fun invoke(success: Boolean, response: UltraApiResponse) {
        if (success) {
            // The PayGo usage is parsed on success; a failure passes null with the server message.
            val result = PayGoUsageResult.create(response.json)
            completion(result, "")
        } else {
            Timber.i("Response Error: %s", response.message)
            completion(null, response.message)
        }
    }
}
