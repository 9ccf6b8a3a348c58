/*
 * Month and year pair decoded from JSON through a Moshi-generated adapter.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Expiration(
        val month: Int,
        val year: Int) {
}
