/*
 * Wraps a required autoRecharge flag; create turns an org.json JSONObject into a string and
 * decodes it with Moshi, returning null if anything throws.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import org.json.JSONObject

@JsonClass(generateAdapter = true)
class AutoRechargeResult(
    val autoRecharge: Boolean

) {
    companion object {
        fun create(json: JSONObject): AutoRechargeResult? {
            return try {
                val moshi = Moshi.Builder().build()
                val jsonAdapter: JsonAdapter<AutoRechargeResult> =
                    moshi.adapter(AutoRechargeResult::class.java)
                // A missing or null autoRecharge makes the adapter throw, and the catch then
                // prints the stack trace and returns null.
                jsonAdapter.fromJson(json.toString())
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

}
