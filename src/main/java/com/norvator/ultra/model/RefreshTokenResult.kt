/*
 * Holds one required token string, and create parses a JSONObject by turning it back into text for
 * Moshi, printing any exception and returning null, for example when the token is missing.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import org.json.JSONObject

@JsonClass(generateAdapter = true)
class RefreshTokenResult(val token: String) {

    companion object {
        fun create(json: JSONObject): RefreshTokenResult? {
            try {
                val moshi = Moshi.Builder().build()
                val adapter = moshi.adapter(RefreshTokenResult::class.java)

                return adapter.fromJson(json.toString())
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            return null
        }
    }
}
