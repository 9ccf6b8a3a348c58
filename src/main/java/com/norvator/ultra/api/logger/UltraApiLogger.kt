/*
 * Writes one-line summaries of API requests, successful responses and errors at warn level through
 * Timber, reading method, url, params, body and headers from an UltraApiRoute. Request logs give
 * only body size and header names, and success logs give only response length; error logs may
 * include the status code and response body. Each method swallows its own exceptions, so logging
 * never breaks the request flow.
 */
package com.norvator.ultra.api.logger

import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.norvator.ultra.api.UltraApiRoute
import java.net.URLEncoder
import timber.log.Timber

class UltraApiLogger {

  /**
   * Values are URL-encoded as UTF-8 while keys stay raw; for example {"q": "a b"} gives q=a+b.
   * Pairs follow HashMap iteration order, and an empty map gives an empty string.
   */
  private fun pairsToUrlQueryString(pairs: HashMap<String, String>): String {
    return pairs.map { (key, value) ->
      "$key=${URLEncoder.encode(value, "UTF-8")}"
    }.joinToString("&")
  }

  /**
   * isRetry is nullable; only an explicit true adds the Retry prefix, so null and false log alike.
   */
  fun logRequest(routeUltra: UltraApiRoute, isRetry: Boolean? = false) {
    try {
      val logMessage = java.lang.StringBuilder()
      if (isRetry == true) {
        logMessage.append("Retry ")
      }

      logMessage.append("Request - ${getHttpMethodString(routeUltra.httpMethod)}")
        .append("\n    url = ${routeUltra.url}")
        .append("\n params = ${pairsToUrlQueryString(routeUltra.params)}")
        .append("\n   body = ${routeUltra.body.size} bytes")
        .append("\nheaders = ${routeUltra.headers.keys.joinToString(", ")}")

      Timber.w(logMessage.toString())
    } catch (e: Exception) {
      // Logging failures are ignored
    }
  }


  fun logResponseSuccess(routeUltra: UltraApiRoute, response: String) {
    try {
      val request = "Response - ${getHttpMethodString(routeUltra.httpMethod)}"
      val url = "\n    url = ${routeUltra.url}"
      val resp = "\n   data = ${response.length} chars"

      Timber.w(request + url + resp)
    } catch (e: Exception) {
      // Logging failures are ignored
    }
  }


  /**
   * There are three cases: a response with data logs its status code and body, decoded with the
   * platform default charset; a TimeoutError cause logs Connection Timeout; anything else logs the
   * error message.
   */
  fun logResponseError(routeUltra: UltraApiRoute, error: VolleyError) {
    try {
      val logMessage = java.lang.StringBuilder().apply {
        append("Response Error - ${getHttpMethodString(routeUltra.httpMethod)}")
        append("\n url = ${routeUltra.url}")

        if (error.networkResponse != null && error.networkResponse.data != null) {
          append("\ncode = ${error.networkResponse.statusCode}")
          error.networkResponse.data?.let {
            append("\ndata = ${String(it)}")
          }
        } else if (error.cause is TimeoutError) {
          append("\ndata = Connection Timeout")
        } else {
          append("\ndata = ${error.message}")
        }
      }

      Timber.w(logMessage.toString())
    } catch (e: Exception) {
      // Logging failures are ignored
    }
  }

  /**
   * Maps a Volley method constant to its name; any other value, such as DEPRECATED_GET_OR_POST,
   * yields an empty string.
   */
  private fun getHttpMethodString(httpMethod: Int): String {
    return when (httpMethod) {
      com.android.volley.Request.Method.GET -> "GET"
      com.android.volley.Request.Method.POST -> "POST"
      com.android.volley.Request.Method.PUT -> "PUT"
      com.android.volley.Request.Method.DELETE -> "DELETE"
      com.android.volley.Request.Method.HEAD -> "HEAD"
      com.android.volley.Request.Method.OPTIONS -> "OPTIONS"
      com.android.volley.Request.Method.TRACE -> "TRACE"
      com.android.volley.Request.Method.PATCH -> "PATCH"
      else -> ""
    }
  }
}
