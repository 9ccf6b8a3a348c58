/*
 * Parses a plans response into an array of PlanResult and passes it on with an empty message. On
 * failure it logs the server message and passes null with it.
 */
package com.norvator.ultra.api

import com.norvator.ultra.model.PlanResult

import timber.log.Timber

internal class GetAllPlansCallback(
    private val completion: (Array<PlanResult>?, String) -> Unit
) : (Boolean, UltraApiResponse) -> Unit {

    override fun invoke(success: Boolean, response: UltraApiResponse) {
        if (success) {
            val result = PlanResult.createArray(response.json)
            completion(result, "")
        } else {
            Timber.i("Response Error: %s", response.message)
            completion(null, response.message)
        }
    }
}
