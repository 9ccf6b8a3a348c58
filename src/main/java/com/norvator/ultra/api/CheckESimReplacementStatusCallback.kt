/*
 * Parses an eSIM replacement status response for the completion. Unlike the sibling callbacks,
 * success passes the server message on instead of an empty string.
 */
package com.norvator.ultra.api

import com.norvator.ultra.model.ReplacementSimStatusResult

import timber.log.Timber

internal class CheckESimReplacementStatusCallback(
    private val completion: (ReplacementSimStatusResult?, String) -> Unit,
    private val client: UltraApiClient
) : (Boolean, UltraApiResponse) -> Unit {

    override fun invoke(success: Boolean, response: UltraApiResponse) {
        if (success) {
            val result = ReplacementSimStatusResult.create(response.json)
            completion(result, response.message)
        } else {
            // On failure, the client's formatted error text is used, not the raw server message,
            // and it is also what gets logged.
            val errorMessage = client.getFormattedErrorMessage(response)
            Timber.i("Response Error: %s", errorMessage)
            completion(null, errorMessage)
        }
    }
}
