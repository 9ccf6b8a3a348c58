/*
 * Maps the message field of a server JSON reply to an IP-blocking state and gives localized title
 * and description texts for it. Only BLOCKED and PENDING have string resources; every other state
 * falls back to its enum name.
 */
package com.norvator.ultra.viewmodels.data

import android.content.Context
import com.norvator.ultra.R
import org.json.JSONObject

enum class IPBlockingStatus {
  PENDING, BLOCKED, VERIFIED, EXPIRED, FAILED, ACCEPTED, NA;

  fun getTitle(context : Context
      ) : String {
    when (this) {
      BLOCKED -> return context.getString(R.string.Were_unable_to_confirm_your_identity_)
      PENDING -> return context.getString(R.string.we_need_to_verify_your_identity)
      else -> return this.name
    }
  }

  fun getDescription(context : Context
      ) : String {
    when (this) {
      BLOCKED -> return context.getString(R.string.You_will_not_be_able_to_access_the_account_)
      PENDING -> return context.getString(R.string.We_sent_a_text_to_the_phone_)
      else -> return this.name
    }
  }

  companion object {
    fun from(jsonMessage : JSONObject?
        ) : IPBlockingStatus? {
      if (jsonMessage != null) {
        val status = jsonMessage.optString("message")
        if (status != null) {
          try {
            // valueOf needs an exact, case-sensitive match, so a message such as "blocked" maps to
            // NA rather than BLOCKED.
            return valueOf(status)
          } catch (e : IllegalArgumentException) {
            return NA
          }
        }
      }
      // Null is returned only when no JSON object is passed in.
      return null
    }

    fun from(jsonMessage : String) : IPBlockingStatus? {
      // The JSONObject constructor throws JSONException on malformed text, and nothing here
      // catches it.
      return from(JSONObject(jsonMessage))
    }
  }
}
