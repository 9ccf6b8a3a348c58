/*
 * Holds a remaining4G string and a numeric expDate, built by create: it turns an org.json object
 * back into text and parses that with Moshi, printing the stack trace and returning null if
 * parsing fails.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import org.json.JSONObject

@JsonClass(generateAdapter = true)
class PayGoDataPassResult(
    val remaining4G: String,
    val expDate: Long,
) {

    companion object  {

        fun create(json: JSONObject): PayGoDataPassResult? {

            try {
                val moshi = Moshi.Builder().build()
                val jsonAdapter: JsonAdapter<PayGoDataPassResult> = moshi.adapter(PayGoDataPassResult::class.java)
                return jsonAdapter.fromJson(json.toString())
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }

}
