/*
 * Holds the color theme screen's UI state as LiveData that SelectColorThemeFragment observes and
 * writes.
 */
package com.norvator.ultra.fragments.settings

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norvator.ultra.viewmodels.data.DataLayerManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SelectColorThemeViewModel @Inject constructor(
    @ApplicationContext
    private val context: Context,

    private val dataLayerManager: DataLayerManager
) : ViewModel() {
    /**
     * -1 equals AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM; showTitleDescription starts true, so
     * the header is shown at first.
     */
    val nightMode = MutableLiveData<Int>(-1)
    val showTitleDescription = MutableLiveData<Boolean>(true)
}
