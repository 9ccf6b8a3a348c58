/*
 * Shows and edits the account's auto-recharge setting, with an extra wallet-amount picker for
 * pay-go accounts. onCreateView inflates the binding. onViewCreated then gets the activity-scoped
 * SettingsViewModel and PurpleNoticeDialogViewModel, resets their flags, starts
 * loadAutoRechargeBilling and registers observers. These observers redraw the switch, promo texts,
 * wallet buttons, loader, error and card icon from the model's LiveData. User actions go the other
 * way: the switch, wallet buttons and set button write to the model or open the add-payment
 * screen, and the changes come back through the same observers. Both view models belong to the
 * activity, so their state outlives this fragment's view.
 */
package com.norvator.ultra.fragments.settings

import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.databinding.FragmentEditAutorechargeBinding
import com.norvator.ultra.fragments.popups.InfoModalFragment
import com.norvator.ultra.fragments.popups.InfoModalType
import com.norvator.ultra.fragments.popups.NoticeButtonPressedObservable
import com.norvator.ultra.fragments.popups.PurpleNoticeDialogFragment
import com.norvator.ultra.fragments.popups.PurpleNoticeDialogViewModel
import com.norvator.ultra.tracking.AccountManagementTrackingManager
import com.norvator.ultra.tracking.EventPropertyValue
import com.norvator.ultra.viewmodels.settings.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask

/**
 * Hilt generates Hilt_EditAutoRechargeFragment on top of UltraBaseToolbarFragment, as named in the
 * annotation, and builder and reloadData below override members of that base.
 */
@AndroidEntryPoint(UltraBaseToolbarFragment::class)
class EditAutoRechargeFragment : Hilt_EditAutoRechargeFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView and is null at any other
     * time.
     */
    private var _binding: FragmentEditAutorechargeBinding? = null

    /**
     * Throws with the errorBinding message if used before onCreateView or after onDestroyView, for
     * example from a callback that arrives after the view is gone.
     */
    private val binding get() = _binding ?: error(getString(R.string.errorBinding))

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the destroyed view hierarchy be freed while the fragment
        // instance itself stays on the back stack.
        _binding = null
    }

    /**
     * Besides building the toolbar config, this installs the bound toolbar as the activity's
     * support action bar with an up arrow. It reads the binding, so it must run after
     * onCreateView, and it requires the host to be an AppCompatActivity.
     */
    override fun builder(): FragmentToolbar {
        return FragmentToolbar.Builder()
            .withId(R.id.toolbarSettings)
            .withTitle(getString(R.string.AutoRenewSetting))
            .build().also {
                (activity as AppCompatActivity).run {
                    setSupportActionBar(toolbarSettings)
                    this.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentEditAutorechargeBinding.inflate(inflater, container, false)
        // Lets the layout's data-binding expressions that read LiveData from binding.model, set in
        // onViewCreated, follow the view's lifecycle.
        binding.setLifecycleOwner(viewLifecycleOwner)
        // Opts the fragment into options-menu callbacks, which is where toolbar up-button presses
        // are delivered.
        setHasOptionsMenu(true)
        return binding.root
    }

    /**
     * Nothing is refreshed on demand here; data is loaded once in onViewCreated and then arrives
     * through the observers.
     */
    override fun reloadData() {}

    /**
     * Shorthand accessors that each go through binding, so they are valid only while the view
     * exists.
     */
    private val scrollView get() = binding.scrollView
    private val payGoLayout get() = binding.payGoLayout
    private val wallet5Button get() = binding.wallet5Button
    private val wallet10Button get() = binding.wallet10Button
    private val wallet20Button get() = binding.wallet20Button
    private val setPayGoARButton get() = binding.setPayGoARButton
    private val autoRechargeSwitch get() = binding.autoRechargeSwitch
    private val enableArWarningLine1 get() = binding.enableArWarningLine1
    private val enableArWarningLine2 get() = binding.enableArWarningLine2
    private val agreeDescriptionText get() = binding.agreeDescriptionText
    private val disAgreeDescription get() = binding.disAgreeDescription
    private val editBillingButton get() = binding.editBillingButton
    private val toolbarSettings get() = binding.toolbarSettings
    private val activateArDesc get() = binding.activateArDesc
    private val cardIcon get() = binding.cardIcon
    private val revampPlanPromoLayout get() = binding.revampPlanPromoLayout
    private val revampPlanPromoText get() = binding.revampPlanPromoText

    /**
     * Activity-scoped notice model, assigned in onViewCreated and filled by the switch callback
     * right before the lost-promo dialog is shown.
     */
    lateinit var purpleNoticeViewModel: NoticeButtonPressedObservable

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val purpleNoticeViewModelProvider =
            ViewModelProvider(requireActivity())[PurpleNoticeDialogViewModel::class.java]
        this.purpleNoticeViewModel = purpleNoticeViewModelProvider
        // The model is shared across the activity, so setting 0 clears any button press left over
        // from an earlier notice.
        purpleNoticeViewModelProvider.noticeButtonPressed.value = 0

        scrollView.layoutTransition.apply {
            // Turns on CHANGING animations so the scroll view animates when its content's bounds
            // change, such as when the sections below show or hide.
            enableTransitionType(LayoutTransition.CHANGING)
        }
        val model = ViewModelProvider(requireActivity())[SettingsViewModel::class.java]
        model.attach(this)
        // The model outlives this fragment, so the save flags are cleared here; otherwise the
        // isSaved observer could start with a stale true.
        model.isSaved.value = false
        model.isSaving.value = false
        binding.model = model
        // Starts loading. The results reach the observers registered below, because LiveData
        // delivers the latest value to each observer once it becomes active.
        model.loadAutoRechargeBilling()
        model.isPayGo.observe(
            viewLifecycleOwner
        ) { isPayGo ->
            if (isPayGo == true) {
                // Pay-go accounts show the wallet picker only while auto-recharge is on, and a
                // null autoRecharge counts as off.
                setPaygoUI(model.autoRecharge.value == true)
            } else {
                payGoLayout.visibility = View.GONE
            }
        }

        // Maps the amount to a single selected wallet button: for example, 1000 selects
        // wallet10Button only. Any other value, including null, clears all three and disables
        // setPayGoARButton, so that button can be pressed only after an amount is picked.
        model.payGoWalletRechargeAmount.observe(viewLifecycleOwner) { amount ->
            when (amount) {
                500 -> {
                    wallet5Button.isSelected = true
                    wallet10Button.isSelected = false
                    wallet20Button.isSelected = false
                    setPayGoARButton.isEnabled = true
                }

                1000 -> {
                    wallet5Button.isSelected = false
                    wallet10Button.isSelected = true
                    wallet20Button.isSelected = false
                    setPayGoARButton.isEnabled = true
                }

                2000 -> {
                    wallet5Button.isSelected = false
                    wallet10Button.isSelected = false
                    wallet20Button.isSelected = true
                    setPayGoARButton.isEnabled = true
                }

                else -> {
                    wallet5Button.isSelected = false
                    wallet10Button.isSelected = false
                    wallet20Button.isSelected = false
                    setPayGoARButton.isEnabled = false
                }
            }
        }

        // A non-null error is shown, and null clears whatever error was showing.
        model.error.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                showError(error)
            } else {
                removeError()
            }
        }

        // A null value leaves the loader as it is; only a definite true or false shows or removes
        // it.
        model.autoRechargeLoading.observe(viewLifecycleOwner) { autoRechargeLoading ->
            if (autoRechargeLoading != null) {
                if (autoRechargeLoading) {
                    showLoader()
                } else {
                    removeLoader()
                }
            }
        }

        // The promo banner is visible whenever a revampDiscount value exists, whether
        // auto-recharge is on or off.
        model.revampDiscount.observe(viewLifecycleOwner) { revampDiscountResponse ->
            if (revampDiscountResponse == null) {
                revampPlanPromoLayout.visibility = View.GONE
            } else {
                revampPlanPromoLayout.visibility = View.VISIBLE
            }
        }

        model.autoRecharge.observe(viewLifecycleOwner) { autoRecharge ->
            if (autoRecharge != null) {
                autoRechargeSwitch.text = getString(if (autoRecharge) R.string.ON else R.string.OFF)
                autoRechargeSwitch.isChecked = autoRecharge

                val promo = model.userDiscount.value
                // A promo text X becomes " X", so the format string gets a leading space. With no
                // promo or no text, nothing is inserted.
                val promoDiscountText = promo?.promoDiscountText?.let { " $it" } ?: ""
                enableArWarningLine1.text = resources.getString(
                    R.string.enable_auto_renew_to_receive_your_discount,
                    promoDiscountText
                )
                enableArWarningLine2.text = resources.getString(
                    R.string.auto_renew_is_disabled_it_must,
                    promoDiscountText
                )

                // Toggle the disagree area if the promo requires auto renew
                if (promo?.hasPromoDiscount == true && promo.hasAutoRenewalRequiredValidationRule) {
                    // The switch decides which description shows only for promos that require auto
                    // renew; for any other promo both keep their current visibility.
                    agreeDescriptionText.visibility =
                        if (autoRecharge) View.VISIBLE else View.GONE

                    disAgreeDescription.visibility =
                        if (autoRecharge) View.GONE else View.VISIBLE
                }

                // If there is no account value, activateArDesc keeps whatever text it already had.
                dataLayerManager.getAccountValue()?.let { accountValue ->
                    if (accountValue.isInFamilyPrimary()) {
                        activateArDesc.text = resources.getString(R.string.activeArPrimaryDesc)
                    } else {
                        activateArDesc.text = resources.getString(R.string.auto_recharge_promo)
                    }
                }

                // This banner text is rebuilt only when autoRecharge emits, not when
                // revampDiscount changes.
                val perMonth = model.revampDiscount.value?.getPromoDiscountText()
                if (autoRecharge) {
                    revampPlanPromoText.text = "You're saving $perMonth/mo with Auto Renew"
                } else {
                    revampPlanPromoText.text = "Save $perMonth/mo when you turn on Auto Renew"
                }
            }
        }

        // Every billing emission re-enables the switch, including null. A null or non-credit-card
        // billing shows the paypal_mini icon.
        model.billing.observe(viewLifecycleOwner) { billing ->
            autoRechargeSwitch.isEnabled = true

            // If we were waiting for billing, try to set up autorecharge once it comes back
            if (model.overridingAutoRechargeBilling && billing != null) {
                // Finishes a toggle the user started before any billing existed, in the switch
                // listener's first branch. Clearing the flag afterwards stops a later billing
                // update from toggling again.
                model.toggleAutoRecharge()
                model.overridingAutoRechargeBilling = false
            }

            // Update the card icon
            cardIcon.setImageDrawable(
                resources.getDrawable(
                    if (billing?.isCreditCard() == true) R.drawable.card_blank else R.drawable.paypal_mini,
                    null
                )
            )
        }

        model.isSaved.observe(viewLifecycleOwner) { isSaved ->
            if (isSaved == true) {
                // Shows the saved state for 2000 ms. The task runs on the timer's thread, so it
                // uses postValue, and it cancels its own timer so that thread ends.
                val timer = Timer()
                timer.schedule(
                    object : TimerTask() {
                        // task to be scheduled
                        override fun run() {
                            model.isSaved.postValue(false)
                            timer.cancel()
                        }
                    },
                    2000L
                )
            }
        }

        // The isPressed check ignores checked changes made in code, such as the autoRecharge
        // observer or the revert after a failure, so only user taps run this.
        autoRechargeSwitch.setOnCheckedChangeListener { compoundButton, checked ->
            if (compoundButton.isPressed) {
                if (model.billing.value == null) {
                    // With no billing on file, the flag is set and the user is sent to add a
                    // payment. The billing observer then performs the toggle once billing arrives.
                    model.overridingAutoRechargeBilling = true
                    val action =
                        SettingsFragmentDirections
                            .actionAddPaymentFragment()
                    findNavController().navigate(action)
                } else if (model.isPayGo.value == true) {
                    // For pay-go, the switch can only turn auto-recharge off through the model.
                    // Turning it on just reveals the wallet picker, and setPayGoARButton completes
                    // it.
                    if (model.autoRecharge.value == true)
                        model.toggleAutoRecharge()
                    setPaygoUI(autoRechargeSwitch.isChecked)
                } else {
                    // Turning the switch off while a revamp discount exists opens a confirmation
                    // modal instead of toggling right away.
                    if (model.revampDiscount.value != null && !checked)
                        InfoModalFragment.newInstance(InfoModalType.REVAMP_DISCOUNT_CONFIRMATION)
                            .show(childFragmentManager, "")
                    else
                        model.toggleAutoRecharge { success, autoRecharge ->
                            if (success) {
                                // After a successful switch to off, an account whose promo needs
                                // auto renew gets a notice about losing it. The text matches the
                                // warning lines the autoRecharge observer builds.
                                if (!autoRecharge) {
                                    dataLayerManager.getAccountValue()?.let { accountValue ->
                                        if (accountValue.hasPromoDiscount && accountValue.hasAutoRenewalRequiredValidationRule) {
                                            val lostPromoNoticeFragment =
                                                PurpleNoticeDialogFragment()
                                            val promoDiscountText =
                                                accountValue.promoDiscountText?.let { " $it" } ?: ""
                                            val title = resources.getString(
                                                R.string.enable_auto_renew_to_receive_your_discount,
                                                promoDiscountText
                                            )
                                            val message = resources.getString(
                                                R.string.auto_renew_is_disabled_it_must,
                                                promoDiscountText
                                            )
                                            purpleNoticeViewModel.setup(
                                                title,
                                                message,
                                                resources.getString(R.string.got_it),
                                                null
                                            )
                                            lostPromoNoticeFragment.show(
                                                childFragmentManager,
                                                "LosingPromoNoticeFragment"
                                            )
                                        }
                                    }
                                }
                            } else {
                                // On failure the switch goes back to the state it had before the
                                // tap.
                                compoundButton.isChecked = !checked
                            }
                        }
                }
                // Logged for every user tap with the requested state, whichever branch ran and
                // whether or not the change later succeeds.
                AccountManagementTrackingManager.setAutoRenewal(
                    if (checked) EventPropertyValue.enabled else EventPropertyValue.disabled,
                    EventPropertyValue.autoRenewSetting
                )
            }
        }

        setPayGoARButton.setOnClickListener {
            // Reachable only after a wallet amount is chosen, because the amount observer keeps
            // this button disabled until then.
            model.turnOnPayGoAutoRecharge()
        }

        wallet5Button.setOnClickListener {
            // The amount observer above redraws the selection and enables the set button from this
            // value.
            model.payGoWalletRechargeAmount.postValue(500)
        }
        wallet10Button.setOnClickListener {
            model.payGoWalletRechargeAmount.postValue(1000)
        }
        wallet20Button.setOnClickListener {
            model.payGoWalletRechargeAmount.postValue(2000)
        }

        // Opens the same add-payment destination as the switch, but without setting
        // overridingAutoRechargeBilling, so coming back does not toggle auto-recharge.
        editBillingButton.setOnClickListener {
            val action =
                SettingsFragmentDirections
                    .actionAddPaymentFragment()
            findNavController().navigate(action)
        }
    }

    /**
     * Called from the isPayGo observer and the switch listener; it only shows or hides the pay-go
     * section and does not change the model.
     */
    fun setPaygoUI(isAR: Boolean) {
        if (isAR)
            payGoLayout.visibility = View.VISIBLE
        else
            payGoLayout.visibility = View.GONE
    }
}
