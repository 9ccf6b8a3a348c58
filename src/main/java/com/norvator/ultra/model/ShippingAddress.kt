/*
 * A shipping contact and postal address parsed by Moshi, with every field nullable and
 * reassignable; create turns an org.json object into one.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import org.json.JSONObject

@JsonClass(generateAdapter = true)
class ShippingAddress(
    var firstName: String?,
    var lastName: String?,
    var email: String?,
    var address1: String?,
    var address2: String?,
    var city: String?,
    var state: String?,
    var zip: String?
) {

    companion object {
        /**
         * Any parse failure is printed and returns null.
         */
        fun create(json: JSONObject): ShippingAddress? {
            try {
                val moshi = Moshi.Builder().build()
                val adapter = moshi.adapter(ShippingAddress::class.java)

                // The JSONObject is serialized to text first because the Moshi adapter reads JSON
                // strings, not org.json trees.
                return adapter.fromJson(json.toString())
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            return null
        }
    }
}
