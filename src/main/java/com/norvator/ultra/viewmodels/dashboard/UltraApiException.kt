/*
 * Exception type that carries only a non-null message and adds no behavior of its own.
 */
package com.norvator.ultra.viewmodels.dashboard

class UltraApiException(message: String) : Exception(message)
