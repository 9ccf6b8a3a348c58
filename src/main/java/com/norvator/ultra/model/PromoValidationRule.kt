/*
 * Lists known promotion rule strings; rawValue, not the name, is what PromoObject compares, and
 * one differs.
 */
package com.norvator.ultra.model

enum class PromoValidationRule(val rawValue: String) {
  NO_PLAN_CHANGE("NO_PLAN_CHANGE"),
  PURCHASE_WINDOW("PURCHASE_WINDOW"),
  ECOMM_PURCHASE("ECOMM_PURCHASE"),
  AUTO_RENEWAL_REQUIRED("AUTO_RENEWAL_REQUIRED"),
  AUTO_RENEWAL_REQUIRED_DATE("AUTO_RECHARGE_REQUIRED_BY_DATE"),
}
