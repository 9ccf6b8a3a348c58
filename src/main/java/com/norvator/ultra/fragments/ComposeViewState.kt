/*
 * Holds a title and description as Compose snapshot state, so composables that read them recompose
 * whenever they are assigned.
 */
package com.norvator.ultra.fragments

import android.content.Context

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class ComposeViewState(context: Context? = null) {
    var title: String by mutableStateOf("")
    var description: String by mutableStateOf("")

    /**
     * With a context, both fields start from platform string resources; with none (the default),
     * both stay empty strings.
     */
    init {
        context?.let {
            title = it.getString(android.R.string.ok)
            description = it.getString(android.R.string.dialog_alert_title)
        }
    }
}
