/*
 * Hilt-injected view model that keeps a ComposeViewState from the settings.replacementsim package
 * in Compose mutable state, building the first instance from the application context. Assigning a
 * new instance to composeViewState notifies any composable that reads it.
 */
package com.norvator.ultra.fragments

import android.content.Context

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import com.norvator.ultra.fragments.settings.replacementsim.ComposeViewState
import com.norvator.ultra.viewmodels.data.DataLayerManager

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * The application context is injected rather than an activity one, so the state built from it can
 * live as long as the view model does, across configuration changes.
 */
@HiltViewModel
class ComposeTemplateViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataLayerManager: DataLayerManager,
) : ViewModel() {
    // Mutable state holding the view state container
    var composeViewState by mutableStateOf(ComposeViewState(context))
}
