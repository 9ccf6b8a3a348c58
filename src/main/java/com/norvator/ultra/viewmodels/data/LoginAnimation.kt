/*
 * Holds three optional login animation settings read from JSON. create turns an org.json object
 * back into text and parses it with a newly built Moshi, whose lookup finds
 * LoginAnimationJsonAdapter through the @JsonClass annotation. Any exception is printed and yields
 * null.
 */
package com.norvator.ultra.viewmodels.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import org.json.JSONObject

@JsonClass(generateAdapter = true)
class LoginAnimation(
    @Json(name = "animationURL")
    val animationURL: String?,
    @Json(name = "animation")
    val animation: String?,
    @Json(name = "isLoop")
    val isLoop: Boolean?
) {
    companion object {
        fun create(json: JSONObject): LoginAnimation? {
            return try {
                val moshi = Moshi.Builder().build()
                val adapter = moshi.adapter(LoginAnimation::class.java)
                adapter.fromJson(json.toString())
            }
            catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
    }
}
