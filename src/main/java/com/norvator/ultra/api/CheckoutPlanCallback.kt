package com.norvator.ultra.api

import com.norvator.ultra.model.CheckoutStatusResult
import timber.log.Timber

internal class CheckoutPlanCallback(val completion: (CheckoutStatusResult?, String) -> Unit) :
    (Boolean, UltraApiResponse) -> Unit {
    override fun invoke(p1: Boolean, p2: UltraApiResponse) {
        val isSuccess = p1
        val cas: CheckoutStatusResult?
        if (isSuccess) {
            cas = CheckoutStatusResult.create(p2.json)
        } else {
            cas = null
            Timber.i("Response Error: %s", p2.message)
        }
        val errMsg = if (isSuccess) "" else p2.message
        completion.invoke(cas, errMsg)
    }
}
