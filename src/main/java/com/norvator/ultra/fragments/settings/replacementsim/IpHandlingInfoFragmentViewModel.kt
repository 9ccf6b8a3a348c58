/*
 * Holds the IP-blocking dialog's card text as Compose state, scoped to the fragment and kept
 * across configuration changes.
 */
package com.norvator.ultra.fragments.settings.replacementsim

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.norvator.ultra.viewmodels.data.DataLayerManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class IpHandlingInfoFragmentViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataLayerManager: DataLayerManager,
) : ViewModel() {

    /**
     * Starts from a ComposeViewState built with the application context. The delegate lets
     * composition track reads and redraw on each reassignment.
     */
    var composeViewState: ComposeViewState by mutableStateOf(ComposeViewState(context))
}
