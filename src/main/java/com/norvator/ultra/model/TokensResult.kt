/*
 * Holds a refresh token and an access token parsed from JSON, both nullable.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import org.json.JSONObject

@JsonClass(generateAdapter = true)
class TokensResult(
    val refreshToken: String?,
    val token: String?
) {
    companion object {
        /**
         * Serializes the JSONObject back to text and parses it with a newly built Moshi on each
         * call. Any exception is printed and makes the result null.
         */
        fun create(json: JSONObject): TokensResult? {
            var tokensResult: TokensResult? = null
            try {
                val moshi: Moshi = Moshi.Builder().build()
                val jsonAdapter: JsonAdapter<TokensResult> = moshi.adapter(TokensResult::class.java)
                tokensResult = jsonAdapter.fromJson(json.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return tokensResult
        }
    }
}
