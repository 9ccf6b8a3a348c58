/*
 * Holds a promotion's discount, name, status and rule strings, and derives display text and rule
 * checks from them; every property is nullable, with defaults used when JSON omits a key.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PromoObject(
  val promoDiscountAmount: Int? = 0,
  val promoName: String? = null,
  val promoStatus: String? = null,
  val promoValidationRules: List<String>? = null,
) {
  val hasPromoDiscount: Boolean
    get() = promoDiscountAmount?.let { it > 0 } ?: false

  /**
   * The amount is divided by 100 before dfSharp formats it, so 1250 is formatted from 12.5 and
   * gets a leading dollar sign; a null amount gives null.
   */
  val promoDiscountText: String?
    get() = promoDiscountAmount?.let { "$" + dfSharp.format(it.toDouble() / 100) }

  val hasNoPlanChangeValidationRule: Boolean
    get() = promoValidationRules?.let {
      it.any { rule -> rule == PromoValidationRule.NO_PLAN_CHANGE.rawValue }
    } ?: false

  val hasAutoRenewalRequiredValidationRule: Boolean
    get() = promoValidationRules?.let { validationRules ->
      validationRules.any { rule ->
        rule == PromoValidationRule.AUTO_RENEWAL_REQUIRED.rawValue ||
          rule == PromoValidationRule.AUTO_RENEWAL_REQUIRED_DATE.rawValue
      }
    } ?: false
}
