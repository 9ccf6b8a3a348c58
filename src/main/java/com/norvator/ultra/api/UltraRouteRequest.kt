/*
 * A Volley string request that reads its params, headers and body from an UltraApiRoute each time
 * Volley asks for them, rather than copying them at construction. Response and error parsing stay
 * with StringRequest, and the body is declared as JSON.
 */
package com.norvator.ultra.api

import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest

class UltraRouteRequest(
    private val routeUltra: UltraApiRoute,
    method: Int,
    url: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(method, url, listener, errorListener) {

    override fun getParams(): MutableMap<String, String> {
        // Not a copy: callers receive the route's own map.
        return routeUltra.params
    }

    /**
     * Like the params, this is the route's own map, so edits made to it later still reach the
     * request.
     */
    override fun getHeaders(): MutableMap<String, String> {
        return routeUltra.headers
    }

    /**
     * Raw bytes from the route are sent as is.
     */
    override fun getBody(): ByteArray {
        return routeUltra.body
    }

    /**
     * Both parse overrides pass straight through to StringRequest without change.
     */
    override fun parseNetworkError(volleyError: VolleyError): VolleyError {
        return super.parseNetworkError(volleyError)
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        return super.parseNetworkResponse(response)
    }

    /**
     * Volley reports this as the Content-Type of the body returned by getBody.
     */
    override fun getBodyContentType(): String {
        return "application/json"
    }
}
