/*
 * Base ViewModel holding the observable state of a checkout: checkout and billing results, the
 * chosen payment method, card and wallet data, UI expand flags and saving progress. Every field
 * starts as a MutableLiveData with no value until a subclass or the UI sets it. Subclasses build
 * the confirmation model in createPlanConfirmModel.
 */
package com.norvator.ultra.baseFiles

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.norvator.ultra.model.BillingResult
import com.norvator.ultra.model.CheckoutDetails
import com.norvator.ultra.model.CheckoutResult
import com.norvator.ultra.viewmodels.manage_plan.ConfirmPlanModel

abstract class UltraBasePurchaseViewModel : ViewModel() {

    var isCheckoutLoaded: MutableLiveData<Boolean> = MutableLiveData()
    var error: MutableLiveData<String> = MutableLiveData()
    val isSaving = MutableLiveData<Boolean>()
    val isSaved = MutableLiveData<Boolean>()
    var confirmPlan: MutableLiveData<ConfirmPlanModel> = MutableLiveData()
    var selectedPurchaseNow = MutableLiveData<Boolean>()
    var selectedCreditCard = MutableLiveData<Boolean>()
    var checkoutPlan = MutableLiveData<CheckoutResult>()

    var checkoutDetails = MutableLiveData<CheckoutDetails>()

    var walletData = MutableLiveData<String>()
    var creditCardData = MutableLiveData<String>()
    var creditCardLast4 = MutableLiveData<String>()
    var creditCardExpires = MutableLiveData<String>()
    var billingData = MutableLiveData<BillingResult>()
    var autoRecharge = MutableLiveData<Boolean>()
    var isSuspended = MutableLiveData<Boolean>()
    /**
     * Protected, so only subclasses can change it, unlike the public expand flags below.
     */
    protected var expandAddonDescription = MutableLiveData<Boolean>()
    var expandedTaxDetails = MutableLiveData<Boolean>()
    var expandInsufficientWallet = MutableLiveData<Boolean>()
    var expandInsufficientWalletText = MutableLiveData<String>()
    var isSameCostImmediatePlanSwitch = MutableLiveData<Boolean>()

    /**
     * It uses setValue, so it must run on the main thread. It unsets the purchase-now and
     * auto-recharge choices by setting both to false.
     */
    fun clearConfirmations() {
        selectedPurchaseNow.value = false
        autoRecharge.value = false
    }

    abstract fun createPlanConfirmModel();
}
