/*
 * Reviews a replacement SIM order and places it. Three view models work together: one scoped to
 * this fragment holds the card mask, costs, saved and loading flags and the OTP state, while two
 * scoped to the activity share the checkout result, billing info, device data and received SMS
 * codes across screens. A purchase goes from the button through doPurchase to payForNewSim. When
 * the view model sets an OTP state, the fragment opens the verification screen, and the code that
 * later lands in settingsViewModel.smsVerificationCodeReceived runs the purchase again with that
 * code. The binding-backed view properties work only between onCreateView and onDestroyView.
 */
package com.norvator.ultra.fragments.settings.replacementsim

import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norvator.ultra.MainActivity
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.listeners.setUltraSafeOnClickListener
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.databinding.FragmentReplacementsimOrderConfirmationBinding
import com.norvator.ultra.fragments.settings.OtpVerification
import com.norvator.ultra.fragments.settings.SmsVerificationPurpose
import com.norvator.ultra.tracking.AccountManagementTrackingManager
import com.norvator.ultra.tracking.EventPropertyValue
import com.norvator.ultra.viewmodels.payment.PaymentViewModel
import com.norvator.ultra.viewmodels.settings.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(UltraBaseToolbarFragment::class)
class ReplacementSimOrderConfirmationFragment : Hilt_ReplacementSimOrderConfirmationFragment() {
    private var _binding: FragmentReplacementsimOrderConfirmationBinding? = null
    /**
     * Throws with a localized message if a view is read before onCreateView or after
     * onDestroyView, for example from a late callback.
     */
    private val binding
        get() = _binding ?: throw IllegalStateException(getString(R.string.errorBinding))

    /**
     * Lives on the fragment instance, not the view, so a view rebuilt from the back stack, which
     * also gets a null savedInstanceState, does not fetch device data a second time.
     */
    private var mAlreadyLoaded = false

    private lateinit var paymentViewModel: PaymentViewModel
    private lateinit var settingsViewModel: SettingsViewModel
    private lateinit var viewModel: ReplacementSimOrderConfirmationViewModel
    /**
     * Keeps the last code received so it can be handed back to the verification screen if OTP is
     * asked for again.
     */
    private var smsVerificationCodeReceived: String? = null

    private val creditCardText get() = binding.creditCardText
    private val itemCostText get() = binding.itemCostText
    private val totalText get() = binding.totalText
    private val confirmationLayout get() = binding.confirmationLayout
    private val btnPurchase get() = binding.btnPurchase
    private val creditCardLayout get() = binding.creditCardLayout
    private val editBillingButton get() = binding.editBillingButton
    private val termsButton get() = binding.termsButton
    private val toolbarReplacementSim get() = binding.toolbarReplacementSim
    private val cardIcon get() = binding.cardIcon


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReplacementsimOrderConfirmationBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        setHasOptionsMenu(true)

        return binding.root
    }

    /**
     * Also makes this layout's toolbar the activity's action bar with an Up arrow, but only when
     * the host is an AppCompatActivity.
     */
    override fun builder(): FragmentToolbar {
        return FragmentToolbar
            .Builder()
            .withId(R.id.toolbarReplacementSim)
            .withTitle(getString(R.string.ReviewOrder))
            .build()
            .also {
                (activity as? AppCompatActivity)?.apply {
                    setSupportActionBar(toolbarReplacementSim)
                    supportActionBar?.setDisplayHomeAsUpEnabled(true)
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep a destroyed view alive; the
        // accessors above throw from here on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWidgets()

        // This view model is scoped to the fragment; the two below are scoped to the activity so
        // their values survive trips to the OTP and payment screens.
        viewModel =
            ViewModelProvider(this).get(ReplacementSimOrderConfirmationViewModel::class.java)
        settingsViewModel =
            ViewModelProvider(requireActivity()).get(SettingsViewModel::class.java)
        paymentViewModel =
            ViewModelProvider(requireActivity()).get(PaymentViewModel::class.java)

        if (savedInstanceState == null) {
            // If getDeviceData throws, the exception is swallowed and the flag stays false, so a
            // later view creation tries again.
            try {
                if (!mAlreadyLoaded) {
                    paymentViewModel.getDeviceData(this)
                    mAlreadyLoaded = true
                }
            } catch (e: Exception) {
            }
        }

        viewModel.cardMask.observe(viewLifecycleOwner) {
            creditCardText.text = it
        }

        // Costs are held in cents
        viewModel.itemCost.observe(viewLifecycleOwner) {
            it?.let {
                // Cents become dollars, so 1999 shows as "$19.99"; a null value leaves the text
                // unchanged.
                itemCostText.text = String.format("\$%.2f", it / 100.0)
            }
        }

        viewModel.totalCost.observe(viewLifecycleOwner) {
            it?.let {
                totalText.text = String.format("\$%.2f", it / 100.0)
            }
        }

        viewModel.isSaved.observe(viewLifecycleOwner) {
            confirmationLayout.visibility = if (it) View.VISIBLE else View.GONE
            // While saved, the button stays disabled so the order can't be placed twice.
            btnPurchase.isEnabled = !it
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) showLoader() else removeLoader()
        }

        viewModel.otpVerificationState.observe(viewLifecycleOwner) {
            if (it != null) {
                // The state is cleared before navigating so that LiveData redelivering it on
                // return does not open the verification screen again.
                viewModel.otpVerificationState.value = null
                findNavController().navigate(
                    ReplacementSimOrderConfirmationFragmentDirections.actionOtpVerification()
                        .apply {
                            caller = OtpVerification(
                                SmsVerificationPurpose.OrderNewSim,
                                smsVerificationCodeReceived,
                                it
                            )
                        }
                )
            }
        }

        settingsViewModel.smsVerificationCodeReceived.observe(viewLifecycleOwner) { result ->
            result?.let {
                smsVerificationCodeReceived = it
                // The code is consumed by setting it back to null, then the purchase is retried
                // with it; without the reset, returning here would charge again.
                settingsViewModel.smsVerificationCodeReceived.value = null
                doPurchase(it)
            }
        }

        // The cached checkout result is passed in, and whatever the callback returns is stored
        // back in the shared view model for later reuse.
        viewModel.loadCheckoutData(
            settingsViewModel.replacementSimCheckoutResult.value
        ) {
            settingsViewModel.replacementSimCheckoutResult.value = it
        }
        // After the user returns from the payment screen, the view is rebuilt and this call picks
        // up the updated billing info.
        viewModel.loadBilling(paymentViewModel.billingInfo.value) {
            paymentViewModel.billingInfo.value = it
        }

        viewModel.isCreditCard.observe(viewLifecycleOwner) {
            it?.let {
                // True shows the blank card icon; false shows the PayPal icon.
                cardIcon.setImageDrawable(
                    resources.getDrawable(
                        if (it) R.drawable.card_blank else R.drawable.paypal_mini,
                        null
                    )
                )
            }
        }
    }

    /**
     * A null code is used for the first attempt from the button; the OTP flow supplies the code on
     * the retry.
     */
    private fun doPurchase(verificationCode: String? = null) {
        viewModel.payForNewSim(
            paymentViewModel.payPalDeviceData.value,
            verificationCode
        ) { result, errorMessage ->
            result?.takeIf { it.status == "complete" }?.let {
                // A complete result means success; a denied one shows its reason. isSaved shows the
                // confirmation and disables the purchase button during the one-second delay, so a
                // second order can't be placed.
                viewModel.isSaved.postValue(true)
                // After one second this clears isSaved and pops back to the settings fragment,
                // which stays on the stack because inclusive is false.
                Handler(Looper.getMainLooper()).postDelayed({
                    viewModel.isSaved.value = false
                    findNavController().popBackStack(R.id.settingsFragment, false)
                }, 1000)
            } ?: run {
                // Any result whose status is not "complete", including a null result, shows
                // errorMessage in an alert.
                mainActivity.showSimpleAlertDialog(
                    resources.getString(R.string.Error),
                    errorMessage,
                    resources.getString(R.string.close)
                )
            }
        }
    }

    private fun initWidgets() {
        btnPurchase.setUltraSafeOnClickListener { doPurchase() }
        creditCardLayout.setUltraSafeOnClickListener {
            // Tapping the card area opens the billing editor only when no billing info exists yet;
            // otherwise it does nothing.
            if (paymentViewModel.billingInfo.value == null) {
                editBillingButton.performClick()
            }
        }
        editBillingButton.setUltraSafeOnClickListener { openEditBilling() }
        termsButton.setUltraSafeOnClickListener {
            (activity as MainActivity).openPlansTermsAndConditions()
            AccountManagementTrackingManager.ctaInteraction(
                EventPropertyValue.termsConditionsPage,
                EventPropertyValue.confirmAndPurchase,
            )
        }
    }

    private fun openEditBilling() {
        findNavController().navigate(
            ReplacementSimOrderConfirmationFragmentDirections.actionAddPaymentFragment()
        )
    }
}
