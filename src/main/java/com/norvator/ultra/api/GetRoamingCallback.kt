package com.norvator.ultra.api

import com.norvator.ultra.model.RoamingResult

import timber.log.Timber

internal class GetRoamingCallback(
    private val completion: (RoamingResult?, String) -> Unit
) : (Boolean, UltraApiResponse) -> Unit {

    override fun invoke(success: Boolean, response: UltraApiResponse) {
        if (success) {
            // The roaming amount is parsed on success; a failure reports null with the server message.
            val result = RoamingResult.create(response.json)
            completion(result, "")
        } else {
            Timber.i("Response Error: %s", response.message)
            completion(null, response.message)
        }
    }
}
