/*
 * Wraps an optional Location, read and written as JSON through Moshi.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Geometry(
    val location: Location?
)
