/*
 * Holds one required Double amount parsed from a JSONObject through Moshi, and a missing, null or
 * non-numeric amount makes create print the exception and return null.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import org.json.JSONObject

@JsonClass(generateAdapter = true)
class RoamingResult(val amount: Double) {

    companion object {
        fun create(json: JSONObject): RoamingResult? {
            try {
                val moshi = Moshi.Builder().build()
                val adapter = moshi.adapter(RoamingResult::class.java)

                return adapter.fromJson(json.toString())
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            return null
        }
    }
}
