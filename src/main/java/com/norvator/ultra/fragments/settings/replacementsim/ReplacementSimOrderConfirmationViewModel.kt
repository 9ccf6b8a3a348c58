/*
 * Holds the LiveData state for the replacement SIM order confirmation screen: the loading flag,
 * the card label, the item and total cost, and the OTP verification state. loadBilling and
 * loadCheckoutData use data the caller already has, and fetch it through DataLayerManager only
 * when it is null. The fetched result is passed back through the loaded callback so the caller can
 * keep it. payForNewSim starts the payment and either publishes an OTP challenge or completes.
 */
package com.norvator.ultra.fragments.settings.replacementsim

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norvator.ultra.R
import com.norvator.ultra.model.BillingResult
import com.norvator.ultra.model.CheckoutResult
import com.norvator.ultra.model.CheckoutStatusResult
import com.norvator.ultra.viewmodels.data.DataLayerManager
import com.norvator.ultra.viewmodels.settings.OtpVerificationState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ReplacementSimOrderConfirmationViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataLayerManager: DataLayerManager
) : ViewModel() {

    val isLoading = MutableLiveData(false)
    val isSaved = MutableLiveData(false)
    val itemCost = MutableLiveData<Double>()
    val totalCost = MutableLiveData<Double>()
    val cardMask = MutableLiveData<String>()
    val isCreditCard = MutableLiveData(false)
    val otpVerificationState = MutableLiveData<OtpVerificationState?>(null)

    fun loadBilling(billingInfo: BillingResult?, loaded: (BillingResult) -> Unit) {
        // With billing passed in, only the card label changes: isCreditCard keeps its previous
        // value (false by default) and loaded is not called.
        billingInfo?.let {
            cardMask.value = getCardMaskText(it)
        } ?: run {
            isLoading.value = true
            dataLayerManager.getBilling { result ->
                isLoading.value = false
                // A null result still clears loading and shows the add-card prompt, but loaded is
                // skipped.
                cardMask.value = getCardMaskText(result)
                isCreditCard.value = (result?.isCreditCard()?:false)
                result?.let { loaded(it) }
            }
        }
    }

    fun loadCheckoutData(checkoutInfo: CheckoutResult?, loaded: (CheckoutResult) -> Unit) {
        checkoutInfo?.let {
            setCostAndTotal(it)
        } ?: run {
            isLoading.value = true
            dataLayerManager.getSimReplacementRecharge { result ->
                isLoading.value = false
                setCostAndTotal(result)
                result?.let { loaded(it) }
            }
        }
    }

    private fun setCostAndTotal(checkoutInfo: CheckoutResult?) {
        checkoutInfo?.let {
            itemCost.value = it.itemCost
            // totalCost is set only when the checkout carries credit card data; otherwise it keeps
            // its earlier value.
            it.creditCard?.let { cc ->
                totalCost.value = cc.total
            }
        }
    }

    /**
     * A credit card gives the masked template filled with the last four digits, month and year,
     * where a missing expiry formats as 0. Other billing gives the email, and null billing gives
     * the add-card prompt.
     */
    private fun getCardMaskText(billingInfo: BillingResult?): String = billingInfo?.let { info ->
        if (info.isCreditCard()) {
            context.resources.getString(
                R.string.masked_cc_display_template,
                info.lastFour,
                info.exp?.month ?: 0,
                info.exp?.year ?: 0
            )
        } else {
            // An empty label when no email is set.
            info.email ?: ""
        }
    } ?: context.resources.getString(R.string.Add_a_credit_card)

    fun payForNewSim(
        deviceData: String? = null,
        verificationCode: String?,
        completion: (CheckoutStatusResult?, String?) -> Unit,
    ) {
        isLoading.value = true
        dataLayerManager.payForNewSim(deviceData, verificationCode) { result, message, isOTPRequired, details ->
            // When OTP is required, publish the verification state instead of completing
            if (isOTPRequired) {
                // isLoading stays true and completion is not called, so the caller must retry with
                // a verification code.
                otpVerificationState.value = OtpVerificationState.from(details)
            } else {
                isLoading.value = false
                // Clears any earlier OTP challenge before reporting the final result.
                otpVerificationState.value = null
                completion(result, message)
            }
        }
    }
}
