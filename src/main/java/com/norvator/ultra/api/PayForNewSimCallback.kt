package com.norvator.ultra.api

import com.norvator.ultra.model.CheckoutStatusResult
import timber.log.Timber

internal class PayForNewSimCallback(val completion: (CheckoutStatusResult?, String, UltraApiResponse) -> Unit) :
    (Boolean, UltraApiResponse) -> Unit {
    override fun invoke(p1: Boolean, p2: UltraApiResponse) {
        // 403 is checked before the success flag, so it always yields OTP_VERIFICATION_403 with no
        // result.
        if (p2.statusCode == 403) {
            val cas: CheckoutStatusResult? = null
            val errMsg = "OTP_VERIFICATION_403"
            completion.invoke(cas, errMsg, p2)
            return
        }
        val isSuccess = p1
        val cas: CheckoutStatusResult?
        val errMsg: String
        if (isSuccess) {
            cas = CheckoutStatusResult.create(p2.json)
            // The server message is passed even on success, and the full response always reaches
            // completion.
            errMsg = p2.message
        } else {
            Timber.i("Response Error: %s", p2.message)
            cas = null
            errMsg = p2.message
        }
        completion.invoke(cas, errMsg, p2)
    }
}
