/*
 * Loads country rates through DataLayerManager and exposes them as LiveData for the search
 * fragment: the full list, the currently shown (filtered) list, list visibility, and an optional
 * error message.
 */
package com.norvator.ultra.fragments.settings.ratechecker

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norvator.ultra.R
import com.norvator.ultra.model.CountryRate
import com.norvator.ultra.viewmodels.data.DataLayerManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class RateCheckerSearchViewModel @Inject constructor(
    @ApplicationContext private val ctx: Context,
    private val dataLayerManager: DataLayerManager
) : ViewModel() {

    val countries = MutableLiveData(listOf<CountryRate>())
    val isListVisible = MutableLiveData(false)
    val showInfo = MutableLiveData<String?>(null)

    /**
     * Unfiltered source list; the fragment filters it into countries on each query change.
     */
    var allCountries = listOf<CountryRate>()

    fun loadData() {
        dataLayerManager.getUltraRates { ultraRates ->
            if (ultraRates == null) {
                // On a null result the lists keep their previous values, and only the error
                // message is published.
                showInfo.value = ctx.getString(R.string.Ohno_Somethingwentwrong)
                return@getUltraRates
            }
            allCountries = ultraRates.countries
            countries.value = allCountries
        }
    }
}
