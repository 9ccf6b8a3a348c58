/*
 * Holds four nullable SIM-status fields parsed from a JSONObject through Moshi. Absent keys just
 * give nulls, so create returns null only when parsing throws, for example on a string where
 * simSynced expects a boolean.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import org.json.JSONObject

@JsonClass(generateAdapter = true)
class ReplacementSimStatusResult(
    val deliveryType: String?,
    val simSynced: Boolean?,
    val SMDPAddress: String?,
    val matchingId: String?) {

    companion object {
        fun create(json: JSONObject): ReplacementSimStatusResult? {
            try {
                val moshi = Moshi.Builder().build()
                val adapter = moshi.adapter(ReplacementSimStatusResult::class.java)

                return adapter.fromJson(json.toString())
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            return null
        }
    }
}
