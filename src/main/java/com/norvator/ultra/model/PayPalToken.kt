/*
 * Wraps a nullable clientToken string. create parses an org.json JSONObject by way of its text
 * with a new Moshi instance and returns null on any exception, which a null token alone does not
 * cause.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import org.json.JSONObject

@JsonClass(generateAdapter = true)
class PayPalToken constructor(
  val clientToken: String?
) {
  companion object {
    fun create(json: JSONObject): PayPalToken? {
      var result: PayPalToken?
      try {
        val moshi = Moshi.Builder().build()
        val jsonAdapter: JsonAdapter<PayPalToken> = moshi.adapter(PayPalToken::class.java)
        result = jsonAdapter.fromJson(json.toString())
      } catch (e: Exception) {
        e.printStackTrace()
        result = null
      }
      return result
    }
  }
}
