/*
 * Runs the add-on and plan-credit purchase screens of a plan-customization flow. attach stores the
 * fragment's LifecycleOwner, and every later observe call uses it, so attach must run before
 * startObservingBalances, callApis, getTopUpsWithType or createPlanConfirmModel. callApis turns
 * DataLayerManager LiveData into formatted balances, availability flags and uTalk/Globe purchase
 * permissions. A purchase runs in order: a confirm model is built from selectedAddOn or
 * planCredits, then a checkout fetches the price and billing, then performPurchase or purchaseFlex
 * submits the payment. The steps share selectedAddOn, planCredits, flexPlanCreditsOrderId and the
 * inherited checkoutPlan and selectedCreditCard.
 */
package com.norvator.ultra.viewmodels.customize_plan

import android.content.Context
import android.text.SpannableStringBuilder

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.UltraBasePurchaseViewModel
import com.norvator.ultra.baseFiles.ui_utils.UltraHelper
import com.norvator.ultra.model.AccountResult
import com.norvator.ultra.model.AddOn
import com.norvator.ultra.model.BillingResult
import com.norvator.ultra.model.CheckoutDetails
import com.norvator.ultra.model.CheckoutFlexResult
import com.norvator.ultra.model.CheckoutResult
import com.norvator.ultra.model.CheckoutStatusResult
import com.norvator.ultra.model.CreditCardDict
import com.norvator.ultra.model.DataUsageResult
import com.norvator.ultra.model.PayGoDataPassResult
import com.norvator.ultra.model.PayGoTalkTextResult
import com.norvator.ultra.model.PayGoValidatePinResult
import com.norvator.ultra.model.PayGoVoicePassResult
import com.norvator.ultra.model.PlanResult
import com.norvator.ultra.model.RoamingResult
import com.norvator.ultra.model.WalletDict
import com.norvator.ultra.viewmodels.data.AccountData
import com.norvator.ultra.viewmodels.data.CurrentPlanData
import com.norvator.ultra.viewmodels.data.DataLayerManager
import com.norvator.ultra.viewmodels.data.LaunchDarklyManager
import com.norvator.ultra.viewmodels.data.MergedData
import com.norvator.ultra.viewmodels.data.PlansData
import com.norvator.ultra.viewmodels.manage_plan.ConfirmPlanModel

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt injects the application context, which is used for string resources and formatting, and the
 * DataLayerManager that serves every network call and LiveData source. LiveData such as
 * confirmPlan, checkoutPlan, billingData, isSaving, isSaved and error are inherited from
 * UltraBasePurchaseViewModel.
 */
@HiltViewModel
class CustomizePlanViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataLayerManager: DataLayerManager
) : UltraBasePurchaseViewModel() {
    /**
     * Holds the fragment given to attach. Reading it before attach has run throws
     * UninitializedPropertyAccessException, so callers must attach first.
     */
    private lateinit var owner: LifecycleOwner
    /**
     * Kept so the next createPlanConfirmModel can unregister it first, which leaves at most one
     * confirmation observer on the account LiveData at a time.
     */
    private var confirmAccountObserver: Observer<AccountResult?>? = null
    /**
     * The owner that callApis last registered its observers under. callApis returns early when
     * this equals owner, and attach resets it to null so a new fragment gets a fresh registration.
     */
    private var apisObserverOwner: LifecycleOwner? = null

    /**
     * Set from the checkout result in checkoutPlanCredits and read by purchaseFlex.
     * createFlexCreditsConfirmModel clears it, and while it is null purchaseFlex only resets
     * isSaving.
     */
    private var flexPlanCreditsOrderId: String? = null
    /**
     * Together with _plan and _account, this caches the latest value of each MergedData subtype.
     * The uTalk/Globe permissions are computed only once all three are non-null.
     */
    private var _plans: Array<PlanResult>? = null
    private var _plan: PlanResult? = null
    /**
     * Also read by loadPayGoPin for the msisdn, so a PIN cannot be loaded before the merged
     * account data has arrived.
     */
    var _account: AccountResult? = null

    var isLoaded: MutableLiveData<Boolean> = MutableLiveData()
    var dataBalance: MutableLiveData<String> = MutableLiveData()


    var walletBalance: MutableLiveData<SpannableStringBuilder> = MutableLiveData()
    var creditBalance: MutableLiveData<SpannableStringBuilder> = MutableLiveData()
    var roamingBalance: MutableLiveData<SpannableStringBuilder> = MutableLiveData()
    var uTalkPrice: MutableLiveData<SpannableStringBuilder> = MutableLiveData()
    var globeBalance: MutableLiveData<Boolean> = MutableLiveData()

    var planCreditsBalance: MutableLiveData<String> = MutableLiveData()

    val payGoDataPass: MutableLiveData<PayGoDataPassResult> = MutableLiveData()
    val payGoVoicePass: MutableLiveData<PayGoVoicePassResult> = MutableLiveData()
    val payGoTalkText: MutableLiveData<PayGoTalkTextResult> = MutableLiveData()
    val payGoPinCard: MutableLiveData<String?> = MutableLiveData() // pin input
    val payGoPinValidationResult: MutableLiveData<PayGoValidatePinResult?> = MutableLiveData() // validate pin result
    /**
     * Stays null until validation runs. It is then true when the validation callback returns a
     * result and false when it returns null.
     */
    val payGoPinCardValidated: MutableLiveData<Boolean?> = MutableLiveData() // validated or not
    var isDataAddOnAvailable: MutableLiveData<Boolean> = MutableLiveData()
    var isUtalkAddOnAvailable: MutableLiveData<Boolean> = MutableLiveData()
    var isWalletAddOnAvailable: MutableLiveData<Boolean> = MutableLiveData()
    var isCreditAddOnAvailable: MutableLiveData<Boolean> = MutableLiveData()
    var isRoamingAddOnAvailable: MutableLiveData<Boolean> = MutableLiveData()
    var isGlobeAddOnAvailable: MutableLiveData<Boolean> = MutableLiveData()
    var isPlanCreditsAvailable: MutableLiveData<Boolean> = MutableLiveData()

    var isVoicePassAddOnAvailable: MutableLiveData<Boolean> = MutableLiveData()

    var allowUtalkPurchase: MutableLiveData<Boolean> = MutableLiveData()

    var allowGlobePurchase: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Latest account from either account observer. updateCheckoutDetails compares wallet funds
     * against it and updateCreditCardDetails builds the wallet line from it.
     */
    private var currentAccount: MutableLiveData<AccountResult?> = MutableLiveData()

    /**
     * getTopUpsWithType returns this same instance for every AddOnType, so all callers share one
     * LiveData.
     */
    @JvmField
    internal var currentAddOns: MutableLiveData<Array<AddOn>> = MutableLiveData()
    /**
     * Stays empty until the first account arrives in callApis, then holds that account's plan id.
     */
    var currentPlanId = ""

    var presentPlanCreditsOptions: MutableLiveData<Boolean> = MutableLiveData()
    var pricePerCredit: MutableLiveData<String?> = MutableLiveData()
    var totalPlanCreditDuration: MutableLiveData<String?> = MutableLiveData()
    /**
     * Number of plan credits selected. The plus and minus actions keep it between 0 and 15, and it
     * indexes the price table and sets the checkout quantity.
     */
    var planCredits = 0
    var selectedAddOn: MutableLiveData<AddOn> = MutableLiveData()
    private var expandTopUpDescription: MutableLiveData<Boolean> = MutableLiveData()
    var isPayGo: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set true after a successful PIN load, or after a completed wallet or add-on purchase while
     * isPayGo is true.
     */
    val isPayGoJustPurchased: MutableLiveData<Boolean?> = MutableLiveData()

    var isAutoRenewVisible: MutableLiveData<Boolean> = MutableLiveData(true)

    val dataFromBalancesTab: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The confirmation is built and posted only when an add-on is selected. The renewal-balance
     * step below runs in every case but only writes into the local model.
     */
    override fun createPlanConfirmModel() {
        val confirmPlanModel = ConfirmPlanModel()
        confirmPlanModel.isAalRecharge = false
        var planName = ""
        if (selectedAddOn.value != null) {
            // Replaces the previous confirmation account observer under the current owner. It
            // refreshes the same balances that callApis publishes.
            confirmAccountObserver?.let { dataLayerManager.getAccount()!!.removeObserver(it) }
            confirmAccountObserver = Observer { accountResult: AccountResult? ->
                if (accountResult != null) {
                    currentAccount.postValue(accountResult)
                    isSuspended.postValue(accountResult.status != "active")
                    walletBalance.postValue(
                        UltraHelper.createDollarSuperscriptBuilder(
                            context.getString(R.string.dollar) + UltraHelper.centsToDollars(
                                accountResult.wallet
                            ), 1.5f
                        )
                    )
                    globeBalance.postValue(accountResult.globe)
                    creditBalance.postValue(
                        UltraHelper.createDollarSuperscriptBuilder(
                            context.getString(R.string.dollar) + UltraHelper.centsToDollars(
                                accountResult.intl
                            ), 1.5f
                        )
                    )
                    if (accountResult.planCredits != null) {
                        planCreditsBalance.postValue(accountResult.planCredits.toString())
                    } else {
                        planCreditsBalance.postValue(null)
                    }
                }
            }
            dataLayerManager.getAccount()!!.observe(owner, confirmAccountObserver!!)

            // Each new confirmation resets the payment choice to card. The purchase methods send
            // "cc" unless this flag is exactly false.
            selectedCreditCard.value = true

            val resources = context.resources

            // An add-on with no remainingMonth counts as one month. The value picks the plural
            // form and multiplies cost for the price, so cost 500 with 3 months prices 1500 cents.
            val remainingMonth =
                if (selectedAddOn.value?.remainingMonth != null) selectedAddOn.value?.remainingMonth
                else 1

            // Only "utalk" is matched ignoring case; the other types must match exactly. A type
            // outside this chain leaves planName empty, so the confirmation shows only the bullet.
            if (selectedAddOn.value!!.type == "data") {
                if (isPayGo.value == true) {
                    // Amounts under 1024 are shown in MB. Larger amounts are converted to
                    // gigabytes and printed with up to two decimals and no trailing zeros, so 1.5
                    // stays "1.5".
                    val formattedDataAmount = if (selectedAddOn.value!!.amount < 1024) {
                        "${selectedAddOn.value!!.amount}MB ${context.getString(R.string.DataPass)}"
                    } else {
                        val amountGB = UltraHelper.formatNumber(UltraHelper.toGigaBytes(selectedAddOn.value!!.amount), 2, 0)
                        "${amountGB}GB ${context.getString(R.string.DataPass)}"
                    }
                    planName = context.getString(R.string.Add) + ' ' + formattedDataAmount
                } else {
                    // Same MB/GB threshold as the PayGo branch, but labelled as LTE data instead
                    // of a data pass. For example, 512 stays "512MB" and larger amounts go through
                    // toGigaBytes.
                    val formattedDataAmount = if (selectedAddOn.value!!.amount < 1024) {
                        "${selectedAddOn.value!!.amount}MB ${context.getString(R.string.LTEData)}"
                    } else {
                        val amountGB = UltraHelper.formatNumber(UltraHelper.toGigaBytes(selectedAddOn.value!!.amount), 2, 0)
                        "${amountGB}GB ${context.getString(R.string.LTEData)}"
                    }
                    planName = context.getString(R.string.Add) + ' ' + formattedDataAmount
                }

            } else if (selectedAddOn.value!!.type == "wallet") {

                // PayGo accounts get recharge wording with the dollar sign in front. Other
                // accounts get the add-money wording with a "to wallet" suffix.
                if (isPayGo.value == true) {
                    planName = resources.getString(R.string.RechargePayGoWalletwith) + ' ' +
                            resources.getString(R.string.dollar) + UltraHelper.centsToDollars(
                        selectedAddOn.value!!.amount
                    )
                } else {
                    planName = context.getString(R.string.Add_money) +
                            UltraHelper.centsToDollars(selectedAddOn.value!!.amount) +
                            " " + context.getString(R.string.toWallet)
                }
            } else if (selectedAddOn.value!!.type.equals("utalk", ignoreCase = true)) {
                if (resources != null) {
                    planName = resources.getQuantityString(
                        R.plurals.AddFornMonths,
                        remainingMonth!!,
                        resources.getString(R.string.uTalk),
                        remainingMonth
                    )
                }
            } else if (selectedAddOn.value!!.type == "globe") {

                if (resources != null) {
                    planName = resources.getQuantityString(
                        R.plurals.AddFornMonths,
                        remainingMonth!!,
                        resources.getString(R.string.globe_unlimited),
                        remainingMonth
                    )
                }
            } else if (selectedAddOn.value!!.type == "iddca") {

                planName = context.getString(R.string.Add_money) +
                        UltraHelper.centsToDollars(selectedAddOn.value!!.amount) + " " + context.getString(
                    R.string.INTLCredit
                )
            } else if (selectedAddOn.value!!.type == "roam") {

                planName = context.getString(R.string.Add_money) +
                        UltraHelper.centsToDollars(selectedAddOn.value!!.amount) + " " + context.getString(
                    R.string.RoamingCredit
                )
            } else if (selectedAddOn.value!!.type == "voicesmsmms") {
                // Voice passes show their cost rather than their amount, unlike the wallet, iddca
                // and roam branches.
                planName = context.getString(R.string.Add_money) +
                        UltraHelper.centsToDollars(selectedAddOn.value!!.cost) + " " + context.getString(
                    R.string.VoicePass
                )
            }

            // The bullet prefix is added here once for every type.
            confirmPlanModel.planName = "\u2022 $planName"
            confirmPlanModel.planPrice =
                context.getString(R.string.dollar) + UltraHelper.centsToDollars((selectedAddOn.value!!.cost) * remainingMonth!!)
            confirmPlanModel.creditAddOnSet = false
            confirmPlanModel.globeAddOnSet = false

            confirmPlanModel.canSwitchImmediately = true
            // postValue delivers on the main thread later, so observers get this model object
            // after the method has returned.
            confirmPlan.postValue(confirmPlanModel)
            // Marks the selected add-on for auto-recharge on every confirmation.
            autoRecharge.value = true
        }

        // The current account value is read directly rather than observed, so this step does
        // nothing when no account has loaded yet.
        val accountSourceData = dataLayerManager.getAccount()?.value

        accountSourceData?.let {
            val plan = it.plan
            plan?.let {
                val renewalBalance = plan.renewalBalance
                renewalBalance?.let { balance ->
                    confirmPlanModel.renewalBalance = String.format(
                        "(-$%s)",
                        UltraHelper.formatNumber(
                            balance / 100.0,
                            2,
                            2
                        )
                    )
                }
            }
        }

    }

    /**
     * Resets the displayed balances and PayGo state for the next user. These setValue calls must
     * run on the main thread, while isLoaded uses postValue. Observers, owner and planCredits are
     * left as they are.
     */
    fun clearModelOnLogout() {
        dataBalance.value = null
        creditBalance.value = null
        walletBalance.value = null
        roamingBalance.value = null
        globeBalance.value = null
        isLoaded.postValue(false)
        payGoPinCard.value = null
        payGoPinValidationResult.value = null
        isPayGo.value = false
        isVoicePassAddOnAvailable.value = false
        dataFromBalancesTab.value = false
    }

    /**
     * Gives every flag a defined starting value. Later code relies on this: toggleQuestionButton
     * and updateCheckoutDetails force-unwrap expandTopUpDescription and selectedCreditCard.
     */
    init {
        // init model variables
        isLoaded.value = false
        isCheckoutLoaded.value = false
        expandTopUpDescription.value = false
        selectedCreditCard.value = true
        expandedTaxDetails.value = false
        expandInsufficientWallet.value = false
        expandInsufficientWalletText.value = null
        isSuspended.value = false

        isDataAddOnAvailable.value = true
        isGlobeAddOnAvailable.value = false
        isUtalkAddOnAvailable.value = false
        isCreditAddOnAvailable.value = false
        isWalletAddOnAvailable.value = false
        isRoamingAddOnAvailable.value = false
        isVoicePassAddOnAvailable.value = false

        this.presentPlanCreditsOptions.value = false
        // Shows a zero price per credit before the plus or minus action has ever run.
        this.pricePerCredit.value =
            "$0 " + context.getString(R.string.percredit)

        payGoPinCard.value = null
        payGoPinValidationResult.value = null
        payGoPinCardValidated.value = null
        isPayGo.value = false
        isPayGoJustPurchased.value = false
    }

    /**
     * removeObservers(owner) drops every observer registered under the old fragment on these
     * LiveData. That includes the confirmation observer and the TopUpsObserver instances on the
     * current plan, so nothing stays attached to a finished fragment.
     */
    fun attach(fragment: LifecycleOwner) {
        // detach observers of the prior owner
        if (::owner.isInitialized) {
            // The observers this model registered under the previous owner are removed here.
            dataLayerManager.getAccount()!!.removeObservers(owner)
            LaunchDarklyManager.getInstance().isMaintenance.removeObservers(owner)
            dataLayerManager.getPlans()!!.removeObservers(owner)
            dataLayerManager.getDataUsage().removeObservers(owner)
            dataLayerManager.getRoamingUsage().removeObservers(owner)
            dataLayerManager.getCurrentPlan().removeObservers(owner)
            dataLayerManager.mergedData().removeObservers(owner)
        }
        apisObserverOwner = null
        // observe with the given fragment from now on
        owner = fragment
    }

    /**
     * Registers the balance, usage, current-plan and merged-data observers once per owner. The
     * owner check stops repeated maintenance-flag emissions from stacking duplicate observers.
     */
    fun callApis() {
        if (dataLayerManager.getAccount() == null) {
            return
        }
        if (apisObserverOwner === owner) {
            return
        }
        apisObserverOwner = owner
        // Mirrors the confirmation observer in createPlanConfirmModel and also records
        // currentPlanId. A response whose plan is null throws at the plan id line.
        dataLayerManager.getAccount()!!.observe(owner, { response ->
            if (response != null) {
                currentAccount.postValue(response)

                currentPlanId = response.plan!!.id

                // Any status other than exactly "active" counts as suspended.
                isSuspended.postValue(response.status != "active")
                walletBalance.postValue(
                    UltraHelper.createDollarSuperscriptBuilder(
                        context.getString(R.string.dollar) + UltraHelper.centsToDollars(
                            response.wallet
                        ), 1.5f
                    )
                )
                globeBalance.postValue(response.globe)
                creditBalance.postValue(
                    UltraHelper.createDollarSuperscriptBuilder(
                        context.getString(R.string.dollar) + UltraHelper.centsToDollars(
                            response.intl
                        ), 1.5f
                    )
                )
                if (response.planCredits != null) {
                    planCreditsBalance.postValue(response.planCredits.toString())
                } else {
                    planCreditsBalance.postValue(null)
                }
            }
        })
        // Each usage update is formatted by updateDataModelValues, which also handles a null
        // value.
        dataLayerManager.getDataUsage().observe(owner) { dataUsage: DataUsageResult? ->
            updateDataModelValues(
                dataUsage
            )
        }
        dataLayerManager.getRoamingUsage().observe(owner) { roamingUsage: RoamingResult? ->
            updateRoamingValues(
                roamingUsage
            )
        }

        // Flags are set with setValue, which works because LiveData observers run on the main
        // thread. A null plan leaves the previous flags in place.
        dataLayerManager.getCurrentPlan().observe(owner) { currentPlan: PlanResult? ->
            if (currentPlan != null) {
                isDataAddOnAvailable.value = currentPlan.isDataAvailable
                isUtalkAddOnAvailable.value = currentPlan.isUTalkAvailable
                isGlobeAddOnAvailable.value = currentPlan.isGlobeAvailable
                isCreditAddOnAvailable.value = currentPlan.isCreditAvailable
                isWalletAddOnAvailable.value = currentPlan.isWalletAvailable
                isRoamingAddOnAvailable.value = currentPlan.isRoamAvailable
                isPlanCreditsAvailable.value = currentPlan.flex
                // For PayGo plans the wallet flag is replaced by the PayGo wallet flag. The voice
                // and data passes are fetched again on every current-plan emission.
                if (currentPlan.isPayGo) {
                    isPayGo.postValue(true)
                    isWalletAddOnAvailable.value = currentPlan.isPayGoWalletAvailable
                    isVoicePassAddOnAvailable.value = currentPlan.isPayGoVoicePassAvailable
                    dataLayerManager.paygoVoicePass { result: PayGoVoicePassResult? ->
                        payGoVoicePass.postValue(result)
                    }
                    dataLayerManager.paygoDataPass { result: PayGoDataPassResult? ->
                        payGoDataPass.postValue(result)
                    }
                }
            }
        }

        // Each emission carries one of the three subtypes, so the cache fills over several
        // emissions before the permissions are computed.
        dataLayerManager.mergedData().observe(owner) { mergedData: MergedData? ->
            if (mergedData is AccountData) {
                _account = mergedData.account
            } else if (mergedData is PlansData) {
                _plans = mergedData.plans
            } else if (mergedData is CurrentPlanData) {
                _plan = mergedData.currentPlan
            }

            if (_account != null && _plans != null && _plan != null) {
                // uTalk can be bought only if the plan offers it, the account has no active uTalk
                // feature and the plan is not a grandfather plan. Otherwise the answer is false.
                allowUtalkPurchase.value =
                    if (_plan!!.isUTalkAvailable) (!_account!!.hasActiveUTalkFeature && !dataLayerManager.isGrandfatherPlan()) else false
                allowGlobePurchase.value =
                    if (_plan!!.isGlobeAvailable) !_account!!.hasActiveGlobeFeature else false


                val uTalkInfo = dataLayerManager.getUTalkBoltOnInfo()
                // When no uTalk bolt-on info is available, the price falls back to 1000 cents.
                val price: Int? = uTalkInfo?.cost

                val sb = UltraHelper.createDollarSuperscriptBuilder(
                    context.getString(R.string.dollar) + UltraHelper.centsToDollars(
                        price ?: 1000
                    ), 1.5f
                )

                uTalkPrice.value = sb
            }
        }
    }

    /**
     * Starts the API observers whenever the maintenance flag is false or null. Later
     * non-maintenance emissions call callApis again, and its owner check ignores them.
     */
    fun startObservingBalances() {
        LaunchDarklyManager.getInstance().isMaintenance.observe(owner) { showMaintenance: Boolean? ->
            if (showMaintenance != true) {
                callApis()
            }
        }
    }

    /**
     * Each call registers another TopUpsObserver under owner, and those observers are removed only
     * by the next attach.
     */
    fun getTopUpsWithType(type: AddOnType): MutableLiveData<Array<AddOn>> {
        dataLayerManager.getCurrentPlan().observe(owner, TopUpsObserver(type, this))
        return currentAddOns
    }

    /**
     * Indexes the fixed table by planCredits. For example, 1 credit gives 2100, 3 give 1400, 4 or
     * more give 1150, and a count past the table end gives 0.
     */
    private val plansCreditPrice: Int
        get() {
            val pricePerCredit = arrayOf(
                0,     // 0
                2100,  // 1
                1650,  // 2
                1400,  // 3
                1150,  // 4
                1150,  // 5
                1150,  // 6
                1150,  // 7
                1150,  // 8
                1150,  // 9
                1150,  // 10
                1150,  // 11
                1150,  // 12
                1150,  // 13
                1150,  // 14
                1150,  // 15
                1150   // 16
            )
            return if (planCredits < pricePerCredit.size) pricePerCredit[planCredits] else 0
        }

    /**
     * Stops at 15 credits and always shows the credit options. Going from 2 to 3 credits changes
     * the displayed per-credit price from the 1650 entry to the 1400 entry.
     */
    fun plansCreditPlusAction(): String {
        if (planCredits < 15) planCredits += 1
        presentPlanCreditsOptions.postValue(true)
        pricePerCredit.value =
            context.getString(R.string.dollar) + UltraHelper.centsToDollars(plansCreditPrice) + " " + context.getString(
                R.string.percredit
            )
        totalPlanCreditDuration.value = context.getString(
            R.string.Enoughfor_d_monthsofservice,
            planCredits
        )
        return planCredits.toString()
    }

    /**
     * Stops at 0, and the options are hidden when the count reaches 0. At 0 the price lookup
     * returns the 0 table entry.
     */
    fun plansCreditMinusAction(): String {
        if (planCredits > 0) planCredits -= 1
        presentPlanCreditsOptions.value = planCredits > 0
        pricePerCredit.value =
            context.getString(R.string.dollar) + UltraHelper.centsToDollars(plansCreditPrice) + " " + context.getString(
                R.string.percredit
            )
        totalPlanCreditDuration.value = context.getString(
            R.string.Enoughfor_d_monthsofservice,
            planCredits
        )
        return planCredits.toString()
    }

    /**
     * Each option uses its cent value as both the id string and the numeric fields. The "wallet"
     * type sends it down the wallet paths in checkoutAddOn and performPurchase.
     */
    internal fun hardcodeWallet(): Array<AddOn> {
        val addFiveDollars = AddOn("500", 500, "wallet", 500)
        val addTenDollars = AddOn("1000", 1000, "wallet", 1000)
        val addTwentyDollars = AddOn("2000", 2000, "wallet", 2000)

        return arrayOf(addFiveDollars, addTenDollars, addTwentyDollars)
    }

    /**
     * Clearing the order id means purchaseFlex cannot submit an older checkout until
     * checkoutPlanCredits returns a new one. The name combines the count, the credits label and
     * the current per-credit price.
     */
    fun createFlexCreditsConfirmModel() {
        flexPlanCreditsOrderId = null

        val confirmPlanModel = ConfirmPlanModel()
        confirmPlanModel.planName =
            "\u2022 " + StringBuffer().append(context.getString(R.string.Add) + " ").append(
                planCredits
            ).append(" " + context.getString(R.string.plancredits) + ", $")
                .append(UltraHelper.centsToDollars(plansCreditPrice))
                .append(" " + context.getString(R.string.percredit))
        autoRecharge.value = true
        confirmPlan.postValue(confirmPlanModel)
    }

    /**
     * Does nothing when no PIN has been entered. isSaving stays true until the validation callback
     * returns.
     */
    fun validatePayGoPin() {
        if (payGoPinCard.value != null) {
            isSaving.postValue(true)
            dataLayerManager.paygoValidatePin(
                payGoPinCard.value!!,
                { result: PayGoValidatePinResult? ->
                    isSaving.postValue(false)
                    if (result != null) {
                        payGoPinValidationResult.postValue(result)
                        payGoPinCardValidated.postValue(true)
                    } else {
                        payGoPinCardValidated.postValue(false)
                    }
                }
            )
        }
    }

    /**
     * Needs an entered PIN, a validation result and a loaded account. If any is missing, only
     * isSaved is reset to false.
     */
    fun loadPayGoPin() {
        isSaved.postValue(false)
        if (payGoPinCard.value != null && payGoPinValidationResult.value != null && _account != null) {
            isSaving.postValue(true)
            dataLayerManager.paygoLoadPin(
                payGoPinCard.value!!,
                _account!!.msisdn,
                { response: Boolean? ->
                    isSaving.postValue(false)
                    // isSaved becomes true whether or not the load succeeded. A false or null
                    // response posts the failure message.
                    isSaved.postValue(true)

                    if (response == true) {
                        // pin was a success
                        isPayGoJustPurchased.postValue(true)
                    } else {
                        error.postValue(context.getString(R.string.Pinrechargefailed))
                    }
                }
            )
        }
    }

    /**
     * A null usage value throws inside the try and shows "-". A value under 1 GB is shown in
     * megabytes even on an unlimited plan. The unlimited label applies only from 1 GB up, and only
     * once _plan is known.
     */
    fun updateDataModelValues(dataUsage: DataUsageResult?) {
        try {
            val remainingGB = UltraHelper.toGigaBytes(dataUsage!!.remainingHighSpeedData)

            if (remainingGB < 1.0) {
                dataBalance.postValue(UltraHelper.formatMegabytes(dataUsage.remainingHighSpeedData))
            } else {

                //if plan is Unlimited, display "Unlimited" instead of the amount
                if (_plan != null && _plan!!.isUnlimited()) {
                    dataBalance.postValue("Unlimited")
                } else {
                    dataBalance.postValue(UltraHelper.formatGigabytes(remainingGB))
                }
            }
        } catch (ex: Exception) {
            dataBalance.postValue("-")
        }
    }

    /**
     * A null roaming value falls into the catch and shows "-" as plain text.
     */
    fun updateRoamingValues(roaming: RoamingResult?) {
        try {
            val sb = UltraHelper.createDollarSuperscriptBuilder(
                context.getString(R.string.dollar) + UltraHelper.centsToDollars(
                    roaming!!.amount
                ), 1.5f
            )
            roamingBalance.postValue(sb)
        } catch (ex: Exception) {
            roamingBalance.postValue(SpannableStringBuilder("-"))
        }
    }

    /**
     * Relies on init having set the flag to false. The first call makes it true and returns true.
     */
    fun toggleQuestionButton(): Boolean {
        expandTopUpDescription.value = !expandTopUpDescription.value!!
        return expandTopUpDescription.value!!
    }

    /**
     * Converts a flex checkout into the classic shape that the shared checkout UI uses. The total
     * is the sum of the item costs, so items of 2300 and 2300 give 4600.0. The wallet's middle
     * field is fixed at 0.0, and items must be non-null.
     */
    private fun classicCheckoutFromFlex(flexCheckout: CheckoutFlexResult): CheckoutResult {
        var total = 0L

        for (i in flexCheckout.items!!.indices) {
            total += flexCheckout.items!![i].cost
        }

        var creditCard: CreditCardDict? = null
        if (flexCheckout.creditCard != null) {
            creditCard = CreditCardDict(
                flexCheckout.creditCard!!.mtsTax,
                flexCheckout.creditCard!!.pscsTax,
                flexCheckout.creditCard!!.feeAmount,
                flexCheckout.creditCard!!.salesTax,
                flexCheckout.creditCard!!.taxAmount,
                flexCheckout.creditCard!!.totalAmount
            )
            creditCard.taxesArray = flexCheckout.creditCard!!.taxesArray
        }

        var wallet: WalletDict? = null
        if (flexCheckout.wallet != null) {
            wallet = WalletDict(
                flexCheckout.wallet!!.feeAmount,
                0.0,
                flexCheckout.wallet!!.totalAmount
            )
        }

        return CheckoutResult(total.toDouble(), creditCard, wallet)
    }


    /**
     * Skipped when no credits are selected. Checkout and billing are cleared and the loaded flag
     * lowered at once, so stale values are not shown while the request runs.
     */
    fun checkoutPlanCredits() {
        if (this.planCredits > 0) {
            checkoutPlan.value = null
            billingData.value = null
            isCheckoutLoaded.value = false

            dataLayerManager.checkoutPlanCredits(
                this.planCredits, { result: CheckoutFlexResult? ->
                    if (result != null) {
                        // The order id is stored before billing is fetched, so purchaseFlex can
                        // run once the checkout is shown. isCheckoutLoaded turns true only after
                        // billing returns.
                        flexPlanCreditsOrderId = result.orderId
                        checkoutPlan.postValue(classicCheckoutFromFlex(result))
                        dataLayerManager.getBilling { billing: BillingResult? ->
                            billingData.postValue(billing)
                            isCheckoutLoaded.postValue(true)
                        }
                    } else {
                        error.postValue(context.getString(R.string.PlanCreditscheckoutfailed))
                        isCheckoutLoaded.postValue(true)
                    }
                }
            )
        }
    }

    /**
     * Wallet top-ups are checked out by amount, and every other add-on type by id as a bolt-on.
     * Both paths end with a billing fetch before the loaded flag is raised.
     */
    fun checkoutAddOn() {
        if (selectedAddOn.value != null) {
            checkoutPlan.value = null
            billingData.value = null
            isCheckoutLoaded.value = false

            if (selectedAddOn.value!!.type == "wallet") {
                dataLayerManager.checkoutWallet(
                    selectedAddOn.value!!.amount, { result: CheckoutResult? ->
                        if (result != null) {
                            checkoutPlan.postValue(result)
                            dataLayerManager.getBilling { billing: BillingResult? ->
                                billingData.postValue(billing)
                                isCheckoutLoaded.postValue(true)
                            }
                        } else {
                            error.postValue(context.getString(R.string.Walletcheckoutfailed))
                            isCheckoutLoaded.postValue(true)
                        }
                    }
                )
            } else {
                dataLayerManager.checkoutBoltOn(
                    selectedAddOn.value!!.id, { result: CheckoutResult? ->
                        if (result != null) {
                            checkoutPlan.postValue(result)
                            dataLayerManager.getBilling { billing: BillingResult? ->
                                billingData.postValue(billing)
                                isCheckoutLoaded.postValue(true)
                            }
                        } else {
                            error.postValue(context.getString(R.string.AddOncheckoutfailed))
                            isCheckoutLoaded.postValue(true)
                        }
                    }
                )
            }
        }
    }

    /**
     * Needs a checkout that has a wallet part and a loaded account. The second argument is true
     * when the card is not selected.
     */
    fun updateCheckoutDetails() {
        if (checkoutPlan.value != null && checkoutPlan.value!!.wallet != null && currentAccount.value != null) {
            checkoutDetails.postValue(
                CheckoutDetails.create(
                    checkoutPlan.value!!,
                    !selectedCreditCard.value!!
                )
            )

            // The insufficient-wallet panel is only ever opened here, never closed. For example, a
            // wallet total of 3000 against a balance of 2000 opens it and quotes the balance.
            if (checkoutPlan.value!!.wallet!!.total > currentAccount.value!!.wallet) {
                expandInsufficientWallet.value = true
                expandInsufficientWalletText.value = context.getString(
                    R.string.YourcurrentNorvaTorWalletbalanceof_s_priceisnotenough___,
                    UltraHelper.centsToDollars(currentAccount.value!!.wallet)
                )
            }
        }
    }

    /**
     * A card billing shows last four digits and expiry, any other billing shows its email, and no
     * billing shows prompts to choose or add a payment method.
     */
    fun updateCreditCardDetails() {
        val billingResult: BillingResult? =
            billingData.value

        if (billingResult != null) {
            if (billingResult.isCreditCard()) {
                creditCardLast4.postValue("x" + billingResult.lastFour)
                creditCardExpires.postValue(
                    context.getString(R.string.Expires) + " " + billingResult.exp!!.month + "/" + billingResult.exp!!.year
                )
                creditCardData.postValue("x" + billingResult.lastFour + "     " + context.getString(
                    R.string.Expires
                ) + " " + billingResult.exp!!.month + "/" + billingResult.exp!!.year)
            } else {
                creditCardData.postValue(billingResult.email)
                creditCardLast4.postValue(billingResult.email)
            }
        }

        if (billingResult == null) {
            creditCardData.postValue(context.getString(R.string.Selectyourpaymentmethod))
            creditCardLast4.postValue(context.getString(R.string.Addapaymentmethod))
            creditCardExpires.postValue("")
        }

        if (currentAccount.value != null) {
            walletData.postValue(
                context.getString(R.string.dollar) + UltraHelper.centsToDollars(
                    currentAccount.value!!.wallet,
                    false
                )
            )
        } else {
            // Without a loaded account the wallet line falls back to "$0".
            walletData.postValue("$0")
        }
    }

    /**
     * The wallet is used only when selectedCreditCard is exactly false, so a null value still pays
     * by card. Without an order id no request is sent and isSaving is reset right away.
     */
    fun purchaseFlex(deviceData: String? = null) {
        isSaving.value = true
        val paymentMethod = if (selectedCreditCard.value == false) "wallet" else "cc"

        flexPlanCreditsOrderId?.let {
            dataLayerManager.purchasePlanCredits(
                it,
                paymentMethod,
                deviceData, { result: CheckoutStatusResult? ->
                    if (result != null) {
                        isSaving.value = false
                        // Only the status "complete" counts as success and triggers a reload. Any
                        // other status is routed to handlePurchaseError.
                        if (result.status == "complete") {
                            isSaved.value = true
                            dataLayerManager.reloadAfterPurchase.postValue(true)
                        } else {
                            handlePurchaseError()
                        }
                    } else {
                        handlePurchaseError()
                        isSaving.value = false
                    }
                })
        }
        if (flexPlanCreditsOrderId == null) {
            isSaving.value = false
        }
    }

    /**
     * Requires selectedAddOn to be set. Wallet top-ups and all other add-ons use separate
     * endpoints.
     */
    fun performPurchase(deviceData: String? = null) {
        if (selectedAddOn.value!!.type == "wallet") {
            purchaseWallet(deviceData)
        } else {
            purchaseAddOn(deviceData)
        }
    }

    /**
     * Sends the amount as a string. On completion it requests a reload and, for PayGo accounts,
     * raises isPayGoJustPurchased.
     */
    private fun purchaseWallet(deviceData: String? = null) {
        val paymentMethod = if (selectedCreditCard.value == false) "wallet" else "cc"
        isSaving.value = true
        dataLayerManager.purchaseWallet(
            selectedAddOn.value!!.amount.toString(),
            paymentMethod,
            deviceData, { result: CheckoutStatusResult? ->
                if (result != null) {
                    isSaving.value = false
                    if (result.status == "complete") {
                        dataLayerManager.reloadAfterPurchase.postValue(true)
                        isSaved.postValue(true)
                        if (isPayGo.value == true) {
                            isPayGoJustPurchased.postValue(true)
                        }
                    } else {
                        handlePurchaseError()
                    }
                } else {
                    handlePurchaseError()
                    isSaving.value = false
                }
            }
        )
    }

    /**
     * The payment method is forced to wallet when the card is deselected or when the checkout's
     * itemCost is 0 or less. For example, an itemCost of 0.0 pays by wallet even with the card
     * selected.
     */
    private fun purchaseAddOn(deviceData: String? = null) {
        val paymentMethod = if (selectedCreditCard.value == false) "wallet" else if (checkoutPlan.value != null && checkoutPlan.value!!.itemCost <= 0.0) "wallet" else "cc"
        isSaving.value = true
        dataLayerManager.purchaseAddOn(
            selectedAddOn.value!!.id,
            paymentMethod,
            deviceData, { result: CheckoutStatusResult? ->
                if (result != null) {
                    isSaving.value = false
                    if (result.status == "complete") {
                        dataLayerManager.reloadAfterPurchase.postValue(true)
                        isSaved.value = true
                        if (isPayGo.value == true) {
                            isPayGoJustPurchased.postValue(true)
                        }
                    } else {
                        handlePurchaseError()
                    }
                } else {
                    handlePurchaseError()
                    isSaving.value = false
                }
            }
        )
    }

    /**
     * The two known error codes are passed through as raw keys, presumably for the UI to map. Any
     * other error, or no error at all, posts the generic purchase-failed text.
     */
    private fun handlePurchaseError() {
        val accountError = dataLayerManager.error.value
        if (accountError != null) {
            when (accountError) {
                "unableApplyIneligible" -> error.postValue("unableApplyIneligible")
                "unableChargeCC" -> error.postValue("unableChargeCC")
                else -> error.postValue(context.getString(R.string.PurchaseFailed))
            }
        } else {
            error.postValue(context.getString(R.string.PurchaseFailed))
        }
    }
}
