/*
 * Models usage as a required expDate string plus bucket, used and remaining amounts with their
 * units. create first parses the top-level fields through Moshi, then overwrites the amounts from
 * the nested usage object, so values under usage win over any top-level keys with the same names.
 * Any amount left unset stays 0 and any unit stays null.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import org.json.JSONObject

@JsonClass(generateAdapter = true)
class PayGoTalkTextResult(
    val expDate: String,
) {
    var bucketUnit: String? = null
    var bucketValue: Int = 0
    var remainingUnit: String? = null
    var remainingValue: Int = 0
    var usedUnit: String? = null
    var usedValue: Int = 0

    companion object  {

        fun create(json: JSONObject): PayGoTalkTextResult? {

            // This is declared outside the try so that a failure while reading usage still returns
            // the Moshi result, with whatever amounts were copied before the exception; only a
            // Moshi failure leaves it null.
            var result: PayGoTalkTextResult? = null
            try {
                val moshi = Moshi.Builder().build()
                val jsonAdapter: JsonAdapter<PayGoTalkTextResult> = moshi.adapter(PayGoTalkTextResult::class.java)
                result = jsonAdapter.fromJson(json.toString())

                // JSONObject.isNull is true both when a key is absent and when it holds JSON null,
                // so each nested level is skipped in either case. Example:
                // {"expDate":"e","usage":{"used":{"value":120,"unit":"MIN"}}} sets usedValue to
                // 120 and usedUnit to MIN, and leaves the bucket and remaining fields at 0 and
                // null.
                if (!json.isNull("usage") && result != null) {
                    if (!json.getJSONObject("usage").isNull("limit") &&
                        !json.getJSONObject("usage").getJSONObject("limit").isNull("bucketValue")
                    ) {
                        if (!json.getJSONObject("usage").getJSONObject("limit").getJSONObject("bucketValue").isNull("value")) {
                            // A value that cannot be read as an int, or a level that is not an
                            // object, throws JSONException, and the catch below prints it.
                            result.bucketValue = json.getJSONObject("usage").getJSONObject("limit").getJSONObject("bucketValue").getInt("value")
                        }
                        if (!json.getJSONObject("usage").getJSONObject("limit").getJSONObject("bucketValue").isNull("unit")) {
                            result.bucketUnit = json.getJSONObject("usage").getJSONObject("limit").getJSONObject("bucketValue").getString("unit")
                        }
                    }
                    if (!json.getJSONObject("usage").isNull("used")) {
                        if (!json.getJSONObject("usage").getJSONObject("used").isNull("value")) {
                            result.usedValue =
                                json.getJSONObject("usage").getJSONObject("used").getInt("value")
                        }
                        if (!json.getJSONObject("usage").getJSONObject("used").isNull("unit")) {
                            result.usedUnit =
                                json.getJSONObject("usage").getJSONObject("used").getString("unit")
                        }

                    }
                    if (!json.getJSONObject("usage").isNull("remaining")) {
                        if (!json.getJSONObject("usage").getJSONObject("remaining").isNull("value")) {
                            result.remainingValue = json.getJSONObject("usage").getJSONObject("remaining").getInt("value")
                        }
                        if (!json.getJSONObject("usage").getJSONObject("remaining").isNull("unit")) {
                            result.remainingUnit = json.getJSONObject("usage").getJSONObject("remaining").getString("unit")
                        }
                    }
                }

            }
            catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }
    }

}
