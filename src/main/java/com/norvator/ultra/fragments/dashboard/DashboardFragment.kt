/*
 * Dashboard screen: binds account, plan, usage and pay-as-you-go state from an activity-scoped
 * DashboardViewModel and the inherited dataLayerManager into the layout, and routes taps to
 * add-on, recharge, settings and plan screens. onViewCreated registers every LiveData observer and
 * click handler; observers redraw views, and several buttons only write view-model flags such as
 * isRecharge or the meter visibility flags, which those observers turn into navigation or view
 * changes. Account, plan list, current plan, usage and roaming results arrive one at a time
 * through mergedData and are cached in the underscore fields that getPlanCost, the family-line
 * adapter and the renewal buttons read. onResume and the swipe gesture reload through reloadData,
 * and the loader and refresh spinner stop when isLoaded turns true.
 */
package com.norvator.ultra.fragments.dashboard

import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.progressindicator.LinearProgressIndicator
import com.norvator.ultra.MainActivity
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.listeners.setUltraSafeOnClickListener
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.baseFiles.ui_utils.UltraHelper
import com.norvator.ultra.databinding.FragmentDashboardBinding
import com.norvator.ultra.databinding.MultilinePlanItemBinding
import com.norvator.ultra.fragments.manage_plan.CheckoutType
import com.norvator.ultra.fragments.manage_plan.navigateSafe
import com.norvator.ultra.fragments.popups.FragmentAccountSuspended
import com.norvator.ultra.fragments.popups.PurpleNoticeDialogFragment
import com.norvator.ultra.fragments.popups.PurpleNoticeDialogViewModel
import com.norvator.ultra.model.AccountResult
import com.norvator.ultra.model.DataUsageResult
import com.norvator.ultra.model.PlanResult
import com.norvator.ultra.model.RoamingResult
import com.norvator.ultra.model.multiline.Discount
import com.norvator.ultra.model.multiline.FamilyLine
import com.norvator.ultra.model.multiline.Invitation
import com.norvator.ultra.model.multiline.InvitationStatus
import com.norvator.ultra.model.multiline.NextPlan
import com.norvator.ultra.tracking.AccountManagementTrackingManager
import com.norvator.ultra.tracking.EventPropertyValue
import com.norvator.ultra.tracking.TrackingManager
import com.norvator.ultra.viewmodels.MainActivityViewModel
import com.norvator.ultra.viewmodels.customize_plan.AddOnType
import com.norvator.ultra.viewmodels.customize_plan.CustomizePlanViewModel
import com.norvator.ultra.viewmodels.dashboard.DashboardViewModel
import com.norvator.ultra.viewmodels.data.AccountData
import com.norvator.ultra.viewmodels.data.CurrentPlanData
import com.norvator.ultra.viewmodels.data.DataUsageData
import com.norvator.ultra.viewmodels.data.NextPlanData
import com.norvator.ultra.viewmodels.data.PlansData
import com.norvator.ultra.viewmodels.data.RoamingData
import com.norvator.ultra.viewmodels.manage_plan.ManagePlanViewModel
import com.norvator.ultra.viewmodels.settings.SettingsViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Hilt generates Hilt_DashboardFragment from this annotation and has it extend the base toolbar
 * fragment named in it; members used here but not declared here, such as dataLayerManager,
 * mainActivity, showLoader, showError, showGenericInfoModal and showSuspendedUserAlert, are
 * inherited through that chain.
 */
@AndroidEntryPoint(UltraBaseToolbarFragment::class)
class DashboardFragment : Hilt_DashboardFragment() {

    /**
     * Set in onCreateView to the inflated layout; all view access in this class goes through it.
     */
    private var _binding: FragmentDashboardBinding? = null
    /**
     * Reading any view before onCreateView, or while _binding is null, throws
     * IllegalStateException carrying the errorBinding text, because error() is used instead of a
     * null return.
     */
    private val binding get() = _binding ?: error(getString(R.string.errorBinding))
    /**
     * These getters read the binding on each access rather than caching view references, so after
     * a new onCreateView they already point at the new views.
     */
    private val swiperefresh get() = binding.swiperefresh
    private val payGoDataPassText get() = binding.payGoDataPassText
    private val payGoDataPassButton get() = binding.payGoDataPassButton
    private val dataPassText get() = binding.dataPassText
    private val payGoDataLayout get() = binding.payGoDataLayout
    private val payGoVoicePassText get() = binding.payGoVoicePassText
    private val payGoVoicePassButton get() = binding.payGoVoicePassButton
    private val voicePassText get() = binding.voicePassText
    private val payGoTalkText get() = binding.payGoTalkText
    private val payGoDataText get() = binding.payGoDataText
    private val payGoVoiceText get() = binding.payGoVoiceText
    private val payGoSmsText get() = binding.payGoSmsText
    private val payGoTalkTextLayout get() = binding.payGoTalkTextLayout
    private val payGoVoiceLayout get() = binding.payGoVoiceLayout
    private val payGoSMSLayout get() = binding.payGoSMSLayout
    private val paygoPurchaseUpdateLayout get() = binding.paygoPurchaseUpdateLayout
    private val btnRenewNow get() = binding.btnRenewNow
    private val lbRenewalCost get() = binding.lbRenewalCost
    private val rechargeButton get() = binding.rechargeButton
    private val pauseRenewButton get() = binding.pauseRenewButton
    private val pauseChangePlanButton get() = binding.pauseChangePlanButton
    private val dataButton get() = binding.dataButton
    private val globeButton get() = binding.globeButton
    private val tvNumOfMonth get() = binding.tvNumOfMonth
    private val tvPricePerMo get() = binding.tvPricePerMo
    private val btnManagePlan get() = binding.btnManagePlan
    private val walletButton get() = binding.walletButton
    private val vwUtalk get() = binding.vwUtalk
    private val autoRechargeButton get() = binding.autoRechargeButton
    private val seeMoreButton get() = binding.seeMoreButton
    private val creditButton get() = binding.creditButton
    private val btnCheckUTalkBalance get() = binding.btnCheckUTalkBalance
    private val payGoTalkTextButton get() = binding.payGoTalkTextButton
    private val payGoWalletButton get() = binding.payGoWalletButton
    private val roamingButton get() = binding.roamingButton
    private val planCreditButton get() = binding.planCreditButton
    private val payGoDataButton get() = binding.payGoDataButton
    private val btnMeterSectionHotspotShow get() = binding.btnMeterSectionHotspotShow
    private val btnMeterSectionHotspotHide get() = binding.btnMeterSectionHotspotHide
    private val vwMeterSectionHotspot get() = binding.vwMeterSectionHotspot
    private val prHotspotUsage get() = binding.prHotspotUsage
    private val tvHotspotUsageFootnote get() = binding.tvHotspotUsageFootnote
    private val btnMeterSectionLteShow get() = binding.btnMeterSectionLteShow
    private val btnMeterSectionLteHide get() = binding.btnMeterSectionLteHide
    private val vwMeterSectionLte get() = binding.vwMeterSectionLte
    private val tvLteUsagePercent get() = binding.tvLteUsagePercent
    private val tvLteUsage get() = binding.tvLteUsage
    private val prLteUsage get() = binding.prLteUsage
    private val btnShowRemainingDataDesc get() = binding.btnShowRemainingDataDesc
    private val tvLteDataUsageFootnote get() = binding.tvLteDataUsageFootnote
    private val tvRemainingDataDesc get() = binding.tvRemainingDataDesc
    private val tvSpecialMarker get() = binding.tvSpecialMarker
    private val lbRenewalBalance get() = binding.lbRenewalBalance
    private val lbRenewalAmount get() = binding.lbRenewalAmount
    private val llItemizedCost get() = binding.llItemizedCost
    private val ivToggleItemizeCost get() = binding.ivToggleItemizeCost
    private val vwMyPlansSection get() = binding.vwMyPlansSection
    private val rvMultilinePlans get() = binding.rvMultilinePlans
    private val tvMyPlansTitle get() = binding.tvMyPlansTitle
    private val lbNextPlan get() = binding.lbNextPlan
    private val nextPlanNameText get() = binding.nextPlanNameText
    private val lbPlanRenewalDate get() = binding.lbPlanRenewalDate
    private val btnMrcPendingInfo get() = binding.btnMrcPendingInfo
    private val buttons get() = binding.buttons
    private val pausePlanPromoLayout get() = binding.pausePlanPromoLayout

    /**
     * Assigned in onViewCreated before the mergedData observer that writes to it is registered, so
     * that observer never sees it uninitialised.
     */
    private lateinit var multilinePlanAdapter: MultilinePlanAdapter
    /**
     * True only when the stored hasPendingSuspendedRecharge entry equals the loaded account's
     * msisdn; a missing entry or a not-yet-loaded _account gives false. Read on each onResume,
     * where it decides whether the reinstatement alert is shown.
     */
    private val hasPendingSuspendedRecharge: Boolean
        get() {
            val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
            return sharedPrefs.getString("hasPendingSuspendedRecharge", null)?.let { storedTel ->
                storedTel == _account?.msisdn
            } ?: false
        }

    private val kAnniversaryYearViewed = "kAnniversaryYearViewed"

    /**
     * Names matched exactly against Discount.name in renderDiscountSection; a discount whose name
     * differs in any character fills neither row and adds nothing to the returned total.
     */
    companion object {
        private const val kDiscountNameAal = "Add-a-Line Discount"
        private const val kDiscountNameFirstMonthCredit = "Payment Date Alignment"
    }

    /**
     * Cache of the latest mergedData results, one field per result type. The marker and adapter
     * update there waits until _account, _plans, _plan, _dataUsage and _roaming are all non-null;
     * _nextPlan is stored but not part of that check.
     */
    private var _account: AccountResult? = null

    private var _nextPlan: PlanResult? = null
    private var _plan: PlanResult? = null
    /**
     * The plan list getPlanCost searches; while it is null every cost lookup returns null.
     */
    private var _plans: Array<PlanResult>? = null
    private var _dataUsage: DataUsageResult? = null
    private var _roaming: RoamingResult? = null

    private var suspendedFragment: FragmentAccountSuspended? = null

    /**
     * Returns the first plan in _plans whose id matches, costed as cost.amount / cost.per. For
     * example, per 3 and amount 4500 give 1500. Returns null when plans are not loaded yet, no id
     * matches, or the plan has no cost. Callers pass the result to centsToDollars.
     */
    fun getPlanCost(planId: String): Double? {
        var plan: PlanResult? = null
        var costPerLine: Double? = null
        // With no plan list loaded the whole search is skipped and the result stays null.
        _plans?.let { plans ->
            for (p in plans) {
                if (p.id == planId) {
                    plan = p
                    break
                }
            }
            plan?.let { planResult ->
                planResult.cost?.let { cost ->
                    costPerLine = cost.amount / cost.per
                }
            }
        }
        return costPerLine
    }

    /**
     * Redraws the LTE bar and footnote from the view model's accountPlan, currentPlan, dataUsage
     * and prLteUsage. Called with true when plan data arrives and with the section's visibility
     * from its observer; isSectionVisible only decides the bar's target, not the footnote text.
     */
    private fun updateLteMeterSectionView(dashboardViewModel: DashboardViewModel, isSectionVisible: Boolean) {
        val accountPlan = dashboardViewModel.accountPlan
        val currentPlan: PlanResult? = dashboardViewModel.currentPlan
        val isUnlimitedPlan = currentPlan != null && currentPlan.isUnlimited()
        val dataUsage = dashboardViewModel.dataUsage

        prLteUsage.indicatorDirection = LinearProgressIndicator.INDICATOR_DIRECTION_LEFT_TO_RIGHT
        // Unlimited plans always get a full bar; otherwise prLteUsage is truncated to Int, and a
        // null value also gives 100.
        val progress = if (isUnlimitedPlan) 100 else (dashboardViewModel.prLteUsage.value?.toInt() ?: 100)

        // The animation is posted 150 ms later on the main thread and lasts 500 ms. A hidden
        // section animates to 0, so the next reveal grows the bar from empty rather than showing
        // it already full.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                val usageBarVisible = if (isSectionVisible) progress else 0
                ObjectAnimator.ofInt(prLteUsage, "progress", usageBarVisible).setDuration(500).start()
            }
            , 150)

        // Without accountPlan no footnote is written; the bar still animates above.
        accountPlan?.let { usage ->
            val currentTime = Date().time
            // endOfCycle is in seconds; multiplying by 1000 puts it on the millisecond scale of
            // Date().time.
            val planRenewalTimestamp = usage.endOfCycle * 1000
            val durationMs = (planRenewalTimestamp - currentTime)
            // TimeUnit.DAYS.convert truncates: 36 hours left gives 1 day, 20 hours gives 0, which
            // selects the today text.
            val days = TimeUnit.DAYS.convert(durationMs, TimeUnit.MILLISECONDS).toInt()
            val textRemaining = if (days == 0) getString(R.string.today) else getString(R.string.d_days, days)
            val dateRenewal = UltraHelper.formatDate(usage.endOfCycle)

            dataUsage?.let { usage ->
                val dataHighSpeed = usage.remainingHighSpeedData
                val dataUsage = usage.usage4G
                // The allowance is used plus remaining: 3500 used and 500 remaining give 4000.
                val totalHighSpeedData = dataUsage + dataHighSpeed

                // A total of 0 or less hides the percentage and shows the not-included message in
                // place of any usage text.
                if (totalHighSpeedData <= 0) { // remaining + dataUsage
                    tvLteUsagePercent.visibility = View.GONE
                    tvLteDataUsageFootnote.text =
                        resources.getString(R.string.High_Speed_Data_is_not_included_in_your_plan)
                } else {

                    var usagePercent = 0
                    if (totalHighSpeedData > 0) {
                        // Multiplied before dividing, then truncated: 3500 of 4000 gives 87, 4000
                        // of 4000 gives 100.
                        usagePercent = (100 * (dataUsage) / totalHighSpeedData).toInt()
                    }

                    val usagePercentString = "${usagePercent}%"
                    // formatGigabytes receives the total divided by 1024; the result fills the
                    // used-all and close-to-limit messages.
                    val dataWithGb = UltraHelper.formatGigabytes(totalHighSpeedData / 1024)

                    // Message order: nothing remaining first, then 80 percent or more used, then
                    // the percentage with the time to the end of the cycle.
                    if (dataHighSpeed <= 0) { // remaining

                        tvLteDataUsageFootnote.text = resources.getString(R.string.You_have_used_all_of__LTE_, dataWithGb, dateRenewal)
                    } else if (usagePercent >= 80) {
                        tvLteDataUsageFootnote.text =
                            resources.getString(com.norvator.ultra.R.string.You_are_close_to_reaching__of_your_, dataWithGb)
                    } else {
                        tvLteDataUsageFootnote.text =
                            resources.getString(
                                com.norvator.ultra.R.string.You_have_used_of_the_LTE__,
                                usagePercentString,
                                textRemaining
                            )
                    }

                    // The footnote is visible only when usagePercent is 80 or more: 87 shows it,
                    // 75 hides it.
                    tvLteDataUsageFootnote.visibility = if (usagePercent >= 80) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * Redraws the hotspot bar and picks its footnote. Called with true when plan data arrives and
     * with the section's visibility from its observer.
     */
    private fun updateHotspotSectionView(dashboardViewModel: DashboardViewModel, isSectionVisible: Boolean) {
        // A null prHotspotUsage draws a full bar and, being above 0, selects the general note
        // below.
        val progress = dashboardViewModel.prHotspotUsage.value?.toInt() ?: 100

        Handler(Looper.getMainLooper()).postDelayed(
            {
                val usageBarVisible = if (isSectionVisible) progress else 0
                ObjectAnimator.ofInt(prHotspotUsage, "progress", usageBarVisible).setDuration(500).start()
            }
            , 150)

        // A progress of 0 or less selects the used-all message with the time left in the cycle,
        // when accountPlan is present; any positive value shows the general note.
        if (progress <= 0) {
            val accountPlan = dashboardViewModel.accountPlan

            accountPlan?.let {
                val currentTime = Date().time
                val planRenewalTimestamp = it.endOfCycle * 1000
                val durationMs = (planRenewalTimestamp - currentTime)
                // Same truncating day count as the LTE footnote: 20 hours left gives 0.
                val days = TimeUnit.DAYS.convert(durationMs, TimeUnit.MILLISECONDS).toInt()
                // show "today" if not positive, otherwise show {x} days
                val textRemaining = if (days <= 0) "today" else "$days day(s)"
                tvHotspotUsageFootnote.text =
                    resources.getString(R.string.You_have_used_all_, textRemaining)
            }
        } else {
            tvHotspotUsageFootnote.text =
                getString(R.string.Please_note_that_your_)
        }
    }

    private fun getPlanNamePriceSpannableStringBuilder(plan: PlanResult): SpannableStringBuilder {
        val spannablePlanNameBuilder = SpannableStringBuilder()
        val scale = resources.displayMetrics.density
        if (plan.data != null) {
            plan.dataAmountAndUom?.let {
                val amount: String = it.first
                val spPlan = SpannableString("%s".format(amount))

                val data = plan.data
                val size = if (data == null || data.unlimitedLTE) 30 else 36
                spPlan.setSpan(AbsoluteSizeSpan((size * scale).toInt()), 0, spPlan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannablePlanNameBuilder.append(spPlan)

                // only append uom if it exists
                it.second?.let { uom ->
                    val spData = SpannableString(uom)
                    spData.setSpan(AbsoluteSizeSpan((24 * scale).toInt()), 0, spData.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannablePlanNameBuilder.append(spData)
                }
            }
        }
        return spannablePlanNameBuilder
    }

    /**
     * Inflates the layout, sets the activity's status bar colour and returns the root; views are
     * wired later in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDashboardBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout observe with the view's lifecycle, so they stop
        // when the view is destroyed rather than when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner

        (activity as MainActivity).setMainStatusBarColor()

        return binding.root
    }

    /**
     * Wires the whole screen: every observer and listener is registered here, once per view, with
     * viewLifecycleOwner so they end with the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All view models come from the activity's ViewModelStore, so these instances are shared
        // with MainActivity's other fragments and outlive this view; reloadData and onResume look
        // up the same DashboardViewModel again.
        val dashboardViewModel = ViewModelProvider(requireActivity())[DashboardViewModel::class.java]

        val mainViewModel = ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
        val customizePlanViewModel = ViewModelProvider(requireActivity())[CustomizePlanViewModel::class.java]
        val manageViewModel = ViewModelProvider(requireActivity())[ManagePlanViewModel::class.java]
        val settingsViewModel = ViewModelProvider(requireActivity())[SettingsViewModel::class.java]

        (activity as MainActivity).apply {
            navigation.visibility = View.VISIBLE
        }

        // Gives the layout's binding expressions the dashboard view model.
        binding.model = dashboardViewModel

        // setup recyclerview
        val layoutManager = LinearLayoutManager(view.context)
        rvMultilinePlans.layoutManager = layoutManager
        // The adapter starts with no account and shows a single My Plan row until the mergedData
        // observer assigns one.
        multilinePlanAdapter = MultilinePlanAdapter(requireContext())
        rvMultilinePlans.adapter = multilinePlanAdapter

        // observe the account status
        dashboardViewModel.isAccountStatusMrcPending.observe(viewLifecycleOwner) { hasMRCPending ->
            hasMRCPending?.let {
                // While the MRC status is pending the info button replaces the action button row;
                // a null value changes neither.
                btnMrcPendingInfo.visibility = if (hasMRCPending) View.VISIBLE else View.GONE
                buttons.visibility = if (hasMRCPending) View.GONE else View.VISIBLE
            }
        }

        // Fires when mergedData sets specialPlanMarker, and reads _account at that moment;
        // mergedData assigns _account before it sets the marker.
        dashboardViewModel.specialPlanMarker.observe(viewLifecycleOwner) {
            it?.let {
                // An empty marker hides the label. A null marker skips this whole block, which is
                // why mergedData also sets the label's visibility itself.
                tvSpecialMarker.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                tvSpecialMarker.text = it

                // Single-line wording is restored on every emission before the family checks, so
                // family labels never stay behind after an emission for a non-family account.
                lbRenewalBalance.text = resources.getString(R.string.renewal_balance_)
                lbRenewalAmount.text = resources.getString(R.string.renewal_amount_)
                lbRenewalBalance.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_faq_14xp, 0)

                // Family accounts get the multiline renewal labels and the payment button text;
                // the primary line then sees total-renewal wording and a summary title, any other
                // line its own renewal wording.
                if (_account?.isInFamily() == true) {
                    lbRenewalBalance.text = resources.getString(R.string.Multiline_Renewal_Balance_)
                    lbRenewalAmount.text = resources.getString(R.string.Multiline_Renewal_Amount_)

                    btnRenewNow.text = resources.getString(R.string.Make_a_Payment)

                    if (_account?.isInFamilyPrimary() == true) {
                        lbRenewalCost.text = resources.getString(R.string.Total_Renewal_Amount)
                        // maxLines is put into the title when multiLine.maxLines is present;
                        // otherwise the plain summary text is used.
                        tvMyPlansTitle.text =
                            _account?.multiLine?.maxLines?.let { maxLines ->
                                resources.getString(R.string.multi_line_summary_maxlines, maxLines.toString())
                            } ?: resources.getString(R.string.multi_line_summary)
                    } else {
                        // switch cost to renewal amount
                        lbRenewalCost.text = resources.getString(R.string.My_Renewal_Amount)
                        tvMyPlansTitle.text = resources.getString(R.string.YourPlanRenewal)
                    }
                }
            }
        }

        dashboardViewModel.yearSinceTenure.observe(viewLifecycleOwner) {
        }

        // false shows the loader; true and null both remove it and stop the pull-to-refresh
        // spinner, which is how a swipe refresh ends.
        dashboardViewModel.isLoaded.observe(viewLifecycleOwner) {
            if (it == false) {
                showLoader()
            } else {
                removeLoader()
                swiperefresh.isRefreshing = false
            }
        }

        // ErrorObserver copies each error to MainActivityViewModel and shows or clears the error
        // view; reloadData sets the error to null before reloading.
        dashboardViewModel.error.observe(viewLifecycleOwner, ErrorObserver(mainViewModel, dashboardViewModel, this))

        // true raises the activity's suspended modal, with simpleCase set for family or
        // multiline-MRC-pending accounts; false or null dismisses it.
        dashboardViewModel.planUnsupported.observe(viewLifecycleOwner) { isUnsupported ->
            when {
                isUnsupported == true -> {
                    val simpleCase = (_account?.isInFamily() == true) || (_account?.isMultilineMrcPending() == true)
                    (activity as MainActivity).showSuspendedModal(simpleCase)
                }
                else -> (activity as MainActivity).dismissSuspendedModal()
            }
        }

        // Shows the itemized cost list and flips the arrow to match; ivToggleItemizeCost writes
        // this flag.
        dashboardViewModel.itemizedCostVisible.observe(viewLifecycleOwner) { itemizedCostVisible ->
            val iconResId = if (itemizedCostVisible) R.drawable.ic_arrowup else R.drawable.ic_arrowdown
            llItemizedCost.visibility = if (itemizedCostVisible) View.VISIBLE else View.GONE
            ivToggleItemizeCost.setImageDrawable(ResourcesCompat.getDrawable(resources, iconResId, null))
        }

        // DeepLinkObserver handles each deep link one main-thread message later and then clears
        // the state.
        mainViewModel.isDeepLink.observe(viewLifecycleOwner, DeepLinkObserver(mainViewModel, this))

        // Recharge buttons only set isRecharge to true; this observer performs the navigation. The
        // flag is posted back to false afterwards, because LiveData hands its latest value to each
        // new observer and a stored true would navigate again when the view is recreated.
        mainViewModel.isRecharge.observe(viewLifecycleOwner) {
            if (it == true) {
                val action = DashboardFragmentDirections.actionRechargePlanFragment(CheckoutType.RECHARGE.value)
                findNavController().navigateSafe(action)
                mainViewModel.isRecharge.postValue(false)
            }
        }

        /**
         * listen to DataLayerManager if there's a update after purchasing pay as you go products
         */
        dataLayerManager.reloadAfterPurchase.observe(viewLifecycleOwner) { isUpdated ->
            if (isUpdated == true) {
                // Order: cached account details in dataLayerManager and the view model are
                // cleared, getAccount starts a fresh load, then the flag returns to false so the
                // next true is a new request, and the just-purchased banner is hidden. reloadData
                // sets the flag to run this path.
                dataLayerManager.clearAccountDetails()
                dashboardViewModel.clearModel()
                dashboardViewModel.getAccount()
                dataLayerManager.reloadAfterPurchase.value = false
                customizePlanViewModel.isPayGoJustPurchased.postValue(false)
            }
        }

        // Any authentication state other than AUTHENTICATED clears the four activity-scoped view
        // models; see LogoutObserver.
        mainViewModel.authenticationState.observe(viewLifecycleOwner, LogoutObserver(
            dashboardViewModel,
            manageViewModel,
            customizePlanViewModel,
            settingsViewModel
        ))

        // One-shot request: opens place search, then resets the flag with setValue so a reattached
        // observer does not open it again; null and false do nothing.
        mainViewModel.showStoreLocator.observe(viewLifecycleOwner) { showStoreLocator ->
            showStoreLocator?.let {
                if (it) {
                    val action = DashboardFragmentDirections.actionPlaceSearchFragment()
                    findNavController().navigateSafe(action)
                    mainViewModel.showStoreLocator.value = false
                }
            }
        }

        // With an active data pass the text reads the remaining amount in bold, then the expiry
        // label and the date on their own lines, and the buy button and the pay-go data layout are
        // hidden.
        dashboardViewModel.payGoDataPass.observe(viewLifecycleOwner, {
            it?.let { data4gUsage ->
                val bld = SpannableStringBuilder()
                val data4gRemaining = data4gUsage.remaining4G
                val unit = if (data4gRemaining.toDouble() <= 500.0) "GB" else "MB"
                val data4gText = "$data4gRemaining$unit"
                val spVoice = SpannableString(data4gText)
                spVoice.setSpan(StyleSpan(Typeface.BOLD), 0, spVoice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                bld.append(spVoice)

                val newLine = "\n"
                bld.append(newLine)
                val expiresOnText = getString(R.string.Expireson)
                bld.append(expiresOnText)

                bld.append(newLine)

                // expDate is divided by 1000 before formatDate, the seconds scale that endOfCycle
                // is passed in at elsewhere in this file.
                val expiresData = data4gUsage.expDate / 1000
                val expiresDataText = UltraHelper.formatDate(expiresData)
                bld.append(expiresDataText)

                payGoDataPassText.text = bld
                payGoDataPassButton.visibility = View.GONE

                dataPassText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.up_icon, 0, 0, 0)
                payGoDataLayout.visibility = View.GONE
            } ?: also {
                payGoDataPassButton.visibility = View.VISIBLE
                dataPassText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.up_icon, 0, 0, 0)
                payGoDataLayout.visibility = View.VISIBLE
            }
        })

        // Same pattern as the data pass: the text is the expiry label and date, the buy button is
        // hidden while a pass exists, and a null pass clears the text and shows the button.
        dashboardViewModel.payGoVoicePass.observe(viewLifecycleOwner, {
            it?.let { voicePass ->

                val bld = StringBuffer()
                val expiresOnText = getString(R.string.Expireson)
                bld.append(expiresOnText)

                bld.append("\n")

                val expiresData = voicePass.expDate / 1000
                val expiresDataText = UltraHelper.formatDate(expiresData)
                bld.append(expiresDataText)

                payGoVoicePassText.text = bld
                payGoVoicePassButton.visibility = View.GONE

                voicePassText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.up_icon, 0, 0, 0)
            } ?: also {
                payGoVoicePassButton.visibility = View.VISIBLE
                voicePassText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.up_icon, 0, 0, 0)
                payGoVoicePassText.text = ""
            }
        })

        // Shows remaining over bucket, for example 40 / 100; a null value clears the text.
        dashboardViewModel.payGoTalkText.observe(viewLifecycleOwner, {
            it?.let { talkText ->
                payGoTalkText.text = "${talkText.remainingValue} / ${talkText.bucketValue}"
            } ?: also {
                payGoTalkText.text = ""
            }
        })

        // Units are appended as plain text; a null usage leaves the previous values on screen.
        dashboardViewModel.payGoUsage.observe(viewLifecycleOwner, {
            it?.let { payGoUsage ->
                payGoDataText.text = payGoUsage.remaining4G + "MB"
                payGoVoiceText.text = payGoUsage.remainingVoiceMinutes + " MIN"
                payGoSmsText.text = payGoUsage.remainingSmsMessages
            }
        })

        // Legacy pay-go shows the combined talk-and-text row instead of separate voice and SMS
        // rows; null counts as not legacy.
        dashboardViewModel.isLegacyPayGo.observe(viewLifecycleOwner) { isLegacyPayGo ->
            if (isLegacyPayGo == true) {
                payGoTalkTextLayout.visibility = View.VISIBLE
                payGoVoiceLayout.visibility = View.GONE
                payGoSMSLayout.visibility = View.GONE
            } else {
                payGoTalkTextLayout.visibility = View.GONE
                payGoVoiceLayout.visibility = View.VISIBLE
                payGoSMSLayout.visibility = View.VISIBLE
            }
        }

        // Banner shown right after a pay-go purchase; the reloadAfterPurchase observer resets the
        // flag once the reload starts.
        customizePlanViewModel.isPayGoJustPurchased.observe(viewLifecycleOwner) { isPurchased ->
            if (isPurchased == true) {
                paygoPurchaseUpdateLayout.visibility = View.VISIBLE
            } else {
                paygoPurchaseUpdateLayout.visibility = View.GONE
            }
        }

        lbRenewalBalance.setOnClickListener {
            val title = resources.getString(R.string.Renewal_Balance)
            val description = resources.getString(R.string.The_Renewal_Balance_includes_credits_or_payments_)
            val buttonTitle = resources.getString(R.string.got_it)
            showGenericInfoModal(title, description, null, buttonTitle)
        }

        ivToggleItemizeCost.setOnClickListener {
            // A null flag counts as hidden, so the first tap opens the itemized list.
            val itemizeCostVisible = dashboardViewModel.itemizedCostVisible.value ?: false
            dashboardViewModel.itemizedCostVisible.value = !itemizeCostVisible
        }

        // Does nothing until the account has loaded. The current plan's add-ons are preselected in
        // ManagePlanViewModel before isRecharge is set, so they are in place when the isRecharge
        // observer navigates to checkout.
        btnRenewNow.setOnClickListener {
            if (_account == null) {
                return@setOnClickListener
            }

            dashboardViewModel.currentPlan?.let {
                manageViewModel.preselectAddOns(it)
            }

            mainViewModel.isRecharge.value = true
            AccountManagementTrackingManager.ctaInteraction(EventPropertyValue.confirmAndPurchase, EventPropertyValue.dashboard)
        }

        // Unlike btnRenewNow this starts a recharge without checking _account or preselecting
        // add-ons.
        rechargeButton.setOnClickListener {
            mainViewModel.isRecharge.value = true
            AccountManagementTrackingManager.ctaInteraction(EventPropertyValue.confirmAndPurchase, EventPropertyValue.dashboard)
        }

        // as? cast: taps do nothing if the host is not MainActivity.
        pauseChangePlanButton.setOnClickListener {
            (requireActivity() as? MainActivity)?.switchToPlans()
        }

        // Same flow as btnRenewNow, offered from the paused-plan layout.
        pauseRenewButton.setOnClickListener {
            if (_account == null) {
                return@setOnClickListener
            }

            dashboardViewModel.currentPlan?.let {
                manageViewModel.preselectAddOns(it)
            }

            mainViewModel.isRecharge.value = true
            AccountManagementTrackingManager.ctaInteraction(EventPropertyValue.confirmAndPurchase, EventPropertyValue.dashboard)
        }

        // Add-on buttons share one pattern: with no header only a debug event is tracked; a
        // suspended account gets the suspended alert; otherwise the add-on screen opens with its
        // AddOnType. The CTA event is tracked in both of the last two cases.
        dataButton.setOnClickListener {
            if (dashboardViewModel.headerObject?.value != null) {
                if (dashboardViewModel.headerObject.value!!.isSuspended) {
                    showSuspendedUserAlert()
                } else {
                    // The data add-on opens only when isDataAddOnAvailable is true, and that flag
                    // must already hold a value at tap time; false shows a toast instead.
                    val dataAddOnAvailable = customizePlanViewModel.isDataAddOnAvailable.value!!
                    if (dataAddOnAvailable) {
                        // overrideCustomizeTab runs before and after navigate. navigate throws
                        // IllegalArgumentException when the action is not known from the current
                        // destination, such as after a quick second tap, and that case is ignored
                        // here and in the buttons below.
                        try {
                            (activity as MainActivity).overrideCustomizeTab()
                            val action = DashboardFragmentDirections.actionAddTopUp(AddOnType.DATA.value)
                            findNavController().navigate(action)
                            (activity as MainActivity).overrideCustomizeTab()
                        } catch (_: IllegalArgumentException) {
                        }
                    } else {
                        Toast.makeText(
                            context,
                            getString(R.string.DataAddOnscurrentlyunavailableforyourplan),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
                ctaInteraction(AddOnType.DATA)
            } else {
                TrackingManager.getInstance().trackGenericDebugEvent(DashboardFragment::class.java.simpleName, "dataButton.setOnClickListener")
            }
        }

        // Opens the CREDIT add-on with the shared guards and no availability check.
        creditButton.setOnClickListener {
            if (dashboardViewModel.headerObject?.value != null) {
                if (dashboardViewModel.headerObject.value!!.isSuspended) {
                    showSuspendedUserAlert()
                } else {
                    try {
                        (activity as MainActivity).overrideCustomizeTab()
                        val action = DashboardFragmentDirections.actionAddTopUp(AddOnType.CREDIT.value)
                        findNavController().navigate(action)
                    } catch (_: IllegalArgumentException) {
                    }
                }
                ctaInteraction(AddOnType.CREDIT)
            } else {
                TrackingManager.getInstance().trackGenericDebugEvent(DashboardFragment::class.java.simpleName, "creditButton.setOnClickListener")
            }
        }

        // Family accounts and accounts with a multiline MRC pending get the unavailable dialog
        // before the suspension check; only the remaining accounts reach the wallet screen.
        walletButton.setOnClickListener {
            if (dashboardViewModel.headerObject?.value != null) {
                when {
                    _account?.isInFamily() == true -> {
                        mainActivity.showAalUnavailableDialog()
                    } // AAl has an active plan
                    _account?.isMultilineMrcPending() == true -> {
                        mainActivity.showAalUnavailableDialog()
                    } // AAL has a pending status
                    dashboardViewModel.headerObject.value!!.isSuspended -> showSuspendedUserAlert()
                    else -> {
                        try {
                            (activity as MainActivity).overrideCustomizeTab()
                            val action = DashboardFragmentDirections.actionAddTopUp(AddOnType.WALLET.value)
                            findNavController().navigate(action)
                        } catch (_: IllegalArgumentException) {
                        }
                    }
                }
                ctaInteraction(AddOnType.WALLET)
            } else {
                TrackingManager.getInstance().trackGenericDebugEvent(DashboardFragment::class.java.simpleName, "walletButton.setOnClickListener")
            }
        }

        // Opens the ROAMING add-on with the same guards as creditButton.
        roamingButton.setOnClickListener {
            if (dashboardViewModel.headerObject?.value != null) {
                if (dashboardViewModel.headerObject.value!!.isSuspended) {
                    showSuspendedUserAlert()
                } else {
                    try {
                        (activity as MainActivity).overrideCustomizeTab()
                        val action = DashboardFragmentDirections.actionAddTopUp(AddOnType.ROAMING.value)
                        findNavController().navigate(action)
                    } catch (_: IllegalArgumentException) {
                    }
                }
                ctaInteraction(AddOnType.ROAMING)
            } else {
                TrackingManager.getInstance().trackGenericDebugEvent(DashboardFragment::class.java.simpleName, "roamingButton.setOnClickListener")
            }
        }

        // Opens the wallet add-on like walletButton but without its family checks, and tracks the
        // loadYourPinCard event instead of the add-on title.
        payGoWalletButton.setOnClickListener {
            if (dashboardViewModel.headerObject?.value != null) {
                if (dashboardViewModel.headerObject.value!!.isSuspended) {
                    showSuspendedUserAlert()
                } else {
                    try {
                        (activity as MainActivity).overrideCustomizeTab()
                        val action = DashboardFragmentDirections.actionAddTopUp(AddOnType.WALLET.value)
                        findNavController().navigate(action)
                    } catch (_: IllegalArgumentException) {
                    }
                }
                AccountManagementTrackingManager.ctaInteraction(EventPropertyValue.loadYourPinCard, EventPropertyValue.dashboard)
            } else {
                TrackingManager.getInstance().trackGenericDebugEvent(DashboardFragment::class.java.simpleName, "payGoWalletButton.setOnClickListener")
            }
        }

        // Opens the VOICE_PASS add-on from the talk-and-text row.
        payGoTalkTextButton.setOnClickListener {
            if (dashboardViewModel.headerObject?.value != null) {
                if (dashboardViewModel.headerObject.value!!.isSuspended) {
                    showSuspendedUserAlert()
                } else {
                    try {
                        (activity as MainActivity).overrideCustomizeTab()
                        val action = DashboardFragmentDirections.actionAddTopUp(AddOnType.VOICE_PASS.value)
                        findNavController().navigate(action)
                    } catch (_: IllegalArgumentException) {
                    }
                }
                ctaInteraction(AddOnType.VOICE_PASS)
            } else {
                TrackingManager.getInstance().trackGenericDebugEvent(DashboardFragment::class.java.simpleName, "payGoTalkTextButton.setOnClickListener")
            }
        }

        // Both pay-go data buttons open the DATA add-on without the isDataAddOnAvailable check
        // that dataButton makes.
        payGoDataButton.setOnClickListener {
            if (dashboardViewModel.headerObject?.value != null) {
                if (dashboardViewModel.headerObject.value!!.isSuspended) {
                    showSuspendedUserAlert()
                } else {
                    try {
                        (activity as MainActivity).overrideCustomizeTab()
                        val action = DashboardFragmentDirections.actionAddTopUp(AddOnType.DATA.value)
                        findNavController().navigate(action)
                    } catch (_: IllegalArgumentException) {
                    }
                }
                ctaInteraction(AddOnType.DATA)
            } else {
                TrackingManager.getInstance().trackGenericDebugEvent(DashboardFragment::class.java.simpleName, "payGoDataButton.setOnClickListener")
            }
        }

        // Opens the VOICE_PASS add-on from the voice pass section.
        payGoVoicePassButton.setOnClickListener {
            if (dashboardViewModel.headerObject?.value != null) {
                if (dashboardViewModel.headerObject.value!!.isSuspended) {
                    showSuspendedUserAlert()
                } else {
                    try {
                        (activity as MainActivity).overrideCustomizeTab()
                        val action = DashboardFragmentDirections.actionAddTopUp(AddOnType.VOICE_PASS.value)
                        findNavController().navigate(action)
                    } catch (_: IllegalArgumentException) {
                    }
                }
                ctaInteraction(AddOnType.VOICE_PASS)
            } else {
                TrackingManager.getInstance().trackGenericDebugEvent(DashboardFragment::class.java.simpleName, "payGoVoicePassButton.setOnClickListener")
            }
        }

        payGoDataPassButton.setOnClickListener {
            if (dashboardViewModel.headerObject?.value != null) {
                if (dashboardViewModel.headerObject.value!!.isSuspended) {
                    showSuspendedUserAlert()
                } else {
                    try {
                        (activity as MainActivity).overrideCustomizeTab()
                        val action = DashboardFragmentDirections.actionAddTopUp(AddOnType.DATA.value)
                        findNavController().navigate(action)
                    } catch (_: IllegalArgumentException) {
                    }
                }
                ctaInteraction(AddOnType.DATA)
            } else {
                TrackingManager.getInstance().trackGenericDebugEvent(DashboardFragment::class.java.simpleName, "payGoDataPassButton.setOnClickListener")
            }
        }

        // Info modal with fixed text for a pending secondary line.
        btnMrcPendingInfo.setOnClickListener {
            val title = "MRC Aligment Date"
            val desc = "As a secondary in pending status, you will be getting the AAL discount on the date when the status become active."
            val buttonTitle = resources.getString(R.string.got_it)
            showGenericInfoModal(title, desc, null, buttonTitle)
        }

        // The globe add-on opens only when isGlobeAddOnAvailable is true, which must be set at tap
        // time; false shows a toast saying it is already active.
        globeButton.setOnClickListener {
            if (dashboardViewModel.headerObject?.value != null) {
                if (dashboardViewModel.headerObject.value!!.isSuspended) {
                    showSuspendedUserAlert()
                } else {
                    val unlimitedGlobeAvailable = customizePlanViewModel.isGlobeAddOnAvailable.value!!
                    if (unlimitedGlobeAvailable) {
                        try {
                            (activity as MainActivity).overrideCustomizeTab()
                            val action = DashboardFragmentDirections.actionAddTopUp(AddOnType.GLOBE.value)
                            findNavController().navigate(action)
                        } catch (_: IllegalArgumentException) {
                        }
                    } else {
                        Toast.makeText(
                            context,
                            getString(R.string.GlobeUnlimitedisalreadyactiveforyouraccount),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
                ctaInteraction(AddOnType.GLOBE)
            } else {
                TrackingManager.getInstance().trackGenericDebugEvent(DashboardFragment::class.java.simpleName, "globeButton.setOnClickListener")
            }
        }

        // uTalk section
        dashboardViewModel.headerObject.observe(viewLifecycleOwner) {
            // A null header hides the uTalk views, the same as an account without the feature.
            hasActiveUTalkFeature(it?.hasActiveUTalkFeature == true)
        }

        // Plan Section
        dataLayerManager.planAndPlansLiveData().observe(viewLifecycleOwner) {
            // Receives a pair whose second element is the current plan; its cost sets the months
            // label and the monthly price, and both meters are then redrawn.
            it?.let {
                dataLayerManager.isGrandfatherPlan()
                val planCost = it.second.cost

                planCost?.let { planCost ->
                    val count = planCost.per
                    // per above 1 gives the multi-month text with the count, e.g. 3 months; 1 or
                    // less gives the single-month text.
                    tvNumOfMonth.text = if (planCost.per > 1) getString(R.string.s_Months, count) else getString(R.string.SingleMonth)

                    // The amount is divided by the months times 100: 4500 over 3 months gives 4500
                    // / 300 = 15, which is formatted and shown with the dollar prefix and /mo.
                    val monthlyCost = planCost.amount / (count * 100)
                    val s = String.format("$%s/mo", UltraHelper.formatNumber(monthlyCost, 2, 0))
                    tvPricePerMo.text = s
                }

                // Both meters are redrawn with isSectionVisible true each time plan data arrives,
                // so their bars animate to the current progress.
                updateLteMeterSectionView(dashboardViewModel, true)
                updateHotspotSectionView(dashboardViewModel, true)
            }
        }

        // Each emission carries one kind of result, matched by type and cached; data usage and
        // roaming are also pushed into CustomizePlanViewModel.
        dataLayerManager.mergedData().observe(viewLifecycleOwner) {
            when (it) {
                is AccountData -> _account = it.account
                is PlansData -> _plans = it.plans
                is CurrentPlanData -> _plan = it.currentPlan
                is NextPlanData -> _nextPlan = it.nextPlan
                is DataUsageData -> {
                    _dataUsage = it.dataUsage
                    customizePlanViewModel.updateDataModelValues(_dataUsage)
                }
                is RoamingData -> {
                    _roaming = it.roamingData
                    customizePlanViewModel.updateRoamingValues(_roaming)
                }
            }

            // The rest runs only once all five results have arrived, and then again on every later
            // emission of any type.
            if (_account != null
                && _plans != null
                && _plan != null
                && _dataUsage != null
                && _roaming != null
            ) {
                // A pending app path is handed over once: appPathToSwitch is cleared before the
                // path is published to appPathComponents, so later emissions do not route again.
                val appPath = mainActivity.appPathToSwitch
                if (appPath != null) {
                    mainActivity.appPathToSwitch = null
                    mainViewModel.appPathComponents.value = appPath
                }

                _account?.let { account ->
                    val isInFamily = account.isInFamily()
                    val isMultilineMrcPending = account.isMultilineMrcPending()
                    // Marker precedence: multiline MRC pending, then family membership, then the
                    // current plan's flag, else null.
                    val specialMarker: String? = if (isMultilineMrcPending) {
                        resources.getString(R.string.Ultra_Multi_Line_Pending)
                    } else if (isInFamily) {
                        resources.getString(R.string.Ultra_Multi_Line)
                    } else if (_plan?.isWalmart == true) {
                        resources.getString(R.string.walmart_exclusive)
                    } else {
                        null
                    }
                    // Setting the marker fires its observer above, which relabels the renewal
                    // fields for family accounts.
                    dashboardViewModel.specialPlanMarker.value = specialMarker
                    // Also set here because the marker observer ignores null and would leave a
                    // previous marker showing.
                    tvSpecialMarker.visibility = if (specialMarker != null) View.VISIBLE else View.GONE
                    // The My Plans list is shown only for family accounts.
                    vwMyPlansSection.visibility = if (isInFamily) View.VISIBLE else View.GONE
                    multilinePlanAdapter.accountResult = account
                    // Row count and contents depend on the whole account, so the full list is
                    // redrawn.
                    multilinePlanAdapter.notifyDataSetChanged()
                }
            }
        }

        // CheckUTalkBalanceClick opens the balance page with the header's amount; the button's
        // visibility follows hasActiveUTalkFeature.
        btnCheckUTalkBalance.setUltraSafeOnClickListener(CheckUTalkBalanceClick(dashboardViewModel, this))

        // plan credit navigation click observer
        planCreditButton.setOnClickListener {
            // Opens plan credits through its own navigation action, with the same guards as the
            // add-on buttons.
            if (dashboardViewModel.headerObject.value != null) {
                if (dashboardViewModel.headerObject.value!!.isSuspended) {
                    showSuspendedUserAlert()
                } else {
                    try {
                        (activity as MainActivity).overrideCustomizeTab()
                        val action = DashboardFragmentDirections.actionPlanCreditsNavigation(AddOnType.PLAN_CREDITS.value)
                        findNavController().navigate(action)
                    } catch (_: IllegalArgumentException) {
                    }
                }
                ctaInteraction(AddOnType.PLAN_CREDITS)
            } else {
                TrackingManager.getInstance().trackGenericDebugEvent(DashboardFragment::class.java.simpleName, "planCreditButton.setOnClickListener")
            }
        }

        // Needs a loaded account; opens settings with navigateSafe and then marks the settings
        // tab.
        autoRechargeButton.setOnClickListener {
            if (_account != null) {
                val action = DashboardFragmentDirections.actionSettingsNavigation()
                findNavController().navigateSafe(action)
                (activity as MainActivity).overrideSettingsTab()

                AccountManagementTrackingManager.ctaInteraction(EventPropertyValue.autoRenewSetting, EventPropertyValue.dashboard)
            }
        }

        // No account or header check; a failed navigate is ignored as in the add-on buttons.
        seeMoreButton.setOnClickListener {
            try {
                val action = DashboardFragmentDirections.actionCallHistoryFragment2()
                findNavController().navigate(action)
                (activity as MainActivity).overrideSettingsTab()

                AccountManagementTrackingManager.ctaInteraction(EventPropertyValue.lastInternationalCall, EventPropertyValue.dashboard)
            } catch (_: IllegalArgumentException) {
            }
        }

        // Manage plan and the pause promo both switch to the plans tab through MainActivity.
        btnManagePlan.setOnClickListener {
            (requireActivity() as? MainActivity)?.switchToPlans()
        }

        pausePlanPromoLayout.setOnClickListener {
            (requireActivity() as? MainActivity)?.switchToPlans()
        }

        // A pull runs reloadData; the spinner stays until isLoaded turns true.
        swiperefresh.setColorSchemeResources(R.color.ultraDark)
        swiperefresh.setOnRefreshListener {
            reloadData()

            AccountManagementTrackingManager.dashboardRefresh()
        }

        // ToggleRemainingDataDescClick flips showRemainingDataDesc in the view model.
        btnShowRemainingDataDesc.setUltraSafeOnClickListener(ToggleRemainingDataDescClick(dashboardViewModel))

        // Hotspot meter section view
        dashboardViewModel.isMobileHotSpotMeterSectionVisible.observe(viewLifecycleOwner) { isHotspotMeterSectionVisible ->
            val visible = (isHotspotMeterSectionVisible == true)

            // Null counts as hidden. The show button appears only while the section is hidden, and
            // hiding animates the bar to 0.
            vwMeterSectionHotspot.visibility = if (visible) View.VISIBLE else View.GONE
            btnMeterSectionHotspotShow.visibility = if (visible) View.GONE else View.VISIBLE

            updateHotspotSectionView(dashboardViewModel, visible)
        }

        // Show and hide buttons only write the flag; the observer above does the view work.
        btnMeterSectionHotspotShow.setUltraSafeOnClickListener(ShowHotSpotMeterClick(dashboardViewModel))
        btnMeterSectionHotspotHide.setUltraSafeOnClickListener(HideHotSpotMeterClick(dashboardViewModel))

        // LTE meter section view
        dashboardViewModel.isLteMeterSectionVisible.observe(viewLifecycleOwner) { isLteMeterSectionVisible ->
            val visible = (isLteMeterSectionVisible == true)

            // Same as the hotspot section, except that the data add-on button is hidden while the
            // LTE section is open and shown when it is closed.
            vwMeterSectionLte.visibility = if (visible) View.VISIBLE else View.GONE
            btnMeterSectionLteShow.visibility = if (visible) View.GONE else View.VISIBLE

            if (visible) {
                dataButton.visibility = View.GONE
            } else {
                dataButton.visibility = View.VISIBLE
            }

            updateLteMeterSectionView(dashboardViewModel, visible)
        }

        btnMeterSectionLteShow.setUltraSafeOnClickListener(ShowLteMeterClick(dashboardViewModel))
        btnMeterSectionLteHide.setUltraSafeOnClickListener(HideLteMeterClick(dashboardViewModel))

        // Bars start empty. LiveData observers registered above first receive values once the
        // lifecycle reaches STARTED, after this method returns, so the first delayed animation
        // grows from 0.
        prHotspotUsage.progress = 0
        prLteUsage.progress = 0
    }

    /**
     * Lists the My Plan row, then for a family primary the active members, pending-MRC invitations
     * and pending invitations, in that order. As an inner class it uses the fragment's getPlanCost
     * and showGenericInfoModal; accountResult is set by the mergedData observer and read through
     * the getters below each time.
     */
    inner class MultilinePlanAdapter(val context: Context) :
        RecyclerView.Adapter<MultilinePlanAdapter.MultilinePlanItemHolder>() {
        /**
         * Holds the binding inflated last; each holder keeps its own reference to its binding.
         */
        private lateinit var binding: MultilinePlanItemBinding

        var accountResult: AccountResult? = null

        /**
         * These getters return empty collections when there is no account or no multiline data, so
         * each section's count is 0.
         */
        val activeMembers: Array<FamilyLine>
            get() = accountResult?.multilinePrimary?.activeMembers ?: arrayOf()

        val pendingMrcInvites: List<Invitation>
            get() = accountResult?.getMultilineInviteBy(InvitationStatus.PENDING_MRC) ?: listOf()

        val pendingInvites: List<Invitation>
            get() = accountResult?.getMultilineInviteBy(InvitationStatus.PENDING) ?: listOf()

        /**
         * isExpanded starts false; the toggle flips it and the bind methods read it to pick the
         * arrow icon and the expanded section's visibility.
         */
        inner class MultilinePlanItemHolder(val binding: MultilinePlanItemBinding) : RecyclerView.ViewHolder(binding.root) {
            private var isExpanded = false

            val lbMyPlanTitle: TextView = binding.lbMyPlanTitle
            val tvMyPlanAmount: TextView = binding.tvMyPlanAmount
            val llExpandedSection = binding.llExpandedSection
            val btnToggleExpandedSection = binding.btnToggleExpandedSection
            val tvMonthlyPlanCost = binding.tvMonthlyPlanCost
            val tvAdjustedPlanCost = binding.tvAdjustedPlanCost
            val llAdjustedPlanCost = binding.llAdjustedPlanCost
            val llSecondarySection = binding.llSecondarySection
            val vwDivider = binding.vwDivider
            val tvAalDiscount = binding.tvAalDiscount
            val tvFirstMonthCredit = binding.tvFirstMonthCredit
            val lbFirstMonthCredit = binding.lbFirstMonthCredit
            val llFirstMonthCredit = binding.llFirstMonthCredit

            init {
                llExpandedSection.visibility = View.GONE

                // notifyDataSetChanged rebinds every row, so the bind methods redraw this row's
                // arrow from the new isExpanded.
                btnToggleExpandedSection.setOnClickListener {
                    isExpanded = !isExpanded

                    llExpandedSection.visibility = if (isExpanded) View.VISIBLE else View.GONE
                    notifyDataSetChanged()
                }

                // Same renewal-balance info modal as lbRenewalBalance on the dashboard.
                lbFirstMonthCredit.setOnClickListener {
                    val title = resources.getString(R.string.Renewal_Balance)
                    val description = resources.getString(R.string.The_Renewal_Balance_includes_credits_or_payments_)
                    val buttonTitle = resources.getString(R.string.got_it)
                    showGenericInfoModal(title, description, null, buttonTitle)
                }
            }

            // Fills the first row from the account's own plan; without an account or plan only the
            // title, hidden sections and arrow are set.
            fun bindMyPlanData(context: Context) {
                lbMyPlanTitle.text = context.getText(R.string.My_Plan)
                llSecondarySection.visibility = View.GONE
                vwDivider.visibility = View.GONE

                btnToggleExpandedSection.visibility = View.VISIBLE
                btnToggleExpandedSection.setImageResource(if (isExpanded) R.drawable.ic_arrowup else R.drawable.ic_arrowdown)

                accountResult?.plan?.let { plan ->
                    val planId = plan.id
                    val planCost = getPlanCost(planId)

                    // A null cost, such as before the plan list has loaded, shows -- in the
                    // monthly field.
                    if (planCost != null) {
                        val spPlanPrice = UltraHelper.createDollarSuperscriptBuilder(context.getString(R.string.dollar) + UltraHelper.centsToDollars(planCost), 1.5f)
                        tvMonthlyPlanCost.text = spPlanPrice
                    } else {
                        tvMonthlyPlanCost.text = "--"
                    }

                    // Any line that is not the family primary shows the adjusted cost: plan cost
                    // minus the discounts rendered below, e.g. 4000 - (500 + 1000) = 2500, passed
                    // to centsToDollars. With null discounts both amount fields keep their earlier
                    // text.
                    if (accountResult?.isInFamilyPrimary() == false) {
                        llAdjustedPlanCost.visibility = View.VISIBLE
                        llSecondarySection.visibility = View.VISIBLE

                        accountResult?.multiLine?.discounts?.let {
                            if (planCost != null) {
                                val discount = renderDiscountSection(it)

                                val planDue = planCost - discount
                                val spPlanDue = UltraHelper.createDollarSuperscriptBuilder(context.getString(R.string.dollar) + UltraHelper.centsToDollars(planDue), 1.5f)
                                tvMyPlanAmount.text = spPlanDue
                                tvAdjustedPlanCost.text = spPlanDue
                            } else {
                                tvMyPlanAmount.text = "--"
                                tvAdjustedPlanCost.text = "--"
                            }
                        }
                    } else {
                        // For the primary line the adjusted row is hidden and the row amount
                        // copies the monthly cost text set above.
                        llAdjustedPlanCost.visibility = View.GONE
                        tvMyPlanAmount.text = tvMonthlyPlanCost.text
                    }
                }
            }

            // Looks up two discounts by exact name, fills their rows and returns their sum with a
            // missing one counted as 0: 500 and 1000 give 1500. The kDiscountNameFirstMonthCredit
            // amount, held in amountAalDiscount, fills tvFirstMonthCredit; the kDiscountNameAal
            // amount fills tvAalDiscount.
            private fun renderDiscountSection(discounts: Array<Discount>?): Double {
                // firstOrNull: with duplicate names the first discount wins.
                val amountAalDiscount = discounts?.firstOrNull {
                    it.name == kDiscountNameFirstMonthCredit
                }?.amount

                amountAalDiscount?.let {
                    val aalDiscountStr = context.getString(R.string.negativeDollarsTemplate, UltraHelper.centsToDollars(it))
                    tvFirstMonthCredit.text = UltraHelper.createDollarSuperscriptBuilder(aalDiscountStr, 1.5f)
                }

                // The first-month row shows only for an amount above 0; the other discount row's
                // visibility is not changed here.
                llFirstMonthCredit.visibility =
                    if (amountAalDiscount != null && amountAalDiscount > 0.0) View.VISIBLE else View.GONE

                val amountDiscount = discounts?.firstOrNull {
                    it.name == kDiscountNameAal
                }?.amount

                amountDiscount?.let {
                    val aalDiscountStr = context.getString(R.string.negativeDollarsTemplate, UltraHelper.centsToDollars(it))
                    tvAalDiscount.text = UltraHelper.createDollarSuperscriptBuilder(aalDiscountStr, 1.5f)
                }

                return (amountAalDiscount ?: 0.0) + (amountDiscount ?: 0.0)
            }

            // Invitation rows show no cost: the title is the formatted number, empty when msisdn
            // is null, the amount is a status word, and the toggle is INVISIBLE, so it keeps its
            // space but takes no taps.
            fun bindInviteData(invitation: Invitation, context: Context) {
                lbMyPlanTitle.text = UltraHelper.formatPhoneNumber(invitation.msisdn ?: "")

                // Only the exact PENDING_MRC raw status reads Pending; every other status reads
                // invite sent.
                tvMyPlanAmount.text = if (invitation.status == InvitationStatus.PENDING_MRC.rawValue) "Pending" else "invite sent"
                btnToggleExpandedSection.visibility = View.INVISIBLE
                llExpandedSection.visibility = View.GONE
            }

            // Fills an active member row from its FamilyLine, with the divider and secondary
            // section shown.
            fun bindMemberData(data: FamilyLine, context: Context) {
                lbMyPlanTitle.text = UltraHelper.formatPhoneNumber(data.msisdn ?: "")

                vwDivider.visibility = View.VISIBLE
                val nextPlan: NextPlan? = data.nextPlan
                llExpandedSection.visibility = if (isExpanded) View.VISIBLE else View.GONE
                btnToggleExpandedSection.visibility = View.VISIBLE
                btnToggleExpandedSection.setImageResource(if (isExpanded) R.drawable.ic_arrowup else R.drawable.ic_arrowdown)
                llSecondarySection.visibility = View.VISIBLE

                // amountDue is shown first; when the next plan's id matches a loaded plan, the
                // block below overwrites it with plan cost minus totalDiscountAmount, e.g. 4000 -
                // 1500 = 2500.
                nextPlan?.amountDue?.let {
                    val spNextPlan = UltraHelper.createDollarSuperscriptBuilder(context.getString(R.string.dollar) + UltraHelper.centsToDollars(it), 1.5f)
                    tvMyPlanAmount.text = spNextPlan
                    tvAdjustedPlanCost.text = spNextPlan
                }

                nextPlan?.let { next ->
                    next.id?.let {
                        val planCost = getPlanCost(it)
                        if (planCost != null) {
                            val adjustedCost = planCost - next.totalDiscountAmount

                            val spCost = UltraHelper.createDollarSuperscriptBuilder(context.getString(R.string.dollar) + UltraHelper.centsToDollars(adjustedCost), 1.5f)
                            tvMyPlanAmount.text = spCost
                            tvAdjustedPlanCost.text = spCost
                        }
                    }
                }

                // A null current plan looks up an empty id; when that lookup returns null the
                // monthly field keeps its earlier text.
                val planId = data.currentPlan?.id ?: ""
                val planCost = getPlanCost(planId)

                if (planCost != null) {
                    val spPlanPrice = UltraHelper.createDollarSuperscriptBuilder(context.getString(R.string.dollar) + UltraHelper.centsToDollars(planCost), 1.5f)
                    tvMonthlyPlanCost.text = spPlanPrice
                }

                // Draws the discount rows; the amounts above come from totalDiscountAmount, not
                // from this sum.
                nextPlan?.discounts?.let {
                    renderDiscountSection(it)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultilinePlanItemHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Each new holder gets a freshly inflated row binding; the adapter field keeps only
            // the latest.
            binding = MultilinePlanItemBinding.inflate(inflater, parent, false)
            return MultilinePlanItemHolder(binding)
        }

        /**
         * Positions map to sections in order. With 2 active members, 1 pending-MRC invite and 2
         * pending invites: 0 is My Plan, 1 and 2 are members, 3 is pending-MRC index 0, 4 and 5
         * are pending indexes 0 and 1.
         */
        override fun onBindViewHolder(holder: MultilinePlanItemHolder, position: Int) {

            when {
                position == 0 -> holder.bindMyPlanData(context)
                // Member rows bind only for a family primary; getItemCount gives 1 for everyone
                // else, so these positions do not occur then.
                position <= activeMembers.size -> {
                    accountResult?.let {
                        if (it.isInFamilyPrimary()) {
                            it.multilinePrimary?.activeMembers?.let { members ->
                                holder.bindMemberData(members[position - 1], context)
                            }
                        }
                    }
                }
                position <= activeMembers.size + pendingMrcInvites.size -> {
                    val inviteIndex = position - 1 - activeMembers.size
                    holder.bindInviteData(pendingMrcInvites[inviteIndex], context)
                }
                else -> {
                    val inviteIndex = position - 1 - activeMembers.size - pendingMrcInvites.size
                    holder.bindInviteData(pendingInvites[inviteIndex], context)
                }
            }
        }

        /**
         * At least one row always; the example above gives 1 + 2 + 1 + 2 = 6.
         */
        override fun getItemCount(): Int {
            return accountResult?.let {
                if (it.isInFamilyPrimary()) {
                    1 + activeMembers.size + pendingMrcInvites.size + pendingInvites.size
                } else {
                    1
                }
            } ?: 1
        }
    }

    /**
     * Tracks a dashboard CTA with the add-on's analytics screen title as the destination.
     */
    private fun ctaInteraction(destination: AddOnType) {
        AccountManagementTrackingManager.ctaInteraction(destination.analyticsScreenTitle(resources), EventPropertyValue.dashboard.value)
    }

    /**
     * Reloads on each resume unless the view model's isFromInAppAction is set, then shows the
     * reinstatement alert when hasPendingSuspendedRecharge is true; on a first resume before the
     * account has loaded that check is false.
     */
    override fun onResume() {
        super.onResume()

        if (!ViewModelProvider(requireActivity())[DashboardViewModel::class.java].isFromInAppAction) {
            reloadData()
        }

        if (hasPendingSuspendedRecharge) {
            mainActivity.showSimpleAlertDialog(
                "",
                "Your renewal payment was successfully applied recently. Your account will be reinstated shortly. If you need further help, please contact Ultra customer service.",
                resources.getString(R.string.OK)
            )
        }
    }

    private fun showPurpleModal(titleText: String, descriptionText: String, onButtonPressed: (Int) -> Unit) {
        val noticeDialogViewModel = ViewModelProvider(requireActivity())[PurpleNoticeDialogViewModel::class.java]
        noticeDialogViewModel.setup(
            titleText, descriptionText, resources.getString(R.string.Got_it),
            null, R.drawable.button_autorecharge_shape, R.drawable.aniversarybg, R.drawable.ic_announce
        )
        PurpleNoticeDialogFragment().show(childFragmentManager, "LosingPromoNoticeFragment")
        noticeDialogViewModel.noticeButtonPressed.observe(
            viewLifecycleOwner,
            Observer { it?.let(PurpleModalListener(onButtonPressed)) }
        )
    }

    /**
     * Removes the loader on every pause, whatever isLoaded holds.
     */
    override fun onPause() {
        super.onPause()
        removeLoader()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detaches the refresh listener, whose lambda calls back into this fragment, when the view
        // goes away.
        swiperefresh.setOnRefreshListener(null)
    }

    /**
     * Toolbar configuration for the base class, bound to the toolbarDashboard view.
     */
    override fun builder(): FragmentToolbar {
        return FragmentToolbar.Builder()
            .withId(R.id.toolbarDashboard)
            .build()
    }

    /**
     * Clears the error first, so ErrorObserver removes the error view, wipes the view model as on
     * logout, and sets reloadAfterPurchase, which while the view is started runs that observer's
     * clear-and-fetch path before getAccount is called here.
     */
    override fun reloadData() {
        val model = ViewModelProvider(requireActivity())[DashboardViewModel::class.java]
        model.error.value = null
        model.clearModelOnLogout()
        dataLayerManager.reloadAfterPurchase.value = true
        model.getAccount()
    }

    private fun showSuspendedWarning() {
        if (suspendedFragment == null) {
            suspendedFragment = FragmentAccountSuspended()
            childFragmentManager.beginTransaction()
                .add(R.id.contentView, suspendedFragment!!, null)
                .commit()
        }
    }

    private fun removeSuspendedWarning() {
        suspendedFragment?.let {
            childFragmentManager.beginTransaction()
                .remove(it)
                .commit()
            suspendedFragment = null
        }
    }

    /**
     * The uTalk section and its balance button always share one visibility.
     */
    private fun hasActiveUTalkFeature(hasFeature: Boolean) {
        if (hasFeature) {
            vwUtalk.visibility = View.VISIBLE
            btnCheckUTalkBalance.visibility = View.VISIBLE
        } else {
            vwUtalk.visibility = View.GONE
            btnCheckUTalkBalance.visibility = View.GONE
        }
    }
}
