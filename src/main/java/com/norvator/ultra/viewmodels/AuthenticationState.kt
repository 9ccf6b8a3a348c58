package com.norvator.ultra.viewmodels

/**
 * AUTOLOGIN_FAILED is kept apart from plain UNAUTHENTICATED, marking a failed automatic login.
 */
enum class AuthenticationState {
    AUTHENTICATED, // The user is authenticated
    UNAUTHENTICATED, // The user is not authenticated
    AUTOLOGIN_FAILED
}
