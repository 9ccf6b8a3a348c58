package com.norvator.ultra.api

import com.norvator.ultra.model.WifiCallingResult

import timber.log.Timber

internal class GetWifiCallingCallback(
    private val completion: (WifiCallingResult?, String) -> Unit
) : (Boolean, UltraApiResponse) -> Unit {

    override fun invoke(success: Boolean, response: UltraApiResponse) {
        if (success) {
            // The Wi-Fi calling settings are parsed on success; a failure gives null and the server text.
            val result = WifiCallingResult.create(response.json)
            completion(result, "")
        } else {
            Timber.i("Response Error: %s", response.message)
            completion(null, response.message)
        }
    }
}
