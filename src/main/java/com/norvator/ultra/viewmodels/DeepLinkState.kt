/*
 * Lists deep-link destinations, each paired with a path string; MULTILINE's path is uppercase,
 * unlike the others.
 */
package com.norvator.ultra.viewmodels

enum class DeepLinkState(val path: String) {
    MULTILINE("MULTILINE"),
    RESET_PASSWORD("reset_password"),
    PLANS("plans"),
    RAF("raf"),
    ACCOUNT("account"),
    AUTO("auto"),
    PAYMENT_METHOD("payment_method"),
    DATA("data"),
    SUMMARY("summary"),
    TRANSACTION_HISTORY("transaction_history"),
    SUPPORT("support")
}
