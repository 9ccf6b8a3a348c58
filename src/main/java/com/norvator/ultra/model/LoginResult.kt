/*
 * Holds an id, a token and an optional refresh token. create turns an org.json JSONObject into
 * this type by converting it to a string and parsing that with Moshi, and it returns null on any
 * failure.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import org.json.JSONObject

@JsonClass(generateAdapter = true)
class LoginResult(
    val id: String,
    val refreshToken: String?,
    val token: String
) {
    companion object {
        fun create(json: JSONObject): LoginResult? {
            return try {
                // A new Moshi is built on every call; the generateAdapter annotation lets it find
                // LoginResultJsonAdapter.
                val moshi = Moshi.Builder().build()
                val adapter: JsonAdapter<LoginResult> = moshi.adapter(LoginResult::class.java)
                adapter.fromJson(json.toString())
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
