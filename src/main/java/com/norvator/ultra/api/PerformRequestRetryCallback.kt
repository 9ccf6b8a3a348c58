/*
 * Runs after an attempt to recover from an auth failure. On success it re-issues the original
 * route through performRequest, with true as its second argument and the original completion.
 */
package com.norvator.ultra.api

import com.android.volley.VolleyError

internal class PerformRequestRetryCallback(val client: UltraApiClient, val routeUltra: UltraApiRoute, val completion: (Boolean, UltraApiResponse) -> Unit, val error: VolleyError) : (Boolean, Int?) -> Unit {
    override fun invoke(success: Boolean, statusCode: Int?) {
        if (success) {
            client.performRequest(routeUltra, true, completion)
        } else {
            // A null status still goes to the unauth handler with the original Volley error. Only
            // the IP_Fingerprint_Handling code skips it, and then the completion is not called
            // here.
            if (statusCode == null || statusCode != ApiError.IP_Fingerprint_Handling.code)
                client.handleUnauthError(error, completion)
        }
    }
}
