/*
 * Holds a verified postal address and builds arrays of them from a JSON array of address results.
 * createArray walks the array and hands each object to parseCompatibilityObject. That method first
 * lets Moshi fill any fields whose names match, then overwrites them from the delivery_line_1 and
 * delivery_line_2 keys and from the nested components object.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import org.json.JSONArray
import org.json.JSONObject

@JsonClass(generateAdapter = true)
class AddressVerificationResult {
    var address1: String? = null
    var address2: String? = null
    var city: String? = null
    var state: String? = null
    var zip: String? = null

    companion object {

        /**
         * Returns the entries in input order and drops any item for which parsing returned null,
         * so the result can be shorter than the input.
         */
        fun createArray(json: JSONArray): Array<AddressVerificationResult> {
            val result = ArrayList<AddressVerificationResult>()

            // Only index 0 is checked, so an empty array, or one whose first element is null,
            // gives an empty result without reading the rest.
            if (!json.isNull(0)) {
                for (i in 0..json.length() - 1) {
                    val item = json.getJSONObject(i)
                    val address = parseCompatibilityObject(item)

                    if (address != null)
                        result.add(address)
                }
            }

            return result.toTypedArray()
        }

        private fun parseCompatibilityObject(item: JSONObject): AddressVerificationResult? {
            var result: AddressVerificationResult? = null

            try {
                val moshi = Moshi.Builder().build()
                val jsonAdapter: JsonAdapter<AddressVerificationResult> = moshi.adapter(AddressVerificationResult::class.java)
                // Moshi sees the whole item, so a top-level city, state or zip key stays in place
                // only when components does not supply a non-null replacement.
                result = jsonAdapter.fromJson(item.toString())
                if (result != null) {
                    if (!item.isNull("components")) {
                        if (!item.getJSONObject("components").isNull("city_name"))
                            result.city = item.getJSONObject("components").getString("city_name")
                        if (!item.getJSONObject("components").isNull("state_abbreviation"))
                            result.state = item.getJSONObject("components").getString("state_abbreviation")
                        if (!item.getJSONObject("components").isNull("zipcode")) {
                            result.zip = item.getJSONObject("components").getString("zipcode")
                        }
                    }

                    if (!item.isNull("delivery_line_1"))
                        result.address1 = item.getString("delivery_line_1")

                    // A missing or null second line is stored as an empty string rather than left
                    // null.
                    if (!item.isNull("delivery_line_2"))
                        result.address2 = item.getString("delivery_line_2")
                    else
                        result.address2 = ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return result
        }
    }
}
