/*
 * Mirrors plan, account and maintenance LiveData from DataLayerManager into its own LiveData,
 * groups active plans by LTE data cap, and builds the confirmation, checkout and payment state for
 * recharging, switching or scheduling a plan. attach must run before startObservingPlans, because
 * every observe call uses owner, and calling attach again removes the observers registered for the
 * previous owner. Once maintenance is reported off, callApis subscribes to plans, current and next
 * plan and account, and each plan update regroups clearedPlans and sets isLoaded. A purchase goes
 * through selection (preselectAddOns, clearAddOns), then checkoutPlan or checkoutRecharge to fetch
 * checkout and billing, then purchasePlan, rechargePlan or setNextPlan. The data layer's result is
 * reported through isSaving, isSaved, error and reloadAfterPurchase.
 */
package com.norvator.ultra.viewmodels.manage_plan

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.UltraBasePurchaseViewModel
import com.norvator.ultra.baseFiles.ui_utils.UltraHelper
import com.norvator.ultra.model.AccountResult
import com.norvator.ultra.model.AddOn
import com.norvator.ultra.model.CheckoutDetails
import com.norvator.ultra.model.PlanResult
import com.norvator.ultra.tracking.AccountManagementTrackingManager
import com.norvator.ultra.viewmodels.data.DataLayerManager
import com.norvator.ultra.viewmodels.data.LaunchDarklyManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt supplies the application Context, which is used for string resources and default shared
 * preferences, and the shared DataLayerManager.
 */
@HiltViewModel
class ManagePlanViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val dataLayerManager: DataLayerManager
) : UltraBasePurchaseViewModel() {

    /**
     * Set only by attach, and because it is lateinit, any observe call made before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var owner: LifecycleOwner

    /**
     * Stays false until groupPlansByDataAmount produces a map, and clearModelOnLogout resets it to
     * false.
     */
    var isLoaded = MutableLiveData<Boolean>()

    var account              = MutableLiveData<AccountResult?>()
    private var plans        = MutableLiveData<Array<PlanResult>?>()
    /**
     * Keyed by each plan's data.capLTE, with Double.MAX_VALUE holding the pause plan; mutableMapOf
     * keeps keys in the order each cap first appears.
     */
    var clearedPlans         = MutableLiveData<MutableMap<Double, ArrayList<PlanResult>>?>()
    var currentPlan          = MutableLiveData<PlanResult?>()
    var nextPlan             = MutableLiveData<PlanResult?>()

    /**
     * The plan and add-ons chosen in the UI; their ids are what checkoutPlan, purchasePlan and
     * setNextPlan send to the data layer.
     */
    var selectedPlan         = MutableLiveData<PlanResult?>()
    var selectedCredit       = MutableLiveData<AddOn?>()
    var selectedGlobe        = MutableLiveData<AddOn?>()
    var selectedUtalk        = MutableLiveData<AddOn?>()
    /**
     * Set after a successful purchase or next-plan post to whether the sorted new add-on ids
     * differ from the account plan's boltOns read before the request.
     */
    var nextPlanBoltonsChanged = MutableLiveData<Boolean?>(false)

    /**
     * Seeds the base class LiveData with non-null defaults so that toggleQuestionButton's non-null
     * assertion holds; selectedCreditCard true means payment by card until the user switches to
     * wallet.
     */
    init {
        isLoaded.value = false
        isCheckoutLoaded.value = true
        expandAddonDescription.value = false
        selectedPurchaseNow.value = false
        autoRecharge.value = false
        selectedCreditCard.value = true
        expandedTaxDetails.value = false
        expandInsufficientWallet.value = false
        expandInsufficientWalletText.value = null
        nextPlanBoltonsChanged.value = false
    }

    fun attach(fragment: LifecycleOwner) {
        // Drop the observers registered for a previous owner
        if (this::owner.isInitialized) {
            if (dataLayerManager.getAccount() != null) {
                // removeObservers drops only the observers tied to the old owner, so observers
                // registered by other lifecycle owners keep running.
                dataLayerManager.getAccount()?.removeObservers(owner)
            }
            LaunchDarklyManager.getInstance().isMaintenance.removeObservers(owner)

            if (dataLayerManager.getPlans() != null) {
                dataLayerManager.getPlans()?.removeObservers(owner)
            }
        }

        // Only stores the owner; nothing is observed until startObservingPlans runs.
        owner = fragment

    }

    /**
     * Returns the add-on selection and checkout to their initial state, including payment by card
     * and no change in bolt-ons.
     */
    fun clearAddOns() {
        expandAddonDescription.value = false
        selectedCredit.value = null
        selectedGlobe.value = null
        selectedUtalk.value = null
        selectedCreditCard.value = true
        checkoutPlan.value = null
        nextPlanBoltonsChanged.value = false
    }

    // MARK: - Initialization
    private fun callApis() {
        // When the data layer has no plans LiveData, nothing is subscribed here, so isLoaded stays
        // false.
        if (dataLayerManager.getPlans() != null) {

            dataLayerManager.getPlans()!!.observe(owner) { results ->
                if (results != null) {
                    plans.value = results
                    // Regrouping on every emission keeps clearedPlans in step with the latest plan
                    // array.
                    groupPlansByDataAmount()
                }
            }

            dataLayerManager.getCurrentPlan().observe(owner) {
                currentPlan.value = it
            }

            dataLayerManager.getNextPlan().observe(owner) {
                nextPlan.value = it
            }

            // Account fields use postValue, so account.value changes only when the posted value is
            // dispatched; any status other than exactly "active" marks the account suspended.
            dataLayerManager.getAccount()!!.observe(owner) { result ->
                account.postValue(result)

                if (result != null) {
                    autoRecharge.postValue(result.autoRecharge)
                    isSuspended.postValue(result.status != "active")
                }
            }

            // Regroups when the combined plan LiveData emits, so the pause plan exclusion in
            // groupPlansByDataAmount uses the latest current and next plan ids.
            dataLayerManager.planAndPlansLiveData().observe(owner) {
                groupPlansByDataAmount()
            }

        }
    }

    fun startObservingPlans() {

        LaunchDarklyManager.getInstance().isMaintenance.observe(owner) {
            // Both null and false count as not in maintenance and start the plan subscriptions.
            if (it != true) {
                callApis()
            }
        }

    }

    // MARK: - Recharge and Change Plans
    fun createRechargeConfirmModel() {
        // When a current plan exists, the next plan becomes the selection, so the confirmation
        // shows the plan that renews; with no current plan the existing selection is used.
        if (currentPlan.value != null) {
            selectedPlan.value = nextPlan.value
        }

        createPlanConfirmModel()
    }

    override fun createPlanConfirmModel() {
        val model = ConfirmPlanModel()

        // Suspension takes precedence over a selected plan. The name prefers the pause label, then
        // the next plan's offer (the selected plan's when one is selected), then the current
        // plan's offer, then "N/A".
        if (isSuspended.value == true) {
            val planName = if (nextPlan.value?.isPausePlan == true) {
                "Pause Plan"
            } else {
                nextPlan.value?.offerName ?: currentPlan.value?.offerName ?: "N/A"
            }

            // Every branch that names a plan prefixes it with a bullet character.
            model.planName = "\u2022 $planName"

            confirmPlan.postValue(model)
        }
        else if (selectedPlan.value != null) {
            val planName = if (selectedPlan.value?.isPausePlan == true) {
                "Pause Plan"
            } else {
                selectedPlan.value?.offerName ?: currentPlan.value?.offerName ?: "N/A"
            }

            model.planName = "\u2022 $planName"

            // Requires the selected plan to have a cost; the amount is passed through
            // UltraHelper.centsToDollars after the dollar string resource.
            model.planPrice = context.getString(R.string.dollar) + UltraHelper.centsToDollars(selectedPlan.value!!.cost!!.amount)
            // Add-on prices are multiplied by per before formatting; for example, an add-on cost
            // of 500 with per 3 gives 1500 to centsToDollars.
            val per = selectedPlan.value!!.cost!!.per
            val baseCost = selectedPlan.value!!.cost!!.amount

            if (selectedCredit.value != null) {
                model.creditAddOnSet = true
                model.creditAddOnName = "\u2022 $" + UltraHelper.centsToDollars(selectedCredit.value!!.amount) + " " + context.getString(R.string.ofINTLCredit)

                model.creditAddOnPrice = "$" + UltraHelper.centsToDollars(selectedCredit.value!!.cost * per)
                baseCost + selectedCredit.value!!.cost
            } else {
                model.creditAddOnSet = false
            }

            if (selectedGlobe.value != null) {
                model.globeAddOnSet = true
                model.globeAddOnName = context.getString(R.string._GlobeUnlimited)

                model.globeAddOnPrice = "$" + UltraHelper.centsToDollars(selectedGlobe.value!!.cost * per)
                baseCost + selectedGlobe.value!!.cost
            } else {
                model.globeAddOnSet = false
            }

            // The uTalk add-on only gets a price here; no set flag or name is written for it.
            if (selectedUtalk.value != null) {
                model.uTalkAddOnPrice = "$" + UltraHelper.centsToDollars(selectedUtalk.value!!.cost * per)
            }

            if (account.value != null) {
                // When an account is present, its plan must be non-null, because the renewal date
                // is read from plan.exp.
                model.rechargeDate = context.getString(R.string.RenewalDate) + "\n" + UltraHelper.formatDate(account.value!!.plan!!.exp)

                autoRecharge.postValue(account.value!!.autoRecharge)
            } else {
                autoRecharge.postValue(false)
            }

            // Copies the selected plan's immediate flag, which decides whether the confirmation
            // offers an immediate switch.
            model.canSwitchImmediately = canSwitchImmediately()

            confirmPlan.postValue(model)
        } else {
            // Recharge data plan
            model.planName = context.getString(R.string._UltraPlan)
            confirmPlan.postValue(model)
        }

        // Now for the AAL stuff
        val account = this.account.value

        if (account != null) {

            model.isAalRecharge = account.isInFamily()
            model.aalPaymentHeader = context.getString(
                if (account.isInFamilyPrimary()) {
                    R.string.PrimaryContribution
                } else {
                    R.string.SecondaryContribution
                })
            model.isAalPrimary = account.isInFamilyPrimary()

            if (account.isInFamily()) {
                val renewalBalance = account.multiLine?.renewalBalance

                if (account.multiLine != null && renewalBalance != null) {
                    // The balance is divided by 100 before formatting with two fraction digits;
                    // for example, 1250 becomes 12.5 and is wrapped in parentheses after a dollar
                    // sign.
                    model.aalRenewalBalance = String.format("($%s)", UltraHelper.formatNumber(renewalBalance / 100.0, 2, 2))
                } else {
                    model.aalRenewalAmount = ""
                }

                if (account.isInFamilyPrimary()) {
                    // You're in primary
                    if (account.multiLine != null) {
                        if (account.multiLine!!.renewalCost != null) {
                            // Primary members see the family renewal cost, scaled the same way:
                            // for example, 4500 gives 45.0 before formatting.
                            model.aalRenewalAmount = String.format("$%s", UltraHelper.formatNumber(account.multiLine!!.renewalCost!! / 100.0, 2, 2))
                        }
                    }

                    model.aalPaymentDesc = context.getString(R.string.PrimaryContributionDesc)

                } else {
                    // You're a secondary
                    if (account.plan != null) {
                        if (account.plan!!.amountDue != null) {
                            // Secondary members see their own plan's amount due, and the
                            // description string embeds that formatted amount; when amountDue is
                            // null neither field is set.
                            model.aalRenewalAmount = String.format("$%s", UltraHelper.formatNumber(account.plan!!.amountDue!! / 100.0, 2, 2))

                            model.aalPaymentDesc = context.getString(R.string.SecondaryContributionDesc, model.aalRenewalAmount)
                        }
                    }
                }
            } else {
                // Non aal users get the renewalBalance
                if (account.plan != null) {
                    if (account.plan!!.renewalBalance != null) {
                        // Accounts outside a family show their plan's renewal balance as a
                        // negative amount in parentheses.
                        model.renewalBalance = String.format("(-$%s)", UltraHelper.formatNumber(account.plan!!.renewalBalance!!.toDouble() / 100.0, 2, 2))
                    }
                }
            }
        }
    }

    /**
     * Returns false when nothing is selected or the selected plan leaves immediate null.
     */
    fun canSwitchImmediately(): Boolean {
        if (selectedPlan.value != null) {
            if (selectedPlan.value!!.immediate != null) {
                return selectedPlan.value!!.immediate!!
            }
        }

        return false
    }

    fun updateCheckoutDetails() {
        val checkout = checkoutPlan.value

        if (checkout != null) {
            // A null card selection counts as card, so the checkout details are built with the
            // wallet flag false.
            val isCreditCardSelected = selectedCreditCard.value ?: true

            checkoutDetails.postValue(CheckoutDetails.create(checkout, !isCreditCardSelected))

            val wallet = checkout.wallet
            if (wallet != null) {
                val accountValue = account.value
                // Raises the insufficient-wallet notice when the checkout's wallet total exceeds
                // the account wallet; for example, a total of 3000 against a wallet of 2500 puts
                // 2500 through centsToDollars into the message. The notice is never cleared here.
                if (accountValue != null && wallet.total > accountValue.wallet) {
                    val availableDollars = UltraHelper.centsToDollars(accountValue.wallet)
                    expandInsufficientWallet.value = true

                    expandInsufficientWalletText.value = context.getString(R.string.YourcurrentNorvaTorWalletbalanceof_s_priceisnotenough___, availableDollars)
                }
            }
            isSameCostImmediatePlanSwitch.postValue(isSameCostImmediateSwitch())
        }
    }

    private fun isSameCostImmediateSwitch(): Boolean {
        val checkout = checkoutPlan.value
        // A same-cost switch means the checkout's item cost is exactly 0.0; purchasePlan then pays
        // from the wallet.
        return checkout != null && checkout.itemCost == 0.0
    }

    fun updateCreditCardDetails() {
        val billing = billingData.value

        if (billing != null) {
            // Card billing requires exp to be non-null and shows the last four digits with
            // month/year; any other billing method shows its email in both fields.
            if (billing.isCreditCard()) {
                creditCardExpires.postValue(context.getString(R.string.Expires) + " " + billing.exp!!.month + "/" + billing.exp!!.year)
                creditCardLast4.postValue("x" + billing.lastFour)
                creditCardData.postValue("x" + billing.lastFour + "     " + context.getString(R.string.Expires) + " " + billing.exp!!.month + "/" + billing.exp!!.year)
            } else {
                creditCardData.postValue(billing.email)
                creditCardLast4.postValue(billing.email)
            }
        }

        // Without billing data the fields fall back to prompts for choosing or adding a payment
        // method, with no expiry.
        if (billing == null) {
            creditCardData.postValue(context.getString(R.string.Selectyourpaymentmethod))
            creditCardLast4.postValue(context.getString(R.string.Addapaymentmethod))
            creditCardExpires.postValue("")
        }

        if (account.value != null) {
            // Shows the account wallet through centsToDollars with its second argument false, or
            // "$0" when no account is loaded.
            walletData.postValue(context.getString(R.string.dollar) + UltraHelper.centsToDollars(account.value!!.wallet, false))
        } else {
            walletData.postValue("$0")
        }
    }

    // Groups the active plans by data.capLTE into clearedPlans; the pause plan,
    // unless it is the current or next plan, goes under Double.MAX_VALUE
    private fun groupPlansByDataAmount() {

        if (plans.value != null) {

            // Only plans whose active field equals 1 are considered, and of the active pause plans
            // only the first is used.
            val activePlans = plans.value?.filter {
                it.active == 1
            } ?: listOf()

            val pausePlans = activePlans.filter { plan ->
                plan.isPausePlan == true
            }

            val pausePlan = pausePlans.getOrNull(0)

            // Plans with no data block are dropped because the grouping key comes from
            // data.capLTE.
            val filteredPlans: List<PlanResult> = activePlans.filter { plan ->
                plan.isPausePlan != true && plan.data != null
            }

            val output = mutableMapOf<Double, ArrayList<PlanResult>>()

            for (plan in filteredPlans) {
                val data = plan.data!!

                val dataAmount = data.capLTE

                // For example, caps 5.0, 5.0 and 10.0 produce {5.0: [first, second], 10.0:
                // [third]}.
                val arr = output[dataAmount]

                if (arr == null) {
                    output[dataAmount] = arrayListOf(plan)
                } else {
                    arr.add(plan)
                }
            }

            if (pausePlan != null) {
                // The pause plan is listed only when its id matches neither the current nor the
                // next plan.
                if (pausePlan.id != currentPlan.value?.id && pausePlan.id != nextPlan.value?.id) {
                    output[Double.MAX_VALUE] = arrayListOf(pausePlan)
                }
            }

            clearedPlans.postValue(output)
            isLoaded.value = true
        }
    }

    /**
     * Clears plan data and the loaded flag so that a new login starts from an empty plan list.
     */
    fun clearModelOnLogout() {
        this.plans.value = null
        this.clearedPlans.value = null
        this.isLoaded.value = false
    }

    // MARK: - Checkout Put Requests
    fun toggleQuestionButton() : Boolean {
        val toggle = expandAddonDescription.value

        // Relies on init having set expandAddonDescription, and returns the new expanded state.
        expandAddonDescription.value = !toggle!!

        return expandAddonDescription.value!!
    }

    fun setPurchaseNow(value: Boolean) {
        this.selectedPurchaseNow.value = value
    }

    /**
     * Matches each account-level bolt-on id against the plan's recurring credit, globe and uTalk
     * lists. A later match in the same category overwrites an earlier one, and a category with no
     * match keeps its current selection.
     */
    fun preselectAddOns(plan: PlanResult) {
        if (dataLayerManager.getAccount() != null) {
            val boltOns = dataLayerManager.getAccount()!!.value?.boltOns

            if (boltOns != null) {
                for (bo in boltOns) {
                    val planCreditBoltOnId = plan.recurringCreditAddOns?.firstOrNull { ao -> ao.id == bo }
                    val planGlobeBoltOnId = plan.recurringGlobeAddOns?.firstOrNull { ao -> ao.id == bo }
                    val planUTalkBoltOnId = plan.recurringUtalkAddOns?.firstOrNull { ao -> ao.id == bo }

                    planCreditBoltOnId?.let { addOn ->
                        selectedCredit.value = addOn
                    }

                    planGlobeBoltOnId?.let { addOn ->
                        selectedGlobe.value = addOn
                    }

                    planUTalkBoltOnId?.let { addOn ->
                        selectedUtalk.value = addOn
                    }
                }
            }
        }
    }

    /**
     * Clears the old checkout and billing and marks checkout as loading. With no account loaded no
     * request is made and isCheckoutLoaded stays false. On success the loading ends only after
     * billing arrives.
     */
    fun checkoutRecharge() {
        checkoutPlan.value = null
        billingData.value = null
        isCheckoutLoaded.value = false
        account.value?.let { act ->
            dataLayerManager.checkoutRecharge(act.isInFamily()) { result ->
                if (result != null) {
                    checkoutPlan.postValue(result)

                    dataLayerManager.getBilling {
                        this.billingData.postValue(it)

                        isCheckoutLoaded.value = true
                    }
                } else {
                    isCheckoutLoaded.value = true
                }
            }
        }
    }

    /**
     * Same flow as checkoutRecharge, but for the selected plan with the ids of the chosen add-ons,
     * and it does nothing when no plan is selected.
     */
    fun checkoutPlan() {
        if (selectedPlan.value != null) {
            checkoutPlan.value = null
            billingData.value = null
            isCheckoutLoaded.value = false
            val credit: String? = selectedCredit.value?.id
            val globe: String? = selectedGlobe.value?.id
            val utalk: String? = selectedUtalk.value?.id

            dataLayerManager.checkoutPlan(selectedPlan.value!!.id, credit, globe, utalk) { result ->
                if (result != null) {
                    checkoutPlan.postValue(result)

                    dataLayerManager.getBilling {
                        this.billingData.postValue(it)

                        isCheckoutLoaded.value = true
                    }

                } else {
                    isCheckoutLoaded.value = true
                }
            }
        }
    }

    /**
     * Null until checkoutDetails has been posted by updateCheckoutDetails.
     */
    fun getRechargeItemCost(): Double? {
        return checkoutDetails.value?.getItemCostDouble()
    }

    fun rechargePlan(deviceData: String? = null) {
        isSaving.value = true

        // Only an explicit false selects the wallet; true or null pays by card.
        val paymentType = if (selectedCreditCard.value == false) {
            "wallet"
        } else {
            "cc"
        }

        dataLayerManager.postRecharge(paymentType, account.value?.isInFamily() ?: false, getRechargeItemCost(), deviceData) { result ->
            this@ManagePlanViewModel.isSaving.value = false

            if (result != null) {
                // Signals the data layer to reload after the purchase; isSaved tells the UI that
                // the purchase is done.
                this@ManagePlanViewModel.dataLayerManager.reloadAfterPurchase.value = true
                isSaved.value = true

                if (this@ManagePlanViewModel.isSuspended.value == true) {
                    val account = this@ManagePlanViewModel.account.value

                    // After recharging a suspended account, its msisdn is stored under the key
                    // "hasPendingSuspendedRecharge" in default shared preferences.
                    if (account != null && account.msisdn != null) {
                        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
                        val editor = prefs.edit()

                        editor.putString("hasPendingSuspendedRecharge", this@ManagePlanViewModel.account.value?.msisdn)
                        editor.apply()
                    }
                }
            } else {
                error.postValue(context.getString(R.string.PurchaseFailed))
            }
        }
    }

    /**
     * Requires a selected plan. The purchase is followed by postNextPlan with the same plan and
     * add-on ids, and isSaving is cleared only when that second call returns or the first call
     * fails.
     */
    fun purchasePlan(deviceData: String? = null) {
        isSaving.value = true

        var credit: String? = null
        var globe: String? = null
        var uTalkId: String? = null

        credit = selectedCredit.value?.id
        globe  = selectedGlobe.value?.id
        uTalkId = selectedUtalk.value?.id

        // Uses the wallet when the user chose it or when the checkout is a same-cost immediate
        // switch, and uses the card otherwise.
        val paymentType = if (selectedCreditCard.value == false || isSameCostImmediatePlanSwitch.value == true) "wallet" else "cc"

        // Captured before the request so that the tracking event reports the plan the user
        // switched from.
        val previousPlanId = currentPlan.value?.id

        dataLayerManager.purchasePlan(selectedPlan.value!!.id, credit, globe, uTalkId, paymentType, deviceData) { result ->
            val previousBoltOnIds = currentUserBoltOns().sorted()

            if (result != null) {
                dataLayerManager.postNextPlan(selectedPlan.value!!.id, credit, globe, uTalkId) { result2 ->
                    this@ManagePlanViewModel.isSaving.value = false
                    if (result2 != null) {
                        val boltOnIds = this@ManagePlanViewModel.getBoltonList(credit, globe, uTalkId).sorted()
                        // For example, previous ["g1", "c1"] sorts to ["c1", "g1"], so choosing
                        // credit c1 with globe g1 sets the flag false.
                        this@ManagePlanViewModel.nextPlanBoltonsChanged.value = boltOnIds != previousBoltOnIds

                        dataLayerManager.reloadAfterPurchase.value = true

                        isSaved.value = true

                        // Tracking Manager Event
                        AccountManagementTrackingManager.switchPlanImmediately(
                            previousPlanId,
                            selectedPlan.value?.id
                        )
                    }
                    else {
                        // Something went wrong.
                        error.postValue(context.getString(R.string.PurchaseFailed))
                    }
                }
            } else {
                // Something went wrong.
                error.postValue(
                    context.getString(R.string.PurchaseFailed)
                )

                this@ManagePlanViewModel.isSaving.value = false
            }
        }
    }

    /**
     * Reschedules the current plan as the next plan with no add-ons.
     */
    fun cancelPlanChange() {
        currentPlan.value?.let {
            setNextPlan(it, null, null, null)
        }
    }

    // Sets the selected plan as the next plan for the user
    fun setNextPlan() {
        if (selectedPlan.value != null) {
            var credit: String? = selectedCredit.value?.id
            var globe: String? = selectedGlobe.value?.id
            var uTalk: String? = selectedUtalk.value?.id

            // Sends the selected plan with the ids of whichever add-ons are selected, and does
            // nothing when no plan is selected.
            setNextPlan(selectedPlan.value!!, credit, globe, uTalk)
        }
    }

    private fun currentUserBoltOns(): List<String> {
        // Reads the bolt-ons on the account's plan and gives an empty list when either the account
        // or its plan is missing.
        return dataLayerManager.getAccountValue()?.plan?.boltOns ?: listOf()
    }

    /**
     * Creates a bolt on list from the non-null params
     */
    internal fun getBoltonList(credit: String?, globe: String?, uTalkId: String?): List<String> {
        var output : MutableList<String> = mutableListOf()

        if (credit != null) {
            output.add(credit)
        }

        if (globe != null) {
            output.add(globe)
        }

        if (uTalkId != null) {
            output.add(uTalkId)
        }

        return output.toList()
    }

    private fun setNextPlan(plan: PlanResult, credit: String?, globe: String?, uTalkId: String?) {
        isSaving.value = true
        // Taken before the request so that the comparison after success is against the bolt-ons
        // held before the change.
        val previousBoltOnIds = currentUserBoltOns().sorted()

        dataLayerManager.postNextPlan(plan.id, credit, globe, uTalkId) { result ->
            isSaving.value = false

            if (result == null) {
                this@ManagePlanViewModel.error.postValue(
                    context.getString(R.string.PurchaseFailed)
                )
            } else {
                dataLayerManager.reloadAfterPurchase.postValue(true)
                isSaved.value = true

                // Asks the data layer for the next-plan data for the plan just scheduled.
                dataLayerManager.getNextPlan(plan.id)

                val boltOnIds = getBoltonList(credit, globe, uTalkId).sorted()
                nextPlanBoltonsChanged.value = boltOnIds != previousBoltOnIds
            }
        }
    }

    private fun processApiError(message: String?, unauthorized: Boolean) {
        // Sets error with setValue, so it has to be called on the main thread.
        error.value = message
    }
}
