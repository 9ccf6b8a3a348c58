/*
 * Drives the confirm-and-purchase screen for four checkout kinds, chosen by an integer navigation
 * argument. PLAN and RECHARGE are loaded and paid through the activity-scoped ManagePlanViewModel,
 * and TOP_UP and FLEX_PLAN_CREDITS through CustomizePlanViewModel. onViewCreated picks the view
 * model, starts its checkout, and then wires LiveData observers that keep loaders, errors, prices,
 * taxes, the payment-method switcher and the auto-renew row in step with view model state. A
 * fragment-scoped ConfirmPlanFragmentViewModel holds purchaseEnabled, the one flag that enables or
 * disables the purchase controls. Once a view model reports isSaved, a shared Timer waits two
 * seconds, turns the controls back on and navigates back toward the dashboard.
 */
package com.norvator.ultra.fragments.manage_plan

import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvator.ultra.MainActivity
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.listeners.setUltraSafeOnClickListener
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.baseFiles.ui_utils.UltraHelper
import com.norvator.ultra.databinding.FragmentConfirmPlanBinding
import com.norvator.ultra.fragments.popups.InfoModalFragment
import com.norvator.ultra.fragments.popups.InfoModalType
import com.norvator.ultra.model.CheckoutResult
import com.norvator.ultra.tracking.AccountManagementTrackingManager
import com.norvator.ultra.tracking.EventPropertyValue
import com.norvator.ultra.tracking.TrackingManager
import com.norvator.ultra.viewmodels.customize_plan.CustomizePlanViewModel
import com.norvator.ultra.viewmodels.manage_plan.ManagePlanViewModel
import com.norvator.ultra.viewmodels.payment.PaymentViewModel
import com.norvator.ultra.viewmodels.settings.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import timber.log.Timber

/**
 * The annotation names UltraBaseToolbarFragment as the base that Hilt_ConfirmPlanFragment extends,
 * so builder and reloadData below override members of that base.
 */
@AndroidEntryPoint(UltraBaseToolbarFragment::class)
class ConfirmPlanFragment : Hilt_ConfirmPlanFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the fragment
     * has a view.
     */
    private var _binding: FragmentConfirmPlanBinding? = null
    lateinit var managePlanViewModel: ManagePlanViewModel
    lateinit var customizePlanViewModel: CustomizePlanViewModel
    private lateinit var taxesLayoutManager: LinearLayoutManager

    lateinit var taxesAdapter: TaxesDataAdapter
    /**
     * Scoped to this fragment, unlike the other view models, which are looked up from the activity
     * and so share state with the screens that opened this one.
     */
    lateinit var fragmentViewModel: ConfirmPlanFragmentViewModel
    /**
     * Mapped from the navigation argument in onViewCreated. Null compares unequal to every
     * CheckoutType, so it falls into the customize branch there.
     */
    private var checkoutType: CheckoutType? = null
    /**
     * Runs the two-second post-purchase delays on its own background thread, which is why its
     * tasks only post values or hop to the UI thread.
     */
    private lateinit var uiTimer: Timer
    lateinit var settingsViewModel: SettingsViewModel

    /**
     * Any view access outside the onCreateView to onDestroyView window throws here with the
     * errorBinding message instead of failing on a null.
     */
    private val binding get() = _binding ?: throw IllegalStateException(getString(R.string.errorBinding))

    /**
     * Each of these getters goes through binding, so each carries the same lifecycle limit.
     */
    private val scrollView get() = binding.scrollView
    private val taxView get() = binding.taxView
    private val titleText get() = binding.titleText
    val purchaseOptions get() = binding.purchaseOptions
    private val creditCardText get() = binding.creditCardText
    private val switchWalletLayout get() = binding.switchWalletLayout
    private val walletLayout get() = binding.walletLayout
    private val creditCardLayout get() = binding.creditCardLayout
    private val editBillingButton get() = binding.editBillingButton
    private val setNextPlan get() = binding.setNextPlan
    private val switchNowPlan get() = binding.switchNowPlan
    private val switch1 get() = binding.switch1
    val addonFutureText get() = binding.addonFutureText
    val vwPaymentMethods get() = binding.vwPaymentMethods
    val vwPaymentMethodsLabel get() = binding.vwPaymentMethodsLabel
    private val switchBillingLayout get() = binding.switchBillingLayout
    private val switchTitleLayout get() = binding.switchTitleLayout
    private val switchCreditCardLayout get() = binding.switchCreditCardLayout
    private val taxLayout get() = binding.taxLayout
    private val taxButton get() = binding.taxButton
    private val purchaseButton get() = binding.purchaseButton
    private val termsButton get() = binding.termsButton
    private val taxInfoButton get() = binding.taxInfoButton
    private val recoveryFeeText get() = binding.recoveryFeeText
    private val toolbarManagePlan get() = binding.toolbarManagePlan
    val creditPriceLayout get() = binding.creditPriceLayout
    val globePriceLayout get() = binding.globePriceLayout
    val uTalkPriceLayout get() = binding.uTalkPriceLayout
    private val llAddOns get() = binding.llAddOns
    private val llAutoRenew get() = binding.llAutoRenew
    private val llRenewalBalance get() = binding.llRenewalBalance
    private val llAalRenewalBalance get() = binding.llAalRenewalBalance
    private val cardIcon get() = binding.cardIcon
    private val cardIcon2 get() = binding.cardIcon2
    private val tvFamilyPaymentHeader get() = binding.tvFamilyPaymentHeader
    private val tvFamilyPaymentDesc get() = binding.tvFamilyPaymentDesc
    private val llAal get() = binding.llAal
    private val lbRenewalAmount get() = binding.lbRenewalAmount

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentConfirmPlanBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The first view creation starts the Timer; later ones reuse it. It is cancelled in onDestroy, not onDestroyView.
        if (!::uiTimer.isInitialized) uiTimer = Timer()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered against viewLifecycleOwner, so they are dropped with the view
        // and added again on the next onViewCreated.
        fragmentViewModel = ViewModelProvider(this)[ConfirmPlanFragmentViewModel::class.java]
        // One flag gates the purchase button, the billing edit button and the three payment-method
        // rows together. A null value leaves them as they are.
        fragmentViewModel.purchaseEnabled.observe(viewLifecycleOwner) {
            it?.let {
                purchaseButton.isEnabled = it
                editBillingButton.isEnabled = it
                walletLayout.isEnabled = it
                creditCardLayout.isEnabled = it
                switchBillingLayout.isEnabled = it
            }
        }

        // Animates size changes in the scroll content as sections below are shown and hidden.
        scrollView.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        managePlanViewModel = ViewModelProvider(
            requireActivity()
        )[ManagePlanViewModel::class.java]
        customizePlanViewModel = ViewModelProvider(
            requireActivity()
        )[CustomizePlanViewModel::class.java]
        settingsViewModel = ViewModelProvider(
            requireActivity()
        )[SettingsViewModel::class.java]

        val model = ViewModelProvider(
            requireActivity()
        )[PaymentViewModel::class.java]
        // Any exception from collecting device data is swallowed so setup continues. The purchase
        // handlers read payPalDeviceData at tap time, not here.
        try {
            model.getDeviceData(this)
        } catch (e: Exception) {
        }

        managePlanViewModel.attach(this)

        // Clears flags a previous purchase may have left true. LiveData hands its current value to
        // a new observer, so a stale true would start the isSaved timer and navigation as soon as
        // those observers attach.
        managePlanViewModel.isSaved.value = false
        managePlanViewModel.isSaving.value = false
        customizePlanViewModel.isSaved.value = false
        customizePlanViewModel.isSaving.value = false

        taxesLayoutManager = LinearLayoutManager(context)
        taxesLayoutManager.orientation = RecyclerView.VERTICAL
        taxView.layoutManager = taxesLayoutManager
        taxesAdapter = TaxesDataAdapter()
        taxView.adapter = taxesAdapter
        taxesAdapter.notifyDataSetChanged()

        // The raw int is kept as type and compared against CheckoutType values throughout the
        // listeners, while checkoutType holds the mapped enum.
        val type = ConfirmPlanFragmentArgs.fromBundle(requireArguments()).type
        checkoutType = CheckoutType.fromInt(type)

        llRenewalBalance.visibility = View.GONE
        llAalRenewalBalance.visibility = View.GONE

        // Plan and recharge checkouts bind the layout to managePlanViewModel. Every other value
        // binds it to customizePlanViewModel.
        if (checkoutType == CheckoutType.PLAN || checkoutType == CheckoutType.RECHARGE) {
            binding.model = managePlanViewModel
            managePlanViewModel.startObservingPlans()
            // Confirmations are cleared before the confirm model is built and checkout starts, so
            // the new checkout begins from an empty set.
            managePlanViewModel.clearConfirmations()
            if (CheckoutType.fromInt(type) == CheckoutType.PLAN) {
                managePlanViewModel.createPlanConfirmModel()
                managePlanViewModel.checkoutPlan()
                titleText.text = getString(R.string.next_plan_summary)
            } else {
                managePlanViewModel.createRechargeConfirmModel()
                managePlanViewModel.checkoutRecharge()
                // A suspended account whose next plan differs from its current plan is shown as a
                // next-plan summary. Otherwise the recharge is titled as a renewal, including when
                // either plan value is null and the ids therefore only match if both are null.
                if (managePlanViewModel.isSuspended.value == true) {
                    if (managePlanViewModel.nextPlan.value?.id != managePlanViewModel.currentPlan.value?.id) {
                        titleText.text = getString(R.string.next_plan_summary)
                    } else {
                        titleText.text = getString(R.string.YourPlanRenewal)
                    }
                } else {
                    titleText.text = getString(R.string.YourPlanRenewal)
                }
            }
            llRenewalBalance.visibility = View.VISIBLE
            llAalRenewalBalance.visibility = View.VISIBLE
            purchaseOptions.visibility = View.VISIBLE
            // Strips any compound drawables from the credit card label on plan and recharge
            // checkouts.
            creditCardText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

            // Anything other than an explicit true, including null, keeps the loader showing.
            managePlanViewModel.isCheckoutLoaded.observe(viewLifecycleOwner) { isCheckoutLoaded ->
                if (isCheckoutLoaded != true) {
                    showLoader()
                } else {
                    removeLoader()
                }
            }
            // The observed value is only used to decide between showing and clearing. The message
            // shown is read back from error.value.
            managePlanViewModel.error.observe(viewLifecycleOwner) { stage ->
                if (stage != null) {
                    showError(managePlanViewModel.error.value, getString(R.string.Pulldowntodismiss))
                } else {
                    removeError()
                }
            }
        } else {
            binding.model = customizePlanViewModel
            llRenewalBalance.visibility = View.GONE

            customizePlanViewModel.clearConfirmations()
            if (CheckoutType.fromInt(type) == CheckoutType.FLEX_PLAN_CREDITS) {

                customizePlanViewModel.checkoutPlanCredits()
                customizePlanViewModel.createFlexCreditsConfirmModel()
            } else {
                customizePlanViewModel.checkoutAddOn()
                customizePlanViewModel.createPlanConfirmModel()
                // A wallet add-on cannot be bought with wallet funds, so the option to switch to
                // wallet is hidden.
                if (customizePlanViewModel.selectedAddOn.value != null && customizePlanViewModel.selectedAddOn.value!!.type == "wallet") {
                    switchWalletLayout.visibility = View.GONE
                }
                // PayGo with a non-wallet add-on forces wallet payment: the selection is set to
                // wallet and every control for choosing or editing a card is hidden. The wallet
                // row's click handler below ignores taps in the same case.
                if (customizePlanViewModel.isPayGo.value == true && customizePlanViewModel.selectedAddOn.value != null && customizePlanViewModel.selectedAddOn.value!!.type != "wallet") {
                    customizePlanViewModel.selectedCreditCard.value = false
                    walletLayout.visibility = View.VISIBLE
                    switchWalletLayout.visibility = View.GONE
                    creditCardLayout.visibility = View.GONE
                    editBillingButton.visibility = View.GONE
                }

            }
            titleText.text = getString(R.string.ReviewOrder)
            purchaseOptions.visibility = View.GONE


            customizePlanViewModel.isCheckoutLoaded.observe(viewLifecycleOwner) { isCheckoutLoaded ->
                if (isCheckoutLoaded != true) {
                    showLoader()
                } else {
                    removeLoader()
                }
            }
            customizePlanViewModel.error.observe(viewLifecycleOwner) { stage ->
                if (stage != null) {
                    // Both of these codes map to the same ineligible-payment message. Any other
                    // non-null code is shown as the raw error value.
                    if (stage == "unableApplyIneligible") {
                        showError(
                            getText(R.string.error_payment_data_ineligible).toString(),
                            getString(R.string.Pulldowntodismiss)
                        )
                    } else if (stage == "unableChargeCC") {
                        showError(
                            getText(R.string.error_payment_data_ineligible).toString(),
                            getString(R.string.Pulldowntodismiss)
                        )
                    } else {
                        showError(customizePlanViewModel.error.value, getString(R.string.Pulldowntodismiss))
                    }
                } else {
                    removeError()
                }
            }
        }

        // The add-ons section only appears for recharge checkouts, whichever view model was bound
        // above.
        llAddOns.visibility = if (CheckoutType.fromInt(type) == CheckoutType.RECHARGE) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The two purchase-timing options act as a radio pair: exactly one is selected for any
        // non-null value.
        managePlanViewModel.selectedPurchaseNow.observe(viewLifecycleOwner) {
            it?.let {
                setNextPlan.isSelected = !it
                switchNowPlan.isSelected = it
            }
        }

        // Keeps the switch's checked state and its ON or OFF label in step with the stored
        // setting. This also replaces the Updating label set while a change is in flight.
        managePlanViewModel.autoRecharge.observe(viewLifecycleOwner) {
            it?.let {
                switch1.isChecked = it
                if (it) {
                    switch1.text = getString(R.string.ON)
                } else {
                    switch1.text = getString(R.string.OFF)
                }

                // The auto-renew row is offered only when auto-recharge is off and billing data
                // exists. The billingData observer below applies the same rule, so whichever of
                // the two values changes last decides.
                if(it || managePlanViewModel.billingData.value == null) {
                    customizePlanViewModel.isAutoRenewVisible.value = false
                }else{
                    customizePlanViewModel.isAutoRenewVisible.value = true
                }
            }
        }

        managePlanViewModel.billingData.observe(viewLifecycleOwner) {
            if (it == null) {
                customizePlanViewModel.isAutoRenewVisible.value = false
            } else {
                // An autoRecharge value that is still null counts as on here, so the row stays
                // hidden until the setting is known to be off.
                if(managePlanViewModel.autoRecharge.value == false){
                    customizePlanViewModel.isAutoRenewVisible.value = true
                }else{
                    customizePlanViewModel.isAutoRenewVisible.value = false
                }

                // Any payment method that is not a credit card gets the PayPal icon. Both card
                // icon views show the same drawable.
                val icon = if (it.isCreditCard()) {
                    resources.getDrawable(R.drawable.card_blank, null)
                } else {
                    resources.getDrawable(R.drawable.paypal_mini, null)
                }
                cardIcon.setImageDrawable(icon)
                cardIcon2.setImageDrawable(icon)
            }
            // Runs on every billing emission, including null, after the icons are set.
            managePlanViewModel.updateCreditCardDetails()
        }

        managePlanViewModel.account.observe(viewLifecycleOwner) {
            it?.let {
                // For family or pending multiline accounts on a recharge, the wallet switch is
                // removed if it is still showing. It is not restored if the account later changes.
                if (it.isInFamily() || it.isMultilineMrcPending()) {
                    if (switchWalletLayout.visibility == View.VISIBLE && checkoutType == CheckoutType.RECHARGE) {
                        switchWalletLayout.visibility = View.GONE
                    }
                }
            }
        }

        customizePlanViewModel.isAutoRenewVisible.observe(viewLifecycleOwner) {
            // isFamily is true only when the account is known to be a secondary line of a family.
            // With no account yet, the row follows the flag alone.
            val isFamily = (managePlanViewModel.account.value?.isFamilyActiveSecondary() == true)
            llAutoRenew.visibility = if (it == true && !isFamily) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // The view model is activity-scoped, so its checkout can emit while a top-up is shown. The
        // type check ignores those emissions.
        managePlanViewModel.checkoutPlan.observe(viewLifecycleOwner) {
            if (it != null && (type == CheckoutType.PLAN.value || type == CheckoutType.RECHARGE.value)) {
                managePlanViewModel.updateCheckoutDetails()
                // The purchase-timing options are offered only when there is something to pay. A
                // zero or negative itemCost hides them.
                purchaseOptions.visibility = if (it.itemCost > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // creditCard must be present on every non-null plan or recharge checkout result,
                // because the !! throws on null.
                taxesAdapter.setData(it.creditCard!!.taxesArray)

                if (managePlanViewModel.selectedCredit.value == null && managePlanViewModel.selectedGlobe.value == null&& managePlanViewModel.selectedUtalk.value == null) {
                    addonFutureText.visibility = View.GONE
                } else {
                    addonFutureText.visibility = View.VISIBLE
                    // Builds the add-on list with the and separator placed only between entries.
                    // With credit and Globe selected the text reads dollar sign, the amount
                    // converted from cents, INTLCredit, the and string, then GlobeUnlimited.
                    val selected = StringBuilder()
                    if (managePlanViewModel.selectedCredit.value != null) {
                        selected.append(getString(R.string.dollar))
                        selected.append(UltraHelper.centsToDollars(managePlanViewModel.selectedCredit.value!!.amount))
                        selected.append(" ${getString(R.string.INTLCredit)}")
                    }
                    if (managePlanViewModel.selectedGlobe.value != null) {
                        if (selected.isNotEmpty()) {
                            selected.append(getString(R.string._and_))
                        }
                        selected.append(getString(R.string.GlobeUnlimited))
                    }
                    if (managePlanViewModel.selectedUtalk.value != null) {
                        if (selected.isNotEmpty()) {
                            selected.append(getString(R.string._and_))
                        }
                        selected.append(getString(R.string.uTalk))
                    }

                    addonFutureText.text = getString(
                        R.string.Your_s_will_take_effect_on_your_next_billing_period__,
                        selected
                    )
                }

                hideOrShowTax(type)
                creditPriceLayout.visibility =
                    if (managePlanViewModel.selectedCredit.value != null) View.VISIBLE else View.GONE
                globePriceLayout.visibility =
                    if (managePlanViewModel.selectedGlobe.value != null) View.VISIBLE else View.GONE
                uTalkPriceLayout.visibility =
                    if (managePlanViewModel.selectedUtalk.value != null) View.VISIBLE else View.GONE

            }
        }

        // Handles top-up and flex credit checkouts. Emissions for other types still reach
        // hideOrShowTax at the end.
        customizePlanViewModel.checkoutPlan.observe(viewLifecycleOwner) {
            if (it != null && type == CheckoutType.TOP_UP.value) {
                customizePlanViewModel.updateCheckoutDetails()

                taxesAdapter.setData(it.creditCard!!.taxesArray)

                // The payment-method section and its label are shown only for a positive top-up
                // cost, and the label always copies the section's visibility.
                vwPaymentMethods.visibility = if (it.itemCost > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                vwPaymentMethodsLabel.visibility = vwPaymentMethods.visibility

            } else if (it != null && type == CheckoutType.FLEX_PLAN_CREDITS.value) {
                customizePlanViewModel.updateCheckoutDetails()

                taxesAdapter.setData(it.creditCard!!.taxesArray)
            }
            hideOrShowTax(type)
        }

        customizePlanViewModel.billingData.observe(viewLifecycleOwner) {
            customizePlanViewModel.updateCreditCardDetails()
        }

        // While a save is in flight purchasing is disabled, and it is enabled again when saving
        // ends.
        managePlanViewModel.isSaving.observe(viewLifecycleOwner) {
            it?.let {
                fragmentViewModel.purchaseEnabled.value = !it
            }
        }

        // Step one of the post-purchase sequence: lock the controls, then after 2000 ms raise
        // purchaseTimerEnabled from the timer thread. postValue is used because the task does not
        // run on the main thread.
        managePlanViewModel.isSaved.observe(viewLifecycleOwner) {
            if (it == true) {
                fragmentViewModel.purchaseEnabled.postValue(false)

                uiTimer.schedule(object : TimerTask() {
                    override fun run() {
                        fragmentViewModel.purchaseTimerEnabled.postValue(true)
                    }
                }, (1000 * 2).toLong())
            }
        }

        // Step two runs on the main thread. postValue on isSaved only queues the change, so the
        // isSaved.value read just below still sees the true that started the sequence, and
        // navigation happens once.
        fragmentViewModel.purchaseTimerEnabled.observe(viewLifecycleOwner) {
            if (it == true) {
                fragmentViewModel.purchaseEnabled.postValue(true)
                managePlanViewModel.isSaved.postValue(false)

                if (managePlanViewModel.isSaved.value == true) {
                    if ((type == CheckoutType.PLAN.value || type == CheckoutType.RECHARGE.value)) {
                        try {
                            // Back to the first screen of the tab it was opened in: My Plan, or the
                            // dashboard (its Renew button).
                            findNavController().popBackStack(findNavController().graph.startDestinationId, false)
                            (activity as MainActivity).switchToDashboard()
                        } catch (ex: IllegalStateException) {
                            TrackingManager.getInstance().trackUncaughtExceptionCrash(ex)
                        }
                    }

                    // Resetting the trigger at once means a later isSaved cycle has to raise it
                    // again. The synchronous set re-runs this observer with false, which does
                    // nothing.
                    fragmentViewModel.purchaseTimerEnabled.value = false
                }
            }
        }

        // Does the same gating as the plan view model's isSaving, so whichever view model is
        // saving disables the purchase controls.
        customizePlanViewModel.isSaving.observe(viewLifecycleOwner) {
            it?.let {
                fragmentViewModel.purchaseEnabled.value = !it
            }
        }

        // The customize flow does all of its post-purchase work inside the timer task rather than
        // through purchaseTimerEnabled.
        customizePlanViewModel.isSaved.observe(viewLifecycleOwner) {
            if (it == true) {
                fragmentViewModel.purchaseEnabled.postValue(false)

                uiTimer.schedule(object : TimerTask() {
                    override fun run() {
                        // These run on the timer thread, so both updates are posted rather than
                        // set.
                        fragmentViewModel.purchaseEnabled.postValue(true)
                        customizePlanViewModel.isSaved.postValue(false)

                        // it is the true captured from the observer when the task was scheduled.
                        if (it == true) {
                            if (type == CheckoutType.TOP_UP.value || type == CheckoutType.FLEX_PLAN_CREDITS.value) {
                                (activity as MainActivity).runOnUiThread(Runnable {
                                    try {
                                        // Pops back to the customize plan screen without removing
                                        // it, then shows the dashboard. A failure is only logged.
                                        findNavController().popBackStack(
                                            R.id.customizePlanFragment,
                                            false
                                        )
                                        (activity as MainActivity).switchToDashboard()
                                    } catch (ex: IllegalStateException) {
                                        Timber.d(ex)
                                    }
                                })

                            }
                        }
                    }
                }, (1000 * 2).toLong())
            }
        }

        // Shows the Updating label while a change is pending. The autoRecharge observer puts ON or
        // OFF back once the stored value emits.
        settingsViewModel.autoRechargeLoading.observe(viewLifecycleOwner) {
            if (it == true) {
                switch1.text = getString(R.string.Updating___)
            }
        }
        // The view model holds the choice, and the selectedPurchaseNow observer above updates both
        // buttons.
        setNextPlan.setOnClickListener {
            managePlanViewModel.setPurchaseNow(false)
        }

        switchNowPlan.setOnClickListener {
            managePlanViewModel.setPurchaseNow(true)
        }


        // Requests the opposite of the current setting and tracks enabled when turning it on. With
        // no value loaded yet, the tap does nothing.
        switch1.setOnClickListener {
            val autoRecharge = managePlanViewModel.autoRecharge.value
            autoRecharge?.let {
                settingsViewModel.postAutoRecharge(!it)
                AccountManagementTrackingManager.setAutoRenewal(
                    if (!it) EventPropertyValue.enabled else EventPropertyValue.disabled,
                    EventPropertyValue.confirmAndPurchase
                )
            }
        }

        // Tapping the current card row opens the method switcher and keeps the tax list visible,
        // since taxes apply to card payments.
        creditCardLayout.setOnClickListener {
            switchBillingLayout.visibility = View.VISIBLE
            walletLayout.visibility = View.GONE
            creditCardLayout.visibility = View.GONE
            taxView.visibility = View.VISIBLE
            hideOrShowTax(type)
        }

        // Tapping the wallet row opens the switcher with the tax list hidden, except in the PayGo
        // non-wallet add-on case, where wallet payment is fixed.
        walletLayout.setOnClickListener {
            if (customizePlanViewModel.isPayGo.value == true && customizePlanViewModel.selectedAddOn.value != null && customizePlanViewModel.selectedAddOn.value!!.type != "wallet") {
                // do nothing
            } else {
                switchBillingLayout.visibility = View.VISIBLE
                walletLayout.visibility = View.GONE
                creditCardLayout.visibility = View.GONE
                taxView.visibility = View.GONE
                hideOrShowTax(type)
            }
        }

        // Closing the switcher restores the row for the method the active view model has selected.
        // A null selection is shown as wallet. Checkout details are then recalculated for that
        // method.
        switchTitleLayout.setOnClickListener {
            switchBillingLayout.visibility = View.GONE
            if (type == CheckoutType.TOP_UP.value || type == CheckoutType.FLEX_PLAN_CREDITS.value) {
                if (customizePlanViewModel.selectedCreditCard.value == true) {
                    walletLayout.visibility = View.GONE
                    creditCardLayout.visibility = View.VISIBLE
                    taxView.visibility = View.VISIBLE
                } else {
                    walletLayout.visibility = View.VISIBLE
                    creditCardLayout.visibility = View.GONE
                    taxView.visibility = View.GONE
                }
                customizePlanViewModel.updateCheckoutDetails()
            } else {
                if (managePlanViewModel.selectedCreditCard.value == true) {
                    walletLayout.visibility = View.GONE
                    creditCardLayout.visibility = View.VISIBLE
                    taxView.visibility = View.VISIBLE
                } else {
                    walletLayout.visibility = View.VISIBLE
                    creditCardLayout.visibility = View.GONE
                    taxView.visibility = View.GONE
                }
                managePlanViewModel.updateCheckoutDetails()
            }
            hideOrShowTax(type)
        }

        // Chooses card payment. With no billing data on file it also opens the add-payment screen,
        // and the selection and layout changes below still apply to this screen.
        switchCreditCardLayout.setOnClickListener {
            if (type == CheckoutType.TOP_UP.value || type == CheckoutType.FLEX_PLAN_CREDITS.value) {
                if (customizePlanViewModel.billingData.value == null) {
                    openEditBilling(type)
                }
                customizePlanViewModel.selectedCreditCard.value = true
                customizePlanViewModel.updateCheckoutDetails()
            } else {
                if (managePlanViewModel.billingData.value == null) {
                    openEditBilling(type)
                }
                managePlanViewModel.selectedCreditCard.value = true
                managePlanViewModel.updateCheckoutDetails()
            }
            switchBillingLayout.visibility = View.GONE
            walletLayout.visibility = View.GONE
            creditCardLayout.visibility = View.VISIBLE
            taxView.visibility = View.VISIBLE
            hideOrShowTax(type)

            // The auto-renew row follows only the auto-recharge setting here, and a null setting
            // counts as off, so the row is shown.
            customizePlanViewModel.isAutoRenewVisible.value = !(managePlanViewModel.autoRecharge.value?: false)

        }

        // Choosing wallet always hides the auto-renew row and the tax list.
        switchWalletLayout.setOnClickListener {
            if (type == CheckoutType.TOP_UP.value || type == CheckoutType.FLEX_PLAN_CREDITS.value) {
                customizePlanViewModel.selectedCreditCard.value = false
                customizePlanViewModel.updateCheckoutDetails()
            } else {
                managePlanViewModel.selectedCreditCard.value = false
                managePlanViewModel.updateCheckoutDetails()
            }
            switchBillingLayout.visibility = View.GONE
            creditCardLayout.visibility = View.GONE
            walletLayout.visibility = View.VISIBLE
            taxView.visibility = View.GONE
            hideOrShowTax(type)

            customizePlanViewModel.isAutoRenewVisible.value = false
        }

        // The arrow button and the whole tax row both toggle the same expanded state.
        taxButton.setOnClickListener {
            toggleFeeAndTaxes(type)
        }

        taxLayout.setOnClickListener {
            toggleFeeAndTaxes(type)
        }

        // Controls are disabled first so a second tap cannot start another purchase. Each branch
        // passes the device data read at tap time.
        purchaseButton.setOnClickListener {
            fragmentViewModel.purchaseEnabled.value = false
            if (type == CheckoutType.TOP_UP.value) {
                customizePlanViewModel.performPurchase(model.payPalDeviceData.value)
            } else if (type == CheckoutType.FLEX_PLAN_CREDITS.value) {
                customizePlanViewModel.purchaseFlex(model.payPalDeviceData.value)
            } else if (type == CheckoutType.RECHARGE.value) {
                // A null recharge cost counts as zero. With nothing to pay, a dialog replaces the
                // purchase, its OK pops back one screen, and the controls are enabled again at
                // once.
                val cost = managePlanViewModel.getRechargeItemCost() ?: 0.0
                if (cost <= 0.0) {
                    mainActivity.showConfirmDialog(
                        null,
                        getString(R.string.no_payment_due),
                        "OK"
                    ) { _, _ ->
                        findNavController().popBackStack()
                    }
                    fragmentViewModel.purchaseEnabled.value = true
                } else {
                    managePlanViewModel.rechargePlan(model.payPalDeviceData.value)
                }

            } else {
                // PLAN and any type not handled above are purchased as a plan through
                // managePlanViewModel.
                managePlanViewModel.purchasePlan(model.payPalDeviceData.value)
            }

        }
        termsButton.setOnClickListener {
            (activity as MainActivity).openPlansTermsAndConditions()
            AccountManagementTrackingManager.ctaInteraction(
                EventPropertyValue.termsConditionsPage,
                EventPropertyValue.confirmAndPurchase
            )
        }
        editBillingButton.setOnClickListener {
            openEditBilling(type)
            AccountManagementTrackingManager.ctaInteraction(
                EventPropertyValue.addPaymentMethod,
                EventPropertyValue.confirmAndPurchase
            )
        }

        taxInfoButton.setUltraSafeOnClickListener {
            // The modal is attached to the child fragment manager with an empty tag.
            val modalFragment = InfoModalFragment.newInstance(InfoModalType.TAXES_AND_SURCHARGES);
            modalFragment.show(childFragmentManager, "")
        }

        recoveryFeeText.setUltraSafeOnClickListener {
            val modalFragment = InfoModalFragment.newInstance(InfoModalType.RECOVERY_FEE);
            modalFragment.show(childFragmentManager, "")
        }

        // Only recharges give the renewal amount label a tap target. The tap opens the renewal
        // balance modal and then sets a help icon on the label. Other types clear its drawables.
        if (checkoutType == CheckoutType.RECHARGE) {
            lbRenewalAmount.setUltraSafeOnClickListener {
                val modalFragment = InfoModalFragment.newInstance(InfoModalType.PLAN_RENEWAL_BALANCE);
                modalFragment.show(childFragmentManager, "")

                val icon = resources.getDrawable(R.drawable.ic_faq_14xp, null)
                lbRenewalAmount.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
            }
        } else {
            lbRenewalAmount.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

    }

    /**
     * Cancelling drops any pending two-second tasks. The catch also covers the case where uiTimer
     * was never initialized because no view was ever created.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            uiTimer.cancel()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Passes the checkout type on to the add-payment screen.
     */
    private fun openEditBilling(type: Int) {
        val direction = ConfirmPlanFragmentDirections.actionAddPaymentFragment(type)
        findNavController().navigate(direction)
    }

    /**
     * Flips the active view model's expanded flag. That flag must already be non-null, or the !!
     * throws. The arrow shows the new state: a flag that was true becomes false and gets the down
     * arrow.
     */
    private fun toggleFeeAndTaxes(type: Int) {
        if (type == CheckoutType.TOP_UP.value || type == CheckoutType.FLEX_PLAN_CREDITS.value) {
            val expandedTaxDetails: Boolean = customizePlanViewModel.expandedTaxDetails.value!!
            customizePlanViewModel.expandedTaxDetails.value = !expandedTaxDetails
            if (expandedTaxDetails) {
                taxButton.setImageResource(R.drawable.arrow_down)
            } else {
                taxButton.setImageResource(R.drawable.arrow_up)
            }
        } else {
            val expandedTaxDetails: Boolean = managePlanViewModel.expandedTaxDetails.value!!
            managePlanViewModel.expandedTaxDetails.value = !expandedTaxDetails
            if (expandedTaxDetails) {
                taxButton.setImageResource(R.drawable.arrow_down)
            } else {
                taxButton.setImageResource(R.drawable.arrow_up)
            }
        }
    }

    /**
     * Makes the toolbar in this layout the activity's action bar with the up button enabled.
     * supportActionBar is non-null right after setSupportActionBar, which is what the !! relies
     * on.
     */
    override fun builder(): FragmentToolbar {
        val builder = FragmentToolbar.Builder().withId(R.id.toolbarManagePlan)
        val toolbar = builder.withTitle(getString(R.string.ConfirmandPurchase)).build()
        val toolbarActivity = (activity as AppCompatActivity)
        toolbarActivity.setSupportActionBar(toolbarManagePlan)
        toolbarActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        return toolbar
    }

    /**
     * Clears the on-screen error and posts null to the error of both shared view models. Their
     * observers then call removeError as well once the posted value arrives.
     */
    override fun reloadData() {
        removeError()
        ViewModelProvider(requireActivity())[ManagePlanViewModel::class.java].error.postValue(null)
        ViewModelProvider(requireActivity())[CustomizePlanViewModel::class.java].error.postValue(
            null
        )
    }

    /**
     * Shows the tax row only when the selected payment method has a nonzero tax. For example, with
     * wallet selected, a wallet tax of 0.0 hides the row even if the card tax is 1.5. A null
     * selection counts as card. With no checkout result yet, the row is left as it is.
     */
    internal fun hideOrShowTax(type: Int) {
        // ViewModelProvider on the activity returns the same activity-scoped instances held in the
        // fields.
        val managePlanViewModel =
            ViewModelProvider(requireActivity())[ManagePlanViewModel::class.java]
        val customizePlanViewModel =
            ViewModelProvider(requireActivity())[CustomizePlanViewModel::class.java]

        var checkoutResult: CheckoutResult? = null
        var isUsingWallet = false

        when (type) {
            CheckoutType.TOP_UP.value, CheckoutType.FLEX_PLAN_CREDITS.value -> {
                checkoutResult = customizePlanViewModel.checkoutPlan.value
                isUsingWallet = customizePlanViewModel.selectedCreditCard.value == false
            }
            else -> {
                checkoutResult = managePlanViewModel.checkoutPlan.value
                isUsingWallet = managePlanViewModel.selectedCreditCard.value == false
            }
        }

        checkoutResult?.let {
            // A missing wallet or credit card entry counts as no tax
            val validTax = if (isUsingWallet) {
                (it.wallet?.tax ?: 0.0) != 0.0
            } else {
                (it.creditCard?.tax ?: 0.0) != 0.0
            }

            taxLayout.visibility = if (validTax) View.VISIBLE else View.GONE
        }
    }

}
