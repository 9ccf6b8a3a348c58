package com.norvator.ultra.api

import com.norvator.ultra.model.CheckoutStatusResult
import timber.log.Timber

internal class CheckoutFlexCallback(val completion: (CheckoutStatusResult?, String) -> Unit) :
    (Boolean, UltraApiResponse) -> Unit {
    override fun invoke(p1: Boolean, p2: UltraApiResponse) {
        val isSuccess = p1
        // The result is null on failure; on success it is whatever create builds from the JSON,
        // with an empty message.
        val cas = if (isSuccess) {
            CheckoutStatusResult.create(p2.json)
        } else {
            Timber.i("Response Error: %s", p2.message)
            null
        }
        val errMsg = if (isSuccess) "" else p2.message
        completion.invoke(cas, errMsg)
    }
}
