/*
 * Extends Exception directly rather than UltraApiException, so a catch for UltraApiException will
 * not catch it.
 */
package com.norvator.ultra.viewmodels.dashboard

class UltraApiUnauthorizedException(message: String) : Exception(message) {

}
