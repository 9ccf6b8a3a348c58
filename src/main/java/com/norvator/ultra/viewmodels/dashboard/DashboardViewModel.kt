/*
 * Builds the account dashboard's display models from the data layer's account, plan, usage,
 * roaming and call-history LiveData, and exposes them as LiveData for the UI. Calling getAccount()
 * subscribes to the maintenance flag; any value other than true subscribes to the account. Each
 * account emission creates new header, balances and add-ons models, checks the plan subtype, and
 * then attaches forever-observers for current plan, next plan, data usage, roaming, last call and
 * the plan-plus-plans pair. Those observers all mutate the same shared model instances and re-post
 * them. isLoaded is recomputed whenever the header or balances LiveData changes, and onCleared
 * detaches every forever-observer.
 */
package com.norvator.ultra.viewmodels.dashboard

import android.content.Context
import android.content.res.Resources
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.ui_utils.UltraHelper
import com.norvator.ultra.fragments.manage_plan.isNullOrBlankOrNullStr
import com.norvator.ultra.model.AccountPlan
import com.norvator.ultra.model.AccountResult
import com.norvator.ultra.model.CallsHistoryResult
import com.norvator.ultra.model.DataUsageResult
import com.norvator.ultra.model.PLAN16CM
import com.norvator.ultra.model.PayGoDataPassResult
import com.norvator.ultra.model.PayGoTalkTextResult
import com.norvator.ultra.model.PayGoUsageResult
import com.norvator.ultra.model.PayGoVoicePassResult
import com.norvator.ultra.model.PlanResult
import com.norvator.ultra.model.RoamingResult
import com.norvator.ultra.tracking.TrackingManager
import com.norvator.ultra.viewmodels.data.DataLayerManager
import com.norvator.ultra.viewmodels.data.LaunchDarklyManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Every observer below is registered with observeForever, so none of them follow a lifecycle;
 * onCleared is the only place the last set is detached.
 */
@HiltViewModel
class DashboardViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataLayerManager: DataLayerManager
) : ViewModel() {

    /**
     * One-shot latch that limits setMintUserProperties to the first full load without an error;
     * clearModel does not reset it.
     */
    private var userPropertiesSent: Boolean = false
    /**
     * Assigned by createModelObjects on every account emission; the plan and usage observers
     * dereference them, which is why they are attached only after createModelObjects has run.
     */
    private lateinit var header: DashboardHeaderModel
    private lateinit var balances: DashboardBalancesModel
    private lateinit var addOns: DashboardAddonsModel
    /**
     * Assigned only inside updateLastCallValues, and replaced with a new instance for each
     * non-empty history.
     */
    private lateinit var lastCall: DashboardCallModel
    /**
     * These carry the same mutable model instances; observers change fields on header, balances or
     * addOns and then post the object again.
     */
    var headerObject = MutableLiveData<DashboardHeaderModel>()
    var balancesObject = MutableLiveData<DashboardBalancesModel>()
    var addOnsObject = MutableLiveData<DashboardAddonsModel>()
    var lastCallObject = MutableLiveData<DashboardCallModel>()
    val yearSinceTenure = MutableLiveData<Int>(0)
    val itemizedCostVisible  = MutableLiveData<Boolean>(false)
    /**
     * Recomputed from isDashboardFullyLoaded each time headerObject or balancesObject changes; see
     * init.
     */
    var isLoaded = MediatorLiveData<Boolean>()
    var presentAutoRechargeText = MutableLiveData<Boolean>()
    var isFromInAppAction = false
    /**
     * Local copies of the account plan ids; nextPlanObserver and currentPlanAndPlansObserver do
     * nothing while currentPlanId is null.
     */
    private var currentPlanId = MutableLiveData<String?>()
    private var nextPlanId  = MutableLiveData<String>()
    val payGoDataPass = MutableLiveData<PayGoDataPassResult>()
    val payGoVoicePass = MutableLiveData<PayGoVoicePassResult>()
    val payGoTalkText = MutableLiveData<PayGoTalkTextResult>()
    val payGoUsage = MutableLiveData<PayGoUsageResult>()
    /**
     * Posted by currentPlanObserver from the current plan's isPayGo flag; isLegacyPayGo is true
     * only for one specific plan id.
     */
    var isPayGo = MutableLiveData<Boolean>()
    var isLegacyPayGo = MutableLiveData<Boolean>()
    var error = MutableLiveData<String?>()
    var planUnsupported = MutableLiveData<Boolean>()
    val isMobileHotSpotMeterSectionVisible = MutableLiveData<Boolean>(false)
    var hasHotspotLeft = MutableLiveData<Boolean>(true)
    var hasLteLeft = MutableLiveData<Boolean>(true)
    /**
     * Percentage of hotspot data remaining (0 to 100), written by updateDataModelValues only when
     * the hotspot total is positive.
     */
    var prHotspotUsage = MutableLiveData<Double>(0.0)
    /**
     * Percentage of high-speed data remaining, computed as remaining divided by used plus
     * remaining.
     */
    var prLteUsage = MutableLiveData<Double>(0.0)
    var showRemainingDataDesc = MutableLiveData<Boolean>(false)
    val remainingDataDesc = MutableLiveData<String>()
    val isLteMeterSectionVisible = MutableLiveData<Boolean>(false)
    val specialPlanMarker = MutableLiveData<String>()
    val isAccountStatusMrcPending = MutableLiveData<Boolean>(false)

    val resources: Resources
        get() = context.resources

    /**
     * Read live from the data layer on each access; null until an account value exists.
     */
    val accountPlan: AccountPlan?
        get() = dataLayerManager.getAccountValue()?.plan

    val dataUsage: DataUsageResult?
        get() = dataLayerManager.getDataUsage().value

    val currentPlan: PlanResult?
        get() = dataLayerManager.getCurrentPlan().value

    /**
     * Initial false values are set before the sources are attached, so the UI sees a defined
     * isLoaded before any model arrives.
     */
    init {
        isLoaded.value = false
        presentAutoRechargeText.value = false
        isLoaded.addSource(headerObject) { isLoaded.value = isDashboardFullyLoaded }
        isLoaded.addSource(balancesObject) { isLoaded.value = isDashboardFullyLoaded }
        isPayGo.value = false
        isLegacyPayGo.value = false
        isAccountStatusMrcPending.value = false
    }

    /**
     * Clears the posted models and plan ids but leaves the lateinit backing models, error,
     * planUnsupported and userPropertiesSent as they are.
     */
    fun clearModel() {
        isLoaded.value = false
        headerObject.value = null
        balancesObject.value = null
        addOnsObject.value = null
        lastCallObject.value = null
        currentPlanId.value = null
        nextPlanId.value = null
        isPayGo.value = false
        isLegacyPayGo.value = false
        isAccountStatusMrcPending.value = false
    }

    /**
     * Adds clearing of error and the unsupported-plan flag on top of clearModel.
     */
    fun clearModelOnLogout() {
        clearModel()
        error.value = null
        planUnsupported.value = false
        isPayGo.value = false
    }

    /**
     * Must detach every forever-observer, or the data layer LiveData would keep this ViewModel and
     * its context-bound work alive after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        LaunchDarklyManager.getInstance().isMaintenance.removeObserver(maintenanceObserver)
        dataLayerManager.getAccount()!!.removeObserver(accountObserver)
        dataLayerManager.getCurrentPlan().removeObserver(currentPlanObserver)
        dataLayerManager.getNextPlan().removeObserver(nextPlanObserver)
        dataLayerManager.getLastCall().removeObserver(lastCallObserver)
        dataLayerManager.getDataUsage().removeObserver(dataObserver)
        dataLayerManager.getRoamingUsage().removeObserver(roamingObserver)
        dataLayerManager.planAndPlansLiveData().removeObserver(currentPlanAndPlansObserver)
    }

    /**
     * A non-empty error counts as loaded so the UI stops waiting; otherwise both header and
     * balances must exist and report isFullyLoaded.
     */
    private val isDashboardFullyLoaded: Boolean
        get() {
            if (error.value != null && !error.value!!.isEmpty()) return true
            val dashboardFullyLoaded = headerObject.value != null && balancesObject.value != null &&
                    headerObject.value!!.isFullyLoaded() && balancesObject.value!!.isFullyLoaded()
            // Side effect inside a getter: the first fully loaded evaluation with a null error
            // sends user properties once, then the latch blocks repeats.
            if (dashboardFullyLoaded && error.value == null && !userPropertiesSent) {
                dataLayerManager.setMintUserProperties()
                userPropertiesSent = true
            }
            return dashboardFullyLoaded
        }

    /**
     * Detaches the dependent observers first so that a new account emission starts from a clean
     * set; they are re-attached below only for a supported plan.
     */
    private val accountObserver = Observer<AccountResult?> { result ->
        dataLayerManager.getCurrentPlan().removeObserver(currentPlanObserver)
        dataLayerManager.getNextPlan().removeObserver(nextPlanObserver)
        dataLayerManager.getLastCall().removeObserver(lastCallObserver)
        dataLayerManager.getDataUsage().removeObserver(dataObserver)
        dataLayerManager.getRoamingUsage().removeObserver(roamingObserver)
        if (result != null) {
            TrackingManager.getInstance().updateAccountProperties(result)
            createModelObjects(result)
            var planUnsupported = false
            val plan = result.plan

            // Subtype allowlist, compared lowercase: regular, trial, promo, flex, paygo and
            // retention are supported, a null subType is supported too, and any other value (for
            // example "Business" becomes "business") marks the plan unsupported.
            if (plan!!.subType != null && plan.subType!!.lowercase(Locale.getDefault()) != "regular" &&
                plan.subType!!.lowercase(Locale.getDefault()) != "trial" && plan.subType!!.lowercase(Locale.getDefault()) != "promo" &&
                plan.subType!!.lowercase(Locale.getDefault()) != "flex" && plan.subType!!.lowercase(Locale.getDefault()) != "paygo" &&
                plan.subType!!.lowercase(Locale.getDefault()) != "retention"
            ) {
                planUnsupported = true
            }

            isAccountStatusMrcPending.value = result.isMultilineMrcPending()
            this@DashboardViewModel.planUnsupported.value = planUnsupported
            // An unsupported plan leaves the ids untouched and the dependent observers detached,
            // so the header and balances stop updating from plan data.
            if (!planUnsupported) {
                currentPlanId.value = plan.id
                nextPlanId.value = plan.nextPlan

                // Both the local and data-layer ids are written before any plan observer is
                // attached below.
                dataLayerManager.currentPlanId.value = plan.id
                dataLayerManager.nextPlanId.value = plan.nextPlan

                dataLayerManager.getCurrentPlan().observeForever(currentPlanObserver)
                dataLayerManager.getNextPlan().observeForever(nextPlanObserver)
                dataLayerManager.getDataUsage().observeForever(dataObserver)
                dataLayerManager.getRoamingUsage().observeForever(roamingObserver)
                dataLayerManager.getLastCall().observeForever(lastCallObserver)
                // planAndPlansLiveData and mergedData wait for the plans list, which only this
                // getter fetches.
                dataLayerManager.getPlans()
                dataLayerManager.planAndPlansLiveData()
                    .observeForever(currentPlanAndPlansObserver)
            }
        } else if (!dataLayerManager.isAccountLoading && !dataLayerManager.reloadAfterPurchase.value!! && dataLayerManager.userId != null) {
            processApiError(context.getString(R.string.Erroringettingdata), false)
        }
    }

    /**
     * Ignores emissions until an account value exists; postValue means the PayGo flags reach
     * observers asynchronously on the main thread.
     */
    private val currentPlanObserver = Observer<PlanResult?> { result ->
        if (dataLayerManager.getAccount()!!.value != null && result != null) {
            updateCurrentPlanModelValues(result)
            updatePlanRechargeCost()
            if (result.isPayGo) {
                isPayGo.postValue(true)
                // That plan id gets talk-and-text figures; every other PayGo plan gets the usage
                // call. Both kinds then also fetch data-pass and voice-pass results through
                // callbacks.
                if (result.id == "7000006") {
                    isLegacyPayGo.postValue(true)
                    dataLayerManager.paygoTalkText { payGoTalkText.postValue(it) }
                } else {
                    isLegacyPayGo.postValue(false)

                    dataLayerManager.paygoUsage { payGoUsage.postValue(it) }
                }
                dataLayerManager.paygoDataPass { payGoDataPass.postValue(it) }
                dataLayerManager.paygoVoicePass { payGoVoicePass.postValue(it) }
            } else {
                isPayGo.postValue(false)
                isLegacyPayGo.postValue(false)
            }
        }
    }

    /**
     * isSame is true when the next plan's id equals the current plan id, which hides the next-plan
     * section.
     */
    private val nextPlanObserver = Observer<PlanResult?> { result ->
        if (dataLayerManager.getAccount()!!.value != null && result != null && currentPlanId.value != null) {
            updateNextPlanModelValues(result, result.id == currentPlanId.value)
            updatePlanRechargeCost()
        }
    }
    /**
     * A null result with a non-unlimited plan ends in the catch branch of updateDataModelValues,
     * which writes "-" placeholders.
     */
    private val dataObserver = Observer<DataUsageResult?> { result ->
        updateDataModelValues(result)
        if (dataLayerManager.getAccount()!!.value != null) {
            updateDataModelValues(result)
        }
    }
    /**
     * A null roaming result shows "-" through the catch branch of updateRoamingValues.
     */
    private val roamingObserver = Observer<RoamingResult?> { result ->
        updateRoamingValues(result)
    }
    /**
     * Null call history is ignored, so lastCallObject keeps its previous value.
     */
    private val lastCallObserver = Observer<CallsHistoryResult?> { result ->
        if (result != null) {
            updateLastCallValues(result)
        }
    }
    /**
     * it.second is the plan used for the header name; this replaces the price-based planName set
     * by updateCurrentPlanModelValues with a data-amount span.
     */
    private val currentPlanAndPlansObserver = Observer<Pair<Array<PlanResult>, PlanResult>> {
        if (currentPlanId.value != null) {
            header.run {
                planName = getPlanNamePriceSpannableStringBuilder(it.second)
                nextPlanId.value?.let { nPID ->
                    header.isNextPlanGrandfather = dataLayerManager.getGrandfatherPlanResult(nPID) == null
                }
                headerObject.postValue(header)
            }
        }
    }

    /**
     * Builds the plan's data amount followed by its unit, each with an absolute pixel size derived
     * from screen density; returns an empty builder when the plan has no data or no amount/unit
     * pair.
     */
    private fun getPlanNamePriceSpannableStringBuilder(plan: PlanResult): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        val density = context.resources.displayMetrics.density
        if (plan.data == null) return spannableStringBuilder
        val (first, second) = plan.dataAmountAndUom ?: return spannableStringBuilder

        var spannableString = SpannableString(String.format("%s", first))
        // Amount size: 30dp for Plan16 single and unlimited-LTE plans, otherwise 36dp. For
        // example, at density 2.0 a capped plan gets 72px and the unit gets 48px.
        spannableString.setSpan(
            AbsoluteSizeSpan(
                ((if (plan.isPlan16Single) 30 else plan.data.let {
                    if (it == null || it.unlimitedLTE) 30 else 36
                }) * density).toInt()
            ), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(spannableString)

        if (second != null) {
            spannableString = SpannableString(second)
            spannableString.setSpan(
                AbsoluteSizeSpan((24 * density).toInt()), 0,
                spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.append(spannableString)
        }

        return spannableStringBuilder
    }

    /**
     * Removing before adding keeps exactly one account subscription, however many times
     * maintenance emits a non-true value.
     */
    private fun callApis() {
        dataLayerManager.getAccount()!!.removeObserver(accountObserver)
        dataLayerManager.getAccount()!!.observeForever(accountObserver)
    }

    private val maintenanceObserver = Observer<Boolean?> { isMaintenance ->
        if (isMaintenance != true) {
            callApis()
        }
    }

    /**
     * Every call keeps a single maintenance observer. Each emission that is not true, null included,
     * re-subscribes to the account.
     */
    fun getAccount() {
        LaunchDarklyManager.getInstance().isMaintenance.removeObserver(maintenanceObserver)
        LaunchDarklyManager.getInstance().isMaintenance.observeForever(maintenanceObserver)
    }

    /**
     * Uses setValue, so it must be called on the main thread; accountObserver runs there.
     */
    private fun processApiError(message: String, unauthorized: Boolean) {
        error.value = message
    }

    /**
     * A fresh set of models per account means add-on text and balances are rebuilt from scratch
     * for each account emission.
     */
    private fun createModelObjects(account: AccountResult) {
        header = DashboardHeaderModel()
        balances = DashboardBalancesModel()
        addOns = DashboardAddonsModel()
        // Falls back to the last name when the first name is blank or a null string; if both are,
        // the greeting is empty.
        var name = account.firstName
        if (name.isNullOrBlankOrNullStr()) {
            name = account.lastName
        }
        header.name = if (name.isNullOrBlankOrNullStr()) "" else context.getString(
            R.string.Hi_s,
            name ?: ""
        )
        header.msisdn = UltraHelper.formatPhoneNumber(account.msisdn)
        header.zip = account.zipCode
        header.status = account.status
        header.tou = account.tou
        header.autoRecharge = account.autoRecharge
        // A family member who is not the primary is always shown as auto-recharging.
        if (!account.isInFamilyPrimary() && account.isInFamily()) header.autoRecharge = true
        // Family and MRC-pending accounts take canRecharge from multiLine, which becomes false
        // when multiLine is null.
        if (account.isInFamily() || account.isMultilineMrcPending()) {
            header.canRecharge =
                account.multiLine?.canRecharge == true
        } else header.canRecharge = account.canRecharge
        // Any status other than exactly "active" counts as suspended.
        header.isSuspended = account.status != "active"
        header.ildLimited = account.ildLimited
        header.hasActiveUTalkFeature = account.hasActiveUTalkFeature
        header.planRechargeStatus =
            context.getString(if (account.canRecharge) R.string.No else R.string.Yes)
        header.planRechargeDate = UltraHelper.formatDate(account.plan!!.exp)
        // Suspended gives true; active with auto-recharge gives the inverse of canRecharge; active
        // without auto-recharge gives false. PayGo plans later force true.
        header.buttonsAvailable =
            if (!header.isSuspended) if (header.autoRecharge) !header.canRecharge else false else true
        balances.remainingWallet = UltraHelper.createDollarSuperscriptBuilder(
            context.getString(R.string.dollar) + UltraHelper.centsToDollars(account.wallet),
            1.5f
        )
        balances.globe = account.globe
        balances.remainingCredit = UltraHelper.createDollarSuperscriptBuilder(
            context.getString(R.string.dollar) + UltraHelper.centsToDollars(account.intl),
            1.5f
        )
        if (account.family != null) balances.planCredit = account.planCredits.toString()
        // With no bolt-ons, addOns is marked loaded with "-" and posted at once; otherwise the
        // text is built later by updateCurrentPlanModelValues, which checks the ids against the
        // plan's recurring add-on lists.
        if (account.boltOns!!.isNotEmpty()) {
            addOns.haveAddOns = true
            addOns.addOnsArray = account.boltOns!!
        } else {
            addOns.isFullyLoaded = true
            addOns.addOnsString = "-"
            addOnsObject.postValue(addOns)
        }
        yearSinceTenure.value = account.yearSinceTenure
        // Stays null when the plan has no end-of-cycle date.
        remainingDataDesc.value = account.plan?.endOfCycle?.let {
            resources.getString(R.string.your_monthly_plan_data_allotment_, UltraHelper.formatDate(it))
        }
    }

    /**
     * Fills the header's cost, renewal, balance, due and promo strings. Family accounts take
     * values from multiLine and return early; other accounts use the plan.
     */
    private fun updatePlanRechargeCost() {
        val currentPlan = dataLayerManager.getCurrentPlan().value
        if (currentPlan != null) {
            val nextPlan = dataLayerManager.getNextPlan().value
            // Uses the next plan's cost when it differs from the current plan, so the shown
            // recharge cost is the upcoming one.
            val plan = if (currentPlan.id == nextPlan?.id) currentPlan else nextPlan
            // Missing plan or cost gives 0.0; the recurring add-on cost is summed against the
            // current plan's add-on lists.
            var amount = plan?.cost?.run { this.amount + recurringAddonsCost(
                currentPlan
            ) * per.toDouble() } ?: 0.0
            // When the promo rule applies, the account's amount due replaces the computed amount
            // entirely.
            val promoRechargeIfApplied =
                getPromoRechargeIfApplied(dataLayerManager.getAccountValue())
            if (promoRechargeIfApplied != null) {
                amount = promoRechargeIfApplied
            }
            // per comes from the next plan when one exists, else the current plan, and defaults to
            // 0 without a cost; only exactly 1 picks the singular month string.
            var per = currentPlan.cost?.per ?: 0
            if (nextPlan != null) {
                per = nextPlan.cost?.per ?: 0
            }
            // Amounts are divided by 100 before formatting, so 4500 is passed as 45.0.
            val costString = UltraHelper.formatNumber(amount / 100, 2, 0)

            if (per == 1) {
                header.planRechargeCost = "$${costString}${context.getString(R.string._every_)}$per${context.getString(R.string._month)}"
            } else {
                header.planRechargeCost = "$${costString}${context.getString(R.string._every_)}$per${context.getString(R.string._months)}"
            }

            header.renewalAmount = java.lang.String.format("$%s", UltraHelper.formatNumber(amount / 100,2,2))
        }
        val account = dataLayerManager.getAccountValue()
        if (account != null) {
            // For family accounts the multiLine values override the amounts computed above, and
            // the early return skips the promo fields below.
            if (account.isInFamily()) {
                account.multiLine?.renewalBalance?.let {
                    header.renewalBalance =
                        java.lang.String.format("($%s)", UltraHelper.formatNumber(it / 100.0, 2, 2))
                }?: let {
                    header.renewalBalance = ""
                }

                account.multiLine?.renewalCost?.let {
                    header.renewalAmount =
                        java.lang.String.format("$%s", UltraHelper.formatNumber(it / 100, 2, 2))
                } ?: let {
                    header.renewalAmount =
                        ""
                    header.planRechargeCost =
                        ""
                }

                header.amountDue = account.multiLine?.amountDue?.let {
                        java.lang.String.format("$%s", UltraHelper.formatNumber(it / 100, 2, 2))
                    } ?: ""

                // The primary line shows the whole multiLine renewal cost, and other members show
                // their own plan amount due; a null value blanks both the renewal and recharge
                // strings.
                val multilineRenewalCost = if (account.isInFamilyPrimary()) {
                        account.multiLine?.renewalCost
                    } else {
                        account.plan?.amountDue
                    }
                multilineRenewalCost?.let {
                    header.planRechargeCost =
                        java.lang.String.format("$%s", UltraHelper.formatNumber(it / 100, 2, 2))
                } ?: let {
                    header.renewalAmount =
                        ""
                    header.planRechargeCost =
                        ""
                }
                return
            }
            // else (account.isInFamily == false)
            account.plan?.let {

                it.renewalBalance?.let {
                    header.renewalBalance =
                        java.lang.String.format("($%s)", UltraHelper.formatNumber(it / 100.0, 2, 2))
                }

                it.amountDue?.let {
                    header.amountDue =
                        java.lang.String.format("$%s", UltraHelper.formatNumber(it / 100, 2, 2))
                }

            }

            header.isPromoDiscountViewVisible = account.hasPromoDiscount
            if (account.hasPromoDiscount) {
                account.plan?.promoDiscountAmount?.let {

                    header.promoDiscountAmount =
                        java.lang.String.format("($%s)", UltraHelper.formatNumber(it / 100.0, 2, 2))
                    account.plan?.promoName?.let { name ->
                        header.promoDiscountName =
                            name + ":"
                    }
                }
            }
        }
    }

    /**
     * For each bolt-on id, adds the cost of the first matching entry in each of the five recurring
     * lists; an id found in several lists is counted once per list.
     */
    private fun recurringAddonsCost(plan: PlanResult): Double {
        var cost = 0.0
        for (addonId in addOns.addOnsArray!!) {
            plan.recurringDataAddOns?.firstOrNull { it.id == addonId }?.let {
                cost += it.cost.toDouble()
            }

            plan.recurringCreditAddOns?.firstOrNull { it.id == addonId }?.let {
                cost += it.cost.toDouble()
            }

            plan.recurringGlobeAddOns?.firstOrNull { it.id == addonId }?.let {
                cost += it.cost.toDouble()
            }

            plan.recurringUtalkAddOns?.firstOrNull { it.id == addonId }?.let {
                cost += it.cost.toDouble()
            }

            plan.recurringRoamingAddOns?.firstOrNull { it.id == addonId }?.let {
                cost += it.cost.toDouble()
            }
        }
        return cost
    }

    /**
     * The promo recharge applies only when the account has a promo discount, the auto-renewal
     * validation rule and auto-recharge all at once.
     */
    private fun getPromoRechargeIfApplied(profile: AccountResult?): Double? {
        return if (profile != null && profile.hasPromoDiscount && profile.hasAutoRenewalRequiredValidationRule && profile.autoRecharge) {
            profile.plan?.amountDue
        } else null
    }

    /**
     * Copies current-plan properties into the header, posts it, then builds the add-on summary
     * once per models set.
     */
    private fun updateCurrentPlanModelValues(plan: PlanResult) {
        // The marker is set only for such plans and is not cleared otherwise.
        if (plan.isWalmart)
            specialPlanMarker.value = resources.getString(R.string.walmart_exclusive)
        if (plan.cost != null) {
            // Monthly price is the total cost over per months, divided by 100; for example amount
            // 9000 with per 3 gives 30.0.
            val planNamePrice: String = UltraHelper.formatNumber(plan.cost!!.amount / (plan.cost!!.per.toDouble() * 100), 2, 0)
            header.planName =
                UltraHelper.createDollarSuperscriptBuilder(context.getString(R.string.dollar) + planNamePrice)
        }
        // Plan16 shows fixed talk-and-text text, unlimited shows the unlimited string, and
        // otherwise capLTE is read as megabytes: 1024 or more goes through mbsToGbs with the GB
        // label, less is printed with no decimals, so 512.0 becomes "512" with the MB label.
        header.planData = if (plan.id!!.contentEquals(PLAN16CM)) "Talk & SMS Only" else if (plan.data!!.unlimitedLTE) context.getString(R.string.Unlimiteddata) else "" + (if (plan.data!!.capLTE >= 1024) UltraHelper.mbsToGbs(
            plan.data!!.capLTE
        ) + context.getString(R.string.GB5G_4GLTE) else String.format(
            "%.0f",
            plan.data!!.capLTE
        ) + context.getString(R.string.MB5G_4GLTE))
        header.unlimited = plan.data!!.unlimitedLTE
        header.isFlex = plan.flex
        header.isMultiMonth = plan.cost!!.per != 1
        header.isPayGo = plan.isPayGo
        header.isPause = plan.isPausePlan == true
        // Hotspot is shown only for unlimited plans with a positive tether cap.
        header.hasMobileHotspot = plan.isUnlimited()
            && (plan.data?.capTetherLTE ?: 0.0) > 0.0
        if (header.isPayGo) {
            header.buttonsAvailable = true
        }
        header.isDataAvailable = plan.isDataAvailable
        header.isGlobeAvailable = plan.isGlobeAvailable
        header.isRoamAvailable = plan.isRoamAvailable
        header.isCreditAvailable = plan.isCreditAvailable
        header.isWalletAvailable = plan.isWalletAvailable
        header.isPayGoWalletAvailable = plan.isPayGoWalletAvailable
        header.isPayGoVoicePassAvailable = plan.isPayGoVoicePassAvailable
        // An unlimited plan refreshes balances right away with the unlimited text, without waiting
        // for usage data.
        if (header.unlimited) updateDataModelValues(null)
        headerObject.postValue(header)
        val addOnsText = StringBuffer()
        // Skipped when the account had no bolt-ons or the summary was already built for this
        // models set.
        if (addOns.isFullyLoaded) return
        // Each matching bolt-on appends its label, with ", " between entries; credit add-ons
        // include their amount divided by 100, so 1000 becomes 10.0.
        for (addOn in addOns.addOnsArray!!) {
            val strAddOn = addOn.toString()
            if (plan.recurringDataAddOns?.any { it.id == strAddOn } == true) {
                addOns.haveDataAddOn = true
                if (addOnsText.isNotEmpty()) addOnsText.append(", ")
                addOnsText.append(context.getString(R.string.UpDATA))
            }
            plan.recurringCreditAddOns?.firstOrNull() {it.id == strAddOn }?.let {
                addOns.haveCreditAddOn = true
                if (addOnsText.isNotEmpty()) addOnsText.append(", ")
                val amount = UltraHelper.formatNumber(it.amount.toFloat() / 100.0, minimumFractionDigits = 0)
                addOnsText.append(String.format("$%s %s", amount, context.getString(R.string.UpINTL)))
            }
            if (plan.recurringRoamingAddOns?.any { it.id == strAddOn } == true) {
                addOns.haveRoamingAddOn = true
                if (addOnsText.isNotEmpty()) addOnsText.append(", ")
                addOnsText.append(context.getString(R.string.UpROAM))
            }
            if (plan.recurringGlobeAddOns?.any { it.id == strAddOn } == true) {
                addOns.haveGlobeAddOn = true
                if (addOnsText.isNotEmpty()) addOnsText.append(", ")
                addOnsText.append(context.getString(R.string.GLOBE))
            }
            if (plan.recurringUtalkAddOns?.any { it.id == strAddOn } == true) {
                addOns.haveGlobeAddOn = true
                if (addOnsText.isNotEmpty()) addOnsText.append(", ")
                addOnsText.append(context.getString(R.string.uTalk))
            }
        }
        addOns.addOnsString = addOnsText.toString()
        addOns.isFullyLoaded = true
        addOnsObject.postValue(addOns)
    }

    /**
     * Clears the next-plan name when it matches the current plan. Otherwise it uses the plan's
     * next-plan name, or "AAL" plus the data amount when MRC is pending and an amount exists.
     */
    private fun updateNextPlanModelValues(nextPlan: PlanResult, isSame: Boolean) {
        if (isSame) {
            header.hasNextPlan = false
            header.nextPlanName = null
        } else {
            header.hasNextPlan = true
            val planName = nextPlan.nameForNextPlan
            header.nextPlanName = nextPlan.dataAmountAndUom.let { dataAmountAndUom ->
                if (isAccountStatusMrcPending.value == true && dataAmountAndUom != null) {
                    "AAL ${dataAmountAndUom.first}"
                } else planName
            }
        }
        headerObject.postValue(header)
    }

    /**
     * Remaining data text: unlimited plans show the unlimited string, under 1 GB uses megabytes,
     * and 1 GB or more uses gigabytes. A null usage on a capped plan throws and lands in the
     * catch.
     */
    private fun updateDataModelValues(dataUsage: DataUsageResult?) {
        try {
            if (header.unlimited) {
                balances.remainingData = context.getString(R.string.Unlimited)
            } else if (UltraHelper.toGigaBytes(dataUsage!!.remainingHighSpeedData) < 1) {
                balances.remainingData = context.getString(
                    R.string.s_left,
                    UltraHelper.formatMegabytes(dataUsage.remainingHighSpeedData)
                )
            } else {
                balances.remainingData =
                    context.getString(
                        R.string.s_left,
                        UltraHelper.formatGigabytes(UltraHelper.toGigaBytes(dataUsage.remainingHighSpeedData))
                    )
            }
            if (dataUsage != null) {
                val hotspotRemaining: Double = dataUsage.remainingTether4G
                val hotspotUsage: Double = dataUsage.usageTether4G
                val hotspotRemainingStr = UltraHelper.getDataAmountString(hotspotRemaining)
                balances.remainingTether4G = "$hotspotRemainingStr ${resources.getString(R.string.left)}"

                // Hotspot figures are in megabytes; for example 3072 remaining and 1024 used give
                // a total of 4096, shown as "4GB", with 75% remaining.
                val hotspotTotal = hotspotRemaining + hotspotUsage
                val hotspotString = String.format("%s / %.0fGB", hotspotRemainingStr, hotspotTotal / 1024.0)
                balances.hotspotUsage = hotspotString

                if (hotspotTotal > 0) {
                    val prRemainingHotspot = (hotspotRemaining / hotspotTotal) * 100
                    prHotspotUsage.value = prRemainingHotspot
                    balances.hotspotUsagePercent = String.format("%.0f%%", prRemainingHotspot)
                } else {
                    balances.hotspotUsagePercent = " - "
                }
                hasHotspotLeft.value = (hotspotRemaining > 0.0)

                val highSpeedDataRemaining: Double = dataUsage.remainingHighSpeedData
                // Total is used plus remaining; for example 2048 used and 6144 remaining give a
                // total of 8192 and 75% remaining.
                val totalHighSpeedData: Double = dataUsage.usage4G + dataUsage.remainingHighSpeedData
                val dataRemainStr: String = UltraHelper.getDataAmountString(highSpeedDataRemaining)
                val totalDataStr: String = if (header.unlimited) {
                    resources.getString(R.string.Unlimited)
                } else {
                    UltraHelper.getDataAmountString(totalHighSpeedData)
                }
                // Unlimited plans show the amount used against the unlimited label; capped plans
                // show remaining against total.
                if (header.unlimited) {
                    val dataUsageStr: String = UltraHelper.getDataAmountString(dataUsage.usage4G)
                    balances.lteUsage = String.format("%s used / %s", dataUsageStr, totalDataStr)
                } else {
                    balances.lteUsage = String.format("%s / %s", dataRemainStr, totalDataStr)
                }
                val prRemainingData: Double = (highSpeedDataRemaining / totalHighSpeedData) * 100
                prLteUsage.value = prRemainingData
                val lteUsagePercentText: String = if (totalHighSpeedData > 0) {
                    String.format("%.0f%%", prRemainingData)
                } else {
                    ""
                }
                balances.lteUsagePercent = lteUsagePercentText
                balances.lteDataUsageFootnote = ""
                hasLteLeft.value = highSpeedDataRemaining > 0.0
            }
        } catch (e: java.lang.Exception) {
            balances.remainingData = "-"
            balances.remainingTether4G = "-"
            balances.hotspotUsage = "-"
            balances.hotspotUsagePercent = "-"
        } finally {
            if (balances.isFullyLoaded()) {
                balancesObject.postValue(balances)
            }
        }
    }

    /**
     * The roaming amount is shown with a dollar superscript; a null result throws and becomes "-".
     */
    private fun updateRoamingValues(roaming: RoamingResult?) {
        try {
            balances.remainingRoaming = UltraHelper.createDollarSuperscriptBuilder(
                context.getString(
                    R.string.dollar
                ) + UltraHelper.centsToDollars(
                    roaming!!.amount
                ), 1.5f
            )
        } catch (e: java.lang.Exception) {
            balances.remainingRoaming = SpannableStringBuilder("-")
        } finally {
            if (balances.isFullyLoaded()) {
                balancesObject.postValue(balances)
            }
        }
    }

    /**
     * Uses the first entry of history; an empty list or any exception leaves lastCallObject
     * unchanged.
     */
    private fun updateLastCallValues(callHistory: CallsHistoryResult) {
        try {
            if (callHistory.history.size > 0) {
                lastCall = DashboardCallModel()
                lastCall.destination = callHistory.history[0].destination
                lastCall.duration = callHistory.history[0].duration.toString() + "\n" + context.getString(
                    R.string.min
                )
                lastCall.time = UltraHelper.formatDateTime(callHistory.history[0].time.toLong())
                lastCallObject.postValue(lastCall)
            }
        } catch (e: java.lang.Exception) {
        }
    }
}
