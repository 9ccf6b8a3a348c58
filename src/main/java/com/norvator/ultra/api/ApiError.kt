/*
 * Pairs each API error case with an HTTP status code, 403 and 412.
 */
package com.norvator.ultra.api

enum class ApiError(val code: Int) {
    INVALID_VERIFICATION_CODE(403),
    IP_Fingerprint_Handling(412)
}
