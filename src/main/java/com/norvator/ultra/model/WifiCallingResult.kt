/*
 * Holds the Wi-Fi calling state and an optional address, with a helper that parses it from an
 * org.json object.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import org.json.JSONObject

@JsonClass(generateAdapter = true)
class WifiCallingResult(
    val enabled: Boolean,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val zip: String?
) {
    companion object {
        /**
         * Turns the JSONObject back into text and parses it with a new Moshi instance; any failure
         * is printed and yields null.
         */
        fun create(json: JSONObject): WifiCallingResult? {
            try {
                val moshi = Moshi.Builder().build()
                val adapter = moshi.adapter(WifiCallingResult::class.java)
                return adapter.fromJson(json.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }
}
