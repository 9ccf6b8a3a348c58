package com.norvator.ultra.api

import com.norvator.ultra.model.CallsHistoryResult

import timber.log.Timber

internal class GetLastCallHistoryCallback(
    private val completion: (CallsHistoryResult?, String) -> Unit
) : (Boolean, UltraApiResponse) -> Unit {

    override fun invoke(success: Boolean, response: UltraApiResponse) {
        if (success) {
            // The history, limited to the last call, is parsed on success; a failure gives null and the server text.
            val result = CallsHistoryResult.create(response.json)
            completion(result, "")
        } else {
            Timber.i("Response Error: %s", response.message)
            completion(null, response.message)
        }
    }
}
