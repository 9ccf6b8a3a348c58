package com.norvator.ultra.api

import timber.log.Timber

internal class NextPlanCallback(val completion: (String?, String) -> Unit) : (Boolean, UltraApiResponse) -> Unit {
    override fun invoke(p1: Boolean, p2: UltraApiResponse) {
        val isSuccess = p1
        val s: String?
        if (isSuccess) {
            // The whole response JSON is handed over as a string; the caller does any parsing.
            s = p2.json.toString()
        } else {
            Timber.i("Response Error: %s", p2.message)
            s = null
        }
        val errMsg = if (isSuccess) "" else p2.message
        completion.invoke(s, errMsg)
    }
}
