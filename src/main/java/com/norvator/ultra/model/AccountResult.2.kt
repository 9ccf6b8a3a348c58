/*
 * Models an account response as Moshi-serializable data classes, with AccountResult at the root
 * and the other types nested inside it. The generated adapter builds AccountResult from its
 * constructor values first. It then assigns five mutable body properties, which stay null unless
 * their JSON keys appear. AccountPlan derives analyticsName from its own fields through a shared
 * file-level DecimalFormat.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass
import com.norvator.ultra.model.multiline.MultilinePrimaryResult
import java.text.DecimalFormat

@JsonClass(generateAdapter = true)
data class AccountResult(
    val accountNumber: Long?,
    val autoRecharge: Boolean,
    val canRecharge: Boolean,
    val dataSpeed: Int,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val globe: Boolean,
    val intl: Int,
    val ildLimited: Int,
    val language: String?,
    val masterAgent: String?,
    val msisdn: String,
    val status: String,
    val tou: Boolean,
    val wallet: Double,
    val zipCode: String,
    val planCredits: Int?,
    val walletRechargeAmount: Int?,
    val multiLine: Multiline?,
    val deliveryType: String?,
    val grossAddDt: Long?,
    val hasPendingDriveByPort: Boolean?,
    val autoRechargeDiscountEligibility: AutoRechargeDiscountEligibility?
) {
    /**
     * Being declared outside the constructor, these five are left out of the data class's
     * generated equals, hashCode, copy and toString, so two results that differ only here compare
     * equal.
     */
    var boltOns: Array<String>? = null
    var family: AccountFamily? = null
    var multilinePrimary: MultilinePrimaryResult? = null
    var plan: AccountPlan? = null
    var planCurrent: AccountCurrentPlan? = null
}

@JsonClass(generateAdapter = true)
data class Multiline(val id: String, val name: String?, val imei: String?)

@JsonClass(generateAdapter = true)
data class AutoRechargeDiscountEligibility(val isEligible: Boolean, val message: String?)

@JsonClass(generateAdapter = true)
data class AccountFamily(val accountNumber: Long, val parentAccountNumber: Long)

@JsonClass(generateAdapter = true)
data class AccountPlan(
    val data: Double,
    val price: Double,
    val voice: Int,
    val canRefresh: Boolean,
    val hasFreeLines: Boolean,
    val dataUnlimited: Boolean,
    val planFriendlyName: String?,
    val refillTypeName: String?,
    val refillSubType: Double?
) {
    /**
     * Takes the first non-null of refillSubType, refillTypeName and planFriendlyName. With the
     * #.00 pattern, refillSubType 5.0 becomes 5.00GB and 0.5 becomes .50GB, because two decimals
     * are forced but a leading integer digit is not.
     */
    val analyticsName = refillSubType?.let { "${dfSharp.format(it)}GB" } ?: refillTypeName ?: planFriendlyName
}

@JsonClass(generateAdapter = true)
data class AccountCurrentPlan(
    val data: Double,
    val dataUnlimited: Boolean,
    val amountWithoutTaxes: Double,
    val amountWithoutTaxesFormatted: String,
    val expiryDt: Long?,
    val taxes: Double,
    val totalCharged: Double,
    val transactionTypeId: String?,
    val unitPrice: Double,
    val voice: Int?
)

private val dfSharp = DecimalFormat("#.00")
