/*
 * Shows the checkout screen for a replacement eSIM. It loads checkout and billing data through the
 * activity-scoped SettingsViewModel, fills a fixed eSIM product card and a price summary, and lets
 * the user continue only when the item is free or a billing record exists. Three LiveData
 * observers drive the UI: checkoutResult fills the summary, isCheckoutLoaded toggles the loader,
 * and billing refreshes the card line. Both setBillingUI and the checkout observer write
 * buttonContinue.isEnabled, so whichever runs last decides it. Continue opens a start modal, and
 * the edit button navigates to the add-payment screen.
 */
package com.norvator.ultra.fragments.settings.replacementsim

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norvator.ultra.MainActivity
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import com.norvator.ultra.baseFiles.listeners.setUltraSafeOnClickListener
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.databinding.FragmentEsimOrderPurchaseBinding
import com.norvator.ultra.fragments.popups.InfoModalFragment
import com.norvator.ultra.fragments.popups.InfoModalType
import com.norvator.ultra.model.CheckoutResult
import com.norvator.ultra.viewmodels.settings.SettingsViewModel

class ConfirmESIMPurchaseFragment : UltraBaseToolbarFragment() {
    override fun reloadData() {
        TODO("Not yet implemented")
    }

    /**
    Binding Lifecycle
     **/

    private var _binding: FragmentEsimOrderPurchaseBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * with the errorBinding message.
     */
    private val binding get() = _binding ?: throw IllegalStateException(getString(R.string.errorBinding))

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy, and
        // later accesses then fail fast through the getter.
        _binding = null
    }

    /**
    Fragment Lifecyle
     **/
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as? MainActivity)?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        _binding = FragmentEsimOrderPurchaseBinding.inflate(inflater, container, false)
        // Lets layout data-binding expressions observe LiveData scoped to the view's lifecycle
        // rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Scoped to the activity, so this is the same SettingsViewModel instance that other
        // fragments in the activity get.
        val viewModel: SettingsViewModel =
            ViewModelProvider(requireActivity()).get(SettingsViewModel::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().window.setDecorFitsSystemWindows(true)
        }

        // Clears any verification code left from an earlier pass before checkout and billing data
        // are reloaded.
        viewModel.esimReplacementVerificationCode.value = null
        viewModel.loadEsimCheckoutData()
        viewModel.loadAutoRechargeBilling()
        viewModel.checkoutResult.observe(viewLifecycleOwner) {
            if (it != null) {
                setupSummaryCard(it)
                // For example, itemCost 0.0 enables Continue with no card on file, while itemCost
                // 5.0 with billing still null leaves it disabled until the billing observer sees a
                // card.
                binding.buttonContinue.isEnabled = it.itemCost == 0.0 || viewModel.billing.value != null
            } else {
                binding.buttonContinue.isEnabled = false
            }
        }

        viewModel.isCheckoutLoaded.observe(viewLifecycleOwner) { loaded ->
            if (loaded == true) {
                // loaded is a nullable Boolean, so both null and false keep the loader visible.
                binding.purchaseSummaryOverviewLoader.visibility = View.GONE
            } else {
                binding.purchaseSummaryOverviewLoader.visibility = View.VISIBLE
            }
        }

        viewModel.billing.observe(viewLifecycleOwner) {
            setBillingUI()
        }
        binding.buttonContinue.setOnClickListener {
            val modal = InfoModalFragment.newInstance(InfoModalType.ESIM_REPLACEMENT_START)
            modal.show(childFragmentManager, "")
        }
        binding.editPaymentButton.setUltraSafeOnClickListener {
            val navController = findNavController()
            navController.navigate(
                ConfirmESIMPurchaseFragmentDirections.actionAddPaymentFragment()
            )
        }
        // Observers only deliver once the view lifecycle reaches STARTED, so this hide runs first
        // and setupSummaryCard later makes the summary visible again.
        setupProductCard()
    }

    /**
    UI Behavior
     **/

    fun setupViews() {
        setBillingUI()
    }

    private fun setupProductCard() {
        binding.purchaseProductOverviewTitle.text = "eSIM"
        binding.purchaseProductOverviewMinutes.visibility = View.GONE
        binding.purchaseProductOverviewSms.visibility = View.GONE
        binding.purchaseProductOverviewData.visibility = View.GONE
        binding.purchaseSummaryOverview.visibility = View.GONE
    }

    private fun setupSummaryCard(checkout: CheckoutResult?) {
        val totalAmountCents = checkout?.creditCard?.total
        // The total is treated as cents: a total of 1999 becomes "$19.99", and a null checkout or
        // total gives an empty string.
        val totalAmount = totalAmountCents?.let { "$" + centsToDollarsWithTwoDecimals(it) } ?: ""

        // A null total does not equal 0.0, so it falls into the paid branch and shows empty
        // amounts with the payment section visible.
        if (totalAmountCents == 0.0) {
            binding.purchasePaymentTitle.visibility = View.GONE
            binding.vwPaymentMethods.visibility = View.GONE
            binding.purchaseSummaryOverviewStarterKitValue.text = "Free"
            binding.purchaseSummaryOverviewTotalValue.text = "Free"
        } else {
            binding.purchasePaymentTitle.visibility = View.VISIBLE
            binding.vwPaymentMethods.visibility = View.VISIBLE
            binding.purchaseSummaryOverviewStarterKitValue.text = totalAmount
            binding.purchaseSummaryOverviewTotalValue.text = totalAmount
        }
        binding.purchaseSummaryOverviewRecovery.visibility = View.GONE

        binding.productNameLabel.text = "eSIM"
        binding.purchaseSummaryOverview.visibility = View.VISIBLE
    }

    private fun setBillingUI() {
        val viewModel: SettingsViewModel =
            ViewModelProvider(requireActivity()).get(SettingsViewModel::class.java)
        viewModel.billing.value?.let {
            val creditCardNumber = "**** " + it.lastFour
            val cardNumberText = StringBuilder(creditCardNumber)
            if (it.exp != null) {
                cardNumberText.append("    ")
                cardNumberText.append("Expires ${it.exp?.month}/${it.exp?.year}")
            }
            binding.creditCardText.text = cardNumberText
            // With a card on file, Continue is enabled whatever the item costs.
            binding.buttonContinue.isEnabled = true
        } ?: run {
            binding.creditCardText.text = "No payment found"
            // With no card, Continue is enabled only when the loaded checkout costs exactly 0.0; a
            // checkout that is not loaded yet gives null and disables it.
            binding.buttonContinue.isEnabled = viewModel.checkoutResult.value?.itemCost == 0.0
        }
    }

    /**
    Fragment Toolbar
     **/
    override fun builder(): FragmentToolbar {
        // Also installs the fragment's toolbar as the support action bar with an up arrow, so it
        // reads binding and must run after the view is inflated.
        val toolbar = FragmentToolbar.Builder()
            .withId(R.id.toolbarManagePlan)
            .withTitle("Change Device")
            .build()
        (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbarManagePlan)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        return toolbar
    }
    /**
     * For example, 250 becomes 2.5 and then "2.50"; format uses the default locale, so the decimal
     * separator can be a comma.
     */
    fun centsToDollarsWithTwoDecimals(cents: Number): String {
        val dollars = cents.toDouble() / 100
        return "%.2f".format(dollars)
    }
}
