package com.norvator.ultra.api

/**
 * Exception carrying only a message, thrown wrapped in a VolleyError by UltraRetryPolicy.
 */
class UltraRetryException(message: String) : Exception(message)
