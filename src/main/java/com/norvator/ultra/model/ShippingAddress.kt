package com.norvator.ultra.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ShippingAddress(
    var firstName: String?,
    var lastName: String?,
    var email: String?,
    var address1: String?,
    var address2: String?,
    var city: String?,
    var state: String?,
    var zip: String?
)
