package com.norvator.ultra.api

import com.norvator.ultra.model.CallsHistoryResult

import timber.log.Timber

internal class GetCallHistoryCallback(
    private val completion: (CallsHistoryResult?, String) -> Unit
) : (Boolean, UltraApiResponse) -> Unit {

    override fun invoke(success: Boolean, response: UltraApiResponse) {
        if (success) {
            // Success hands over the parsed result (null if it does not parse) and an empty
            // message; a failure gives null and the server text.
            val result = CallsHistoryResult.create(response.json)
            completion(result, "")
        } else {
            Timber.i("Response Error: %s", response.message)
            completion(null, response.message)
        }
    }
}
