/*
 * Hilt view model holding the application context and a DataLayerManager for the OTP screen; it
 * defines no behaviour of its own.
 */
package com.norvator.ultra.fragments.settings

import android.content.Context
import androidx.lifecycle.ViewModel
import com.norvator.ultra.viewmodels.data.DataLayerManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class OtpVerificationViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataLayerManager: DataLayerManager
) : ViewModel() {

}
