/*
 * Parses a data usage response into a DataUsageResult and passes it on with an empty message. On
 * failure it logs the server message and passes null with it.
 */
package com.norvator.ultra.api

import com.norvator.ultra.model.DataUsageResult

import timber.log.Timber

internal class GetDataUsageCallback(
    private val completion: (DataUsageResult?, String) -> Unit
) : (Boolean, UltraApiResponse) -> Unit {

    override fun invoke(success: Boolean, response: UltraApiResponse) {
        if (success) {
            val result = DataUsageResult.create(response.json)
            completion(result, "")
        } else {
            Timber.i("Response Error: %s", response.message)
            completion(null, response.message)
        }
    }
}
