/*
 * Builds PlanDescription objects from the "plans" array of a JSON object, decoding each element
 * with Moshi and dropping any element that fails to decode.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import org.json.JSONObject

@Deprecated("Use PlanResult attributes to show the descriptions, etc. We will remove this class this in next release")
@JsonClass(generateAdapter = true)
class PlanDescription(
    val id: String,
    val displayName: String,
    val shortDescription: String?,
    val multiMonthDistinguishable: String?,
    val longDescription: Array<String>?
) {
    companion object {
        fun createArray(json: JSONObject): Array<PlanDescription> {
            val result = ArrayList<PlanDescription>()
            // org.json's getJSONArray throws a JSONException when "plans" is absent or not an
            // array, so the caller gets an exception rather than an empty result.
            val array = json.getJSONArray("plans")
            array?.let {
                for (i in 0 until array.length()) {
                    val item = array.getJSONObject(i)
                    parsePlanObject(item)?.let { result.add(it) }
                }
            }
            return result.toTypedArray()
        }

        /**
         * Returns null on any decoding error, such as a missing id. A new Moshi is built for each
         * item.
         */
        private fun parsePlanObject(item: JSONObject): PlanDescription? {
            var planDescription: PlanDescription? = null
            try {
                val moshi = Moshi.Builder().build()
                val description = moshi.adapter(PlanDescription::class.java)
                planDescription = description.fromJson(item.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return planDescription
        }
    }
}
