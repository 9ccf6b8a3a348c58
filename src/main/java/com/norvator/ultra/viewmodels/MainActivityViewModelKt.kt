/*
 * Holds a file-private IP filtering refresh timeout constant, 30000L.
 */
@file:JvmName("MainActivityViewModelKt")

package com.norvator.ultra.viewmodels

private const val IP_FILTERING_REFRESH_TIMEOUT = 30000L
