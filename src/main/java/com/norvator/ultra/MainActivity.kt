package com.norvator.ultra

private const val LINK_APP_REVIEW = "appreview"
private const val LINK_SKIP_REVIEW_SLIDE = "skipreview_slide"
private const val LINK_SKIP_REVIEW = "skipreview"
/**
 * Path segment with slashes on both sides, unlike the other link keys, which are bare names.
 */
const val kT = "/t/"
const val kAccount = "account"
const val kAuto = "auto"
const val kData = "data"
const val kPaymentMethod = "payment_method"
const val kPlans = "plans"
const val kRefer = "raf"
const val kSummary = "summary"
const val kSupport = "support"
const val kTransactionHistory = "transaction_history"
const val kNorvator_shortcut = "norvator.shortcut"
