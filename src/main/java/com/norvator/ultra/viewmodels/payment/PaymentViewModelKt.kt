/*
 * Shared constants for payment code; the merchant id is put on each Braintree card before
 * tokenization.
 */
@file:JvmName("PaymentViewModelKt")

package com.norvator.ultra.viewmodels.payment

const val vVntiv = "vantiv"

const val BRAINTREE_MERCHANT_ID = "ultra_app"
