/*
 * Holds one family member's name, status, plan credits and msisdn, and can build one from an
 * org.json JSONObject by turning it back into text and parsing that with Moshi.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import org.json.JSONObject

@JsonClass(generateAdapter = true)
class FlexFamilyMemberResult (
        var firstName: String,
        var lastName: String,
        var status: String,
        var planCredits: Int,
        var msisdn: String,
) {
    companion object {
        fun create(json: JSONObject): FlexFamilyMemberResult? {
            return try {
                val moshi = Moshi.Builder().build()
                val jsonAdapter: JsonAdapter<FlexFamilyMemberResult> = moshi.adapter(FlexFamilyMemberResult::class.java)
                jsonAdapter.fromJson(json.toString())
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
