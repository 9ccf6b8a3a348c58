package com.norvator.ultra.fragments.settings.replacementsim

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norvator.ultra.R
import com.norvator.ultra.viewmodels.data.DataLayerManager
import com.norvator.ultra.viewmodels.settings.OtpVerificationState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ReplacementSimActivateViewModel @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val dataLayerManager: DataLayerManager
) : ViewModel() {

    val showTitleDescription = MutableLiveData(false)
    val inputLengthVerified = MutableLiveData(false)
    val isApiLoading = MutableLiveData(false)
    // Non-null when backend requires OTP verification before activating the replacement SIM.
    val otpVerificationState = MutableLiveData<OtpVerificationState?>(null)

    /**
     * Activates a replacement SIM.
     * @param verificationCode The code entered in the SMS verification flow, or null if
     *     verification is not (yet) performed.
     */
    fun activateReplacementSim(
        iccid: String,
        verificationCode: String? = null,
        completion: (Boolean, String?) -> Unit
    ) {
        // Validates again here, which also updates inputLengthVerified, so an invalid ICCID never
        // reaches the data layer.
        if (verifyUserInput(iccid)) {
            isApiLoading.value = true
            // Request activation of the replacement SIM
            dataLayerManager.activateReplacementSim(iccid, verificationCode) { success, errorMessage, requiresOtp, otpData ->
                isApiLoading.value = false
                // In this branch completion is never called. The flow continues through the OTP
                // screen, which triggers a new call with the code.
                if (requiresOtp) {
                    // Backend requires OTP confirmation to activate the replacement SIM.
                    otpVerificationState.value = OtpVerificationState.from(otpData)
                } else {
                    // Cleared so a stale state cannot send the user to the OTP screen again.
                    otpVerificationState.value = null
                    completion(success, errorMessage)
                }
            }
        } else {
            // Handle the case when input is not valid
            completion(false, context.getString(R.string.ICCIDinputvalueisnotvalid))
        }
    }

    /**
     * Checks length only, counting every character, so 20 digits also passes. Digits are enforced
     * by the fragment's filter. The result is posted to inputLengthVerified on every call.
     */
    fun verifyUserInput(input: String): Boolean {
        // An ICCID needs at least 19 digits
        val isValid = input.length >= 19
        inputLengthVerified.value = isValid
        return isValid
    }
}
