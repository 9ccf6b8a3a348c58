/*
 * Card networks the number watcher can report, with OTHER for unmatched prefixes.
 */
package com.norvator.ultra.baseFiles.ui_utils

enum class CreditCardType {
    VISA,
    MASTERCARD,
    AMEX,
    DISCOVER,
    OTHER
}
