package com.norvator.ultra.api

import com.norvator.ultra.model.ShippingAddress

import timber.log.Timber

internal class GetShippingAddressCallback(
    private val completion: (ShippingAddress?, String) -> Unit
) : (Boolean, UltraApiResponse) -> Unit {

    override fun invoke(success: Boolean, response: UltraApiResponse) {
        if (success) {
            // The stored shipping address is parsed on success; a failure passes null with the server message.
            val result = ShippingAddress.create(response.json)
            completion(result, "")
        } else {
            Timber.i("Response Error: %s", response.message)
            completion(null, response.message)
        }
    }
}
