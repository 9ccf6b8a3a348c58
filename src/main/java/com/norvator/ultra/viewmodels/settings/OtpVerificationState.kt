/*
 * Describes verification-code states, each carrying a numeric code and the status string used to
 * recognise it in a JSON response. The companion's from reads that status, and getErrorText turns
 * a state into user-facing text.
 */
package com.norvator.ultra.viewmodels.settings

import android.content.Context
import com.norvator.ultra.R
import org.json.JSONObject

enum class OtpVerificationState(val errorCode: Int, val status: String) {
    INVALID(1, "INVALID_VERIFICATION_CODE"),
    PENDING(2, "PENDING_VERIFICATION_CODE"),
    LOCKED(3, "LOCKED_VERIFICATION_CODE"),
    NOTFOUND(4, "NOTFOUND_VERIFICATION_CODE");

    /**
     * Only PENDING and LOCKED have their own texts; INVALID and NOTFOUND take the pending text
     * through else.
     */
    fun getErrorText(context: Context): String {
        return when (this) {
            PENDING -> context.getString(R.string.PENDING_VERIFICATION_CODE_TEXT)
            LOCKED -> context.getString(R.string.LOCKED_VERIFICATION_CODE_TEXT)
            else -> context.getString(R.string.PENDING_VERIFICATION_CODE_TEXT)
        }
    }

    companion object {
        fun from(jsonObject: JSONObject?): OtpVerificationState? {
            // A null object gives a null status, which matches no constant, so from returns null.
            val status = jsonObject?.optString("status")


            var result: OtpVerificationState? = null
            // Only the INVALID, PENDING and LOCKED strings are matched, so NOTFOUND is never
            // returned and any other status gives null.
            if(status == INVALID.status)
                result = INVALID
            else if(status == PENDING.status)
                result = PENDING
            else if(status == LOCKED.status)
                result = LOCKED

            return result
        }
    }
}
