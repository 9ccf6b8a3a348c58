/*
 * Holds one call record; @JsonClass makes Moshi use the generated CallHistoryJsonAdapter.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CallHistory(
    val destination: String,
    val number: String,
    val duration: Long,
    val rate: Float,
    val billed: Float,
    val time: Double,
)
