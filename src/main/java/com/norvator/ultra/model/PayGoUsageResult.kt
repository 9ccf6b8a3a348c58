/*
 * Holds remaining4G, remainingVoiceMinutes and remainingSmsMessages as strings, built by create:
 * it turns an org.json object back into text and parses it with Moshi, and on any exception it
 * prints the stack trace and returns null.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import org.json.JSONObject

@JsonClass(generateAdapter = true)
class PayGoUsageResult(
    val remaining4G: String,
    val remainingVoiceMinutes: String,
    val remainingSmsMessages: String,
) {

    companion object  {

        fun create(json: JSONObject): PayGoUsageResult? {

            return try {
                val moshi = Moshi.Builder().build()
                val jsonAdapter: JsonAdapter<PayGoUsageResult> = moshi.adapter(PayGoUsageResult::class.java)
                jsonAdapter.fromJson(json.toString())
            }
            catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

}
