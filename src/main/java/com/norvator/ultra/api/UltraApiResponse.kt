/*
 * Parses a raw response body into a JSON object or array and decides success from the HTTP status
 * code, filling message on failure.
 */
package com.norvator.ultra.api

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import timber.log.Timber

class UltraApiResponse(response: String, statusCode: Int = 0) {
  var message: String
  var json: JSONObject
  var jsonArray: JSONArray
  var success: Boolean
  var statusCode = statusCode

  init {
    message = ""
    json = JSONObject()
    jsonArray = JSONArray()
    try {
      // nextValue only peeks at the top-level type; a bare string or number goes to the else
      // branch, and malformed text throws into the outer catch, both keeping the raw text as
      // message.
      val jsonObj = JSONTokener(response).nextValue()
      if (jsonObj is JSONObject || jsonObj is JSONArray) {
        try {
          if (jsonObj is JSONObject) {
            json = JSONObject(response)
          } else if (jsonObj is JSONArray) {
            jsonArray = JSONArray(response)
          }
          // && binds tighter than ||, so 200, 201, 202 or the default 0 succeed; for 401 an array
          // body leaves json empty, getString throws and the generic message is used.
          success = if (statusCode >= 200 && statusCode < 203 || statusCode == 0) {
            true
          } else {
            message = json.getString("error")
            false
          }
        } catch (e: Exception) {
          message = "An error occurred while processing the response"
          success = false
        }
      } else {
        success = false
        message = response
      }
    } catch (e: Exception) {
      Timber.e(e, "Error: ")
      success = false
      message = response
    }
  }
}
