/*
 * Holds one family member entry, identified only by a required customerId.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AccountFamilyMember (
    val customerId: Long
)
