/*
 * Holds a checkout status and an optional reason, with a helper that turns an org.json JSONObject
 * into this type through Moshi.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import org.json.JSONObject

@JsonClass(generateAdapter = true)
class CheckoutStatusResult(val status: String, val reason: String?) {
    companion object {
        fun create(json: JSONObject): CheckoutStatusResult? {
            var model: CheckoutStatusResult? = null
            try {
                val moshi = Moshi.Builder().build()
                val jsonAdapter = moshi.adapter(CheckoutStatusResult::class.java)
                // The JSONObject is printed to text and parsed again; any failure, such as a
                // missing status, is printed and makes create return null.
                model = jsonAdapter.fromJson(json.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return model
        }
    }
}
