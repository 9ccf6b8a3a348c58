/*
 * Parses the "history" array of a JSON object into an array of CallHistory through Moshi, or
 * returns null when anything fails.
 */
package com.norvator.ultra.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.json.JSONObject

class CallsHistoryResult {
    /**
     * lateinit and assigned only by create, so reading it on an instance built directly throws
     * until it is set.
     */
    lateinit var history: Array<CallHistory>

    companion object {
        // Any failure, including a missing "history" array or an entry with a missing field, is
        // printed and gives null, as a failed request does.
        fun create(json: JSONObject): CallsHistoryResult? {
            val result = CallsHistoryResult()
            try {
                // A new Moshi instance is built on every call, and the list adapter takes each
                // element's adapter from it.
                val moshi: Moshi =
                    Moshi
                        .Builder()
                        .build()
                val historyResponseAdapter =
                    moshi.adapter<List<CallHistory>>(
                        Types.newParameterizedType(
                            List::class.java,
                            CallHistory::class.java,
                        ),
                    )
                result.history =
                    historyResponseAdapter
                        .fromJson(
                            json.getJSONArray("history").toString(),
                        )!!
                        .toTypedArray()
            } catch (t: Throwable) {
                t.printStackTrace()
                return null
            }
            return result
        }
    }
}
