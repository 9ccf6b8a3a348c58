/*
 * Turns a CheckoutResult into dollar strings for display, taking total, tax and recovery fee from
 * either its wallet section or its credit-card section, and can parse the item cost back into a
 * number.
 */
package com.norvator.ultra.model

import com.norvator.ultra.baseFiles.ui_utils.UltraHelper
import java.text.NumberFormat

class CheckoutDetails() {

    companion object {
        /**
         * forWallet picks which section is read, and that section must be non-null or the !!
         * throws; every amount passes through UltraHelper.centsToDollars and gets a leading dollar
         * sign.
         */
        fun create(result: CheckoutResult, forWallet: Boolean = false): CheckoutDetails {
            val checkoutDetails = CheckoutDetails()

            checkoutDetails.itemCost = "$${UltraHelper.centsToDollars(result.itemCost)}"
            if (forWallet) {
                checkoutDetails.totalCost = "$${UltraHelper.centsToDollars(result.wallet!!.total)}"
                checkoutDetails.tax = "$${UltraHelper.centsToDollars(result.wallet!!.tax)}"
                checkoutDetails.recoveryFee = "$${UltraHelper.centsToDollars(result.wallet!!.recoveryFee)}"
                // The wallet branch reads no split taxes, so these three stay null.
                checkoutDetails.salesTax = null
                checkoutDetails.mtsTax = null
                checkoutDetails.pscsTax = null
            } else {
                checkoutDetails.totalCost = "$${UltraHelper.centsToDollars(result.creditCard!!.total)}"
                checkoutDetails.tax = "$${UltraHelper.centsToDollars(result.creditCard!!.tax)}"
                checkoutDetails.recoveryFee = "$${UltraHelper.centsToDollars(result.creditCard!!.recoveryFee)}"
                checkoutDetails.salesTax = "$${UltraHelper.centsToDollars(result.creditCard!!.salesTax)}"
                checkoutDetails.mtsTax = "$${UltraHelper.centsToDollars(result.creditCard!!.mtsTax)}"
                checkoutDetails.pscsTax = "$${UltraHelper.centsToDollars(result.creditCard!!.pscsTax)}"
            }

            return checkoutDetails
        }
    }

    var itemCost: String? = null
    var totalCost: String? = null
    var tax: String? = null
    var recoveryFee: String? = null
    var salesTax: String? = null
    var mtsTax: String? = null
    var pscsTax: String? = null

    /**
     * Parses itemCost with the default locale's currency format and multiplies by 100, e.g.
     * "$2.50" in a US locale gives 250.0; a null or unparsable value makes parse throw, and the
     * result is null.
     */
    fun getItemCostDouble(): Double? {
        return try {
            val format = NumberFormat.getCurrencyInstance()
            format.parse(itemCost ?: "")?.toDouble()?.times(100)
        } catch (e: Exception) {
            null
        }
    }
}
