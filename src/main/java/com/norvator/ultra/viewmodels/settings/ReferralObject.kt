package com.norvator.ultra.viewmodels.settings

import org.json.JSONException
import org.json.JSONObject

/**
 * The signed-in customer as handed to the refer-a-friend page.
 */
class ReferralObject {
    var firstName: String? = null
    var lastName: String? = null
    var emailAddress: String? = null
    var customerId: String? = null

    /**
     * JSON text of the four fields; a null field is left out. Returns null if the object cannot
     * be built.
     */
    fun stringify(): String? {
        return try {
            JSONObject()
                .put("firstName", firstName)
                .put("lastName", lastName)
                .put("emailAddress", emailAddress)
                .put("customerId", customerId)
                .toString()
        } catch (e: JSONException) {
            null
        }
    }
}
