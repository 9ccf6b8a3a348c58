/*
 * Enumerates kinds of info modal; declaration order fixes each entry's ordinal, so reordering
 * changes ordinal and compareTo results.
 */
package com.norvator.ultra.fragments.popups

enum class InfoModalType {
    PLAN_RENEWAL_BALANCE,
    RECOVERY_FEE,
    TAXES_AND_SURCHARGES,
    ESIM_REPLACEMENT_CONFIRMATION,
    ESIM_REPLACEMENT_START,
    ESIM_REPLACEMENT_ERROR,
    ESIM_REPLACEMENT_INIT,
    REVAMP_DISCOUNT_CONFIRMATION,
    UNKNOWN
}
