/*
 * Wraps the long expDate from a JSON response. create writes an org.json JSONObject back to text
 * and parses it with a new Moshi instance, printing any exception and returning null, so callers
 * must check for null.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import org.json.JSONObject

@JsonClass(generateAdapter = true)
class PayGoVoicePassResult constructor(
  val expDate: Long
) {
  companion object {
    fun create(json: JSONObject): PayGoVoicePassResult? {
      var result: PayGoVoicePassResult?
      try {
        val moshi = Moshi.Builder().build()
        val jsonAdapter: JsonAdapter<PayGoVoicePassResult> = moshi.adapter(PayGoVoicePassResult::class.java)
        result = jsonAdapter.fromJson(json.toString())
      } catch (e: Exception) {
        e.printStackTrace()
        result = null
      }
      return result
    }
  }
}
