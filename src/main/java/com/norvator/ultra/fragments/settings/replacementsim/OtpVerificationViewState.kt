/*
 * Holds a Compose-observable day count, so composables that read it recompose whenever it is
 * reassigned.
 */
package com.norvator.ultra.fragments.settings.replacementsim

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class OtpVerificationViewState{
    /**
     * Starts at 0 but the declared type also accepts null.
     */
    var numOfDaysNoUsage: Int? by mutableStateOf(0)
}
