/*
 * A purchase event. Each constructor argument is stored under its EventProperty key, with price
 * reported as subtotal and taxes as taxes and fees. Null arguments are left out of the properties.
 * The vals are captured only when the map is built, so reassigning map later does not update them.
 */
package com.norvator.ultra.tracking

class PurchaseEvent(
    val userID: String?,
    val msisdn: String?,
    val paymentMethod: String?,
    val productId: String?,
    val productName: String?,
    val price: String?,
    val totalPrice: String?,
    val taxes: String?,
    val accountCredit: String?
) : GenericStringKeyValueEvent(
    EventType.purchase,
    hashMapOf(
        EventProperty.subtotal to price,
        EventProperty.taxesAndFees to taxes,
        EventProperty.accountCredit to accountCredit,
        EventProperty.totalPrice to totalPrice,
        EventProperty.paymentMethod to paymentMethod,
        EventProperty.msisdn to msisdn,
        EventProperty.userId to userID,
        EventProperty.productID to productId,
        EventProperty.productName to productName
    )
)
