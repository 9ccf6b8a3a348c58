package com.norvator.ultra.api

/**
 * Declares two package-level string constants, NO_RECORD_FOUND and OTP_VERIFICATION_403, shared
 * across the api package.
 */
const val NO_RECORD_FOUND = "noRecordFound"

const val OTP_VERIFICATION_403 = "OTP_VERIFICATION_403"
