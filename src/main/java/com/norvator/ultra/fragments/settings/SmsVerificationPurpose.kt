/*
 * Lists the reasons for SMS code verification, each tied to an integer code, and gives the heading
 * and explanation text a verification screen shows for each reason.
 */
package com.norvator.ultra.fragments.settings

import android.content.Context

enum class SmsVerificationPurpose(val rawValue: Int) {
    UpdateEmail(1),
    OrderNewSim(2),
    Login(3),
    ChangePassword(4),
    PostPersonalInfo(5),
    ActivateReplacementSim(6);

    companion object {
        /**
         * Returns null for any code outside 1 to 6.
         */
        fun fromInt(value: Int) = SmsVerificationPurpose.values().firstOrNull { it.rawValue == value }
    }

    fun getTitle(context: Context): String {
        return when(this) {
            UpdateEmail,
            OrderNewSim,
            Login,
            PostPersonalInfo,
            ActivateReplacementSim -> {
                "Enter verification code"
            }
            ChangePassword -> {
                "Time to make sure it\u2019s you"
            }
        }
    }

    /**
     * With a phone number, only its last four characters are shown; for example, 5551234567 gives
     * 4567, and a number shorter than four characters appears whole. A null number gets the
     * generic sentence.
     */
    fun getSubtitle(context: Context, msisdn: String?): String {
        msisdn?.let {
            when(this) {
                UpdateEmail,
                OrderNewSim,
                Login,
                PostPersonalInfo,
                ActivateReplacementSim -> {
                    return String.format("We sent you a code to (***)***%s to verify that you are the owner of this account.", msisdn.takeLast(4))
                }
                ChangePassword -> {
                    return String.format("We sent a 6-digit code to (xxx) xxx-%s.", msisdn.takeLast(4))
                }
            }
        }

        return "We sent you a code to your phone number to verify that you are the owner of this account."
    }
}
