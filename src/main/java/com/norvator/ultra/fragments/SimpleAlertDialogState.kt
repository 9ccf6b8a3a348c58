/*
 * Observable state for simpleAlertDialog: show controls visibility, a null title or text omits
 * that part, and the button labels default to OK and Close.
 */
package com.norvator.ultra.fragments

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class SimpleAlertDialogState {
    var show: Boolean by mutableStateOf(false)
    var title: String? by mutableStateOf(null)
    var text: String? by mutableStateOf(null)
    var positiveButtonLabel: String by mutableStateOf("OK")
    var negativeButtonLabel: String by mutableStateOf("Close")
}
