/*
 * Holds a user's personal details for JSON mapping, plus two flags derived from the raw email
 * status strings.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PersonalResult(
    var firstName: String?,
    var lastName: String?,
    var email: String?,
    var password: String?,
    var emailSubscriptionStatus: String? = null,
    var emailValidationStatus: String? = null,
    var emailVerificationStatus: String? = null,
    var pendingVerificationEmail: String? = null
) {

    /**
     * Matching ignores case, so "subscribed" reads as true; setting always writes the upper-case
     * form.
     */
    var isEmailSubscribed: Boolean
        get() = emailSubscriptionStatus?.uppercase() == "SUBSCRIBED"
        set(value) {
            emailSubscriptionStatus = if (value) "SUBSCRIBED" else "UNSUBSCRIBED"
        }

    val isEmailInvalid: Boolean
        get() = emailValidationStatus?.uppercase() == "INVALID"
}
