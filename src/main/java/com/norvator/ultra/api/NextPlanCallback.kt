/*
 * Hands a successful response's JSON body to the completion as raw text, leaving parsing to the
 * caller. On failure it logs, then passes null and the server message.
 */
package com.norvator.ultra.api

import timber.log.Timber

internal class NextPlanCallback(val completion: (String?, String) -> Unit) : (Boolean, UltraApiResponse) -> Unit {
    override fun invoke(isSuccess: Boolean, response: UltraApiResponse) {
        val json: String?
        if (isSuccess) {
            json = response.json.toString()
        } else {
            Timber.i("Response Error: %s", response.message)
            json = null
        }
        val errMsg = if (isSuccess) "" else response.message
        completion.invoke(json, errMsg)
    }
}
