/*
 * Holds a fee amount and a total amount as Doubles, for JSON through Moshi.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FlexWalletDict(
	val feeAmount: Double, val totalAmount: Double
)
