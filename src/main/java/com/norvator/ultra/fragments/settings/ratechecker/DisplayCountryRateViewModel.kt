/*
 * Holds the displayed country's name and rates as LiveData. loadData replaces both from a
 * CountryRate, and a null argument leaves the previous values in place.
 */
package com.norvator.ultra.fragments.settings.ratechecker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norvator.ultra.model.CountryRate
import com.norvator.ultra.model.Rate

class DisplayCountryRateViewModel : ViewModel() {
    val name = MutableLiveData("")
    val rates = MutableLiveData<List<Rate>>(emptyList())

    fun loadData(
        countryRate: CountryRate?
    ) {
        countryRate?.let {
            name.value = it.name
            rates.value = it.rates
        }
    }
}
