/*
 * Keeps title and description as observable Compose state, so reassigning either one recomposes
 * whatever reads it; both start as empty strings.
 */
package com.norvator.ultra.fragments.settings.replacementsim

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.norvator.ultra.viewmodels.data.IPBlockingStatus

class ComposeViewState(
    context: Context? = null,
    val ipBlockingStatus: IPBlockingStatus? = IPBlockingStatus.PENDING,
) {
    var title by mutableStateOf("")
    var description by mutableStateOf("")

    init {
        // A null status or a null context leaves both texts empty.
        if (ipBlockingStatus != null && context != null) {
            title = ipBlockingStatus.getTitle(context)
            description = ipBlockingStatus.getDescription(context)
        }
    }
}
