/*
 * Holds data usage figures read from JSON; create turns a JSONObject back into text and decodes it
 * with the Moshi adapter generated for this class, returning null on failure.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import org.json.JSONObject

@JsonClass(generateAdapter = true)
class DataUsageResult(
    @Deprecated(message = "rename to remainingHighSpeedData")
    val remaining4G: Double,
    val remainingHighSpeedData: Double,
    val remaining3G: Double,
    val usage4G: Double,
    val usage3G: Double,
    val sharedRemaining4G: Double,
    val sharedUsage4G: Double,
    val usageTether4G: Double,
    val remainingTether4G: Double
) {
    companion object {
        fun create(json: JSONObject): DataUsageResult? {
            try {
                // Moshi and its adapter are rebuilt on every call; nothing is cached.
                val moshi = Moshi.Builder().build()
                val jsonAdapter = moshi.adapter(DataUsageResult::class.java)
                return jsonAdapter.fromJson(json.toString())
            } catch (e: Exception) {
                // Any parse error, such as a missing field, is printed and falls through to the
                // null return.
                e.printStackTrace()
            }
            return null
        }
    }
}
