package com.norvator.ultra.fragments.settings

/**
 * URI scheme prefixes. Without a colon, vHttp as a prefix also matches "https".
 */
const val vSms_ = "sms:"
const val vSmsto_ = "smsto:"
const val vHttp = "http"
