/*
 * Shows the balances screen, where the user picks an add-on to buy, and routes each choice to a
 * purchase screen. onCreateView inflates the data binding, and onViewCreated gets the
 * activity-scoped CustomizePlanViewModel and MainActivityViewModel, then wires LiveData observers
 * for pass expiry labels, add-on visibility, pull-to-refresh and a pending jump to top-up. Each
 * add-on button first logs a tap through ctaInteraction, and most then call selectPlan, which
 * stops suspended users and picks the navigation action. The view properties all go through
 * binding, so they may only be used between onCreateView and onDestroyView.
 */
package com.norvator.ultra.fragments.customize

import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.listeners.setUltraSafeOnClickListener
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.baseFiles.ui_utils.UltraHelper
import com.norvator.ultra.databinding.FragmentCustomizePlanBinding
import com.norvator.ultra.tracking.AccountManagementTrackingManager
import com.norvator.ultra.tracking.EventPropertyValue
import com.norvator.ultra.viewmodels.AuthenticationState
import com.norvator.ultra.viewmodels.MainActivityViewModel
import com.norvator.ultra.viewmodels.customize_plan.AddOnType
import com.norvator.ultra.viewmodels.customize_plan.CustomizePlanViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Passing the base class to the annotation makes the generated Hilt_CustomizePlanFragment extend
 * UltraBaseToolbarFragment, which is why this class extends the generated one.
 */
@AndroidEntryPoint(UltraBaseToolbarFragment::class)
class CustomizePlanFragment : Hilt_CustomizePlanFragment() {
    /**
     * Set in onViewCreated from the activity's ViewModelProvider, so every fragment of the same
     * activity shares this instance; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var customizePlanViewModel: CustomizePlanViewModel
    /**
     * Holds the view tree only while the view exists; onDestroyView sets it back to null.
     */
    private var _binding: FragmentCustomizePlanBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() =
        _binding
            ?: throw IllegalStateException(
                getString(R.string.errorBinding),
            )

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old views be collected while the fragment itself lives on,
        // for example on the back stack.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentCustomizePlanBinding.inflate(inflater, container, false)
        // Gives layout binding expressions the view's lifecycle, so LiveData in the layout updates
        // while the view lives and stops when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Each getter reads binding on every call instead of caching a view, so a call after
     * onDestroyView throws IllegalStateException rather than touching a stale view.
     */
    private val payGoVoicePassText get() = binding.payGoVoicePassText
    private val voicePassText get() = binding.voicePassText
    private val dataPassText get() = binding.dataPassText
    private val dataPassBalanceText get() = binding.dataPassBalanceText
    private val dataButton get() = binding.dataButton
    private val walletButton get() = binding.walletButton
    private val creditButton get() = binding.creditButton
    private val roamingButton get() = binding.roamingButton
    private val globeButton get() = binding.globeButton
    private val planCreditsButton get() = binding.planCreditsButton
    private val uTalkButton get() = binding.uTalkButton
    private val payGoVoicePassButton get() = binding.payGoVoicePassButton
    private val dataPassButton get() = binding.dataPassButton
    private val uTalk get() = binding.uTalk
    private val globeBalance get() = binding.globeBalance
    private val swiperefresh get() = binding.swiperefresh

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        customizePlanViewModel =
            ViewModelProvider(requireActivity())[CustomizePlanViewModel::class.java]
        val mainViewModel = ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]

        customizePlanViewModel.attach(this)
        binding.model = customizePlanViewModel

        // Clears any add-on left selected from an earlier visit; postValue applies on the main
        // thread later, not before this method returns.
        customizePlanViewModel.selectedAddOn.postValue(null)

        // Any state other than AUTHENTICATED, null included, clears the model, so a logout empties
        // the shown balances.
        mainViewModel.authenticationState.observe(viewLifecycleOwner) {
            if (it == AuthenticationState.AUTHENTICATED) {
                customizePlanViewModel.startObservingBalances()
            } else {
                customizePlanViewModel.clearModelOnLogout()
            }
        }

        // Both branches set the same 14sp size and up_icon drawable; only the second line of text
        // differs, a formatted expiry date or the NA string when there is no pass.
        customizePlanViewModel.payGoVoicePass.observe(viewLifecycleOwner) {
            it?.let { payGoVoicePass ->
                payGoVoicePassText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                payGoVoicePassText.text =
                    StringBuffer().apply {
                        append(getString(R.string.Expires_))
                        append("\n")
                        append(UltraHelper.formatDate(payGoVoicePass.expDate / 1000))
                    }

                voicePassText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.up_icon,
                    0,
                    0,
                    0,
                )
            } ?: run {
                payGoVoicePassText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                payGoVoicePassText.text =
                    StringBuffer().apply {
                        append(getString(R.string.Expires_))
                        append("\n")
                        append(getString(R.string.NA))
                    }

                voicePassText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.up_icon,
                    0,
                    0,
                    0,
                )
            }
        }

        // Same handling as the voice pass above, applied to the data pass labels.
        customizePlanViewModel.payGoDataPass.observe(viewLifecycleOwner) {
            it?.let { payGoDataPass ->
                dataPassText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                dataPassText.text =
                    StringBuffer().apply {
                        append(getString(R.string.Expires_))
                        append("\n")
                        append(UltraHelper.formatDate(payGoDataPass.expDate / 1000))
                    }

                dataPassBalanceText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.up_icon,
                    0,
                    0,
                    0,
                )
            } ?: run {
                dataPassText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                dataPassText.text =
                    StringBuffer().apply {
                        append(getString(R.string.Expires_))
                        append("\n")
                        append(getString(R.string.NA))
                    }

                dataPassBalanceText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.up_icon,
                    0,
                    0,
                    0,
                )
            }
        }

        // The tap is logged before the availability check, so an unavailable add-on is still
        // recorded. isDataAddOnAvailable must hold a value by the time the user taps, because the
        // !! throws on null.
        dataButton.setUltraSafeOnClickListener {
            ctaInteraction(AddOnType.DATA)
            if (customizePlanViewModel.isDataAddOnAvailable.value!!) {
                selectPlan(AddOnType.DATA)
            } else {
                Toast.makeText(
                    context,
                    getString(R.string.DataAddOnscurrentlyunavailableforyourplan),
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }

        // A null or false value is ignored; true re-attaches the fragment and calls the APIs again
        // so the screen shows fresh data.
        customizePlanViewModel.isSaved.observe(viewLifecycleOwner) {
            if (it != null && it) {
                customizePlanViewModel.attach(this)
                customizePlanViewModel.callApis()
            }
        }

        walletButton.setUltraSafeOnClickListener {
            // Family accounts or accounts with a pending multiline MRC get the dialog and return
            // before anything is logged. With a null account the check is skipped, and selectPlan
            // then does nothing, so only the tap event is recorded.
            customizePlanViewModel._account?.let { account ->
                if (account.isInFamily() || account.isMultilineMrcPending()) {
                    mainActivity.showAalUnavailableDialog()
                    return@setUltraSafeOnClickListener
                }
            }

            ctaInteraction(AddOnType.WALLET)
            selectPlan(AddOnType.WALLET)
        }

        creditButton.setUltraSafeOnClickListener {
            ctaInteraction(AddOnType.CREDIT)
            selectPlan(AddOnType.CREDIT)
        }

        roamingButton.setUltraSafeOnClickListener {
            ctaInteraction(AddOnType.ROAMING)
            selectPlan(AddOnType.ROAMING)
        }

        // Unlike data, an unavailable globe add-on gets a message saying it is already active.
        globeButton.setUltraSafeOnClickListener {
            ctaInteraction(AddOnType.GLOBE)
            if (customizePlanViewModel.isGlobeAddOnAvailable.value!!) {
                selectPlan(AddOnType.GLOBE)
            } else {
                Toast.makeText(
                    context,
                    getString(R.string.GlobeUnlimitedisalreadyactiveforyouraccount),
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }

        // PLAN_CREDITS is the one type that selectPlan sends to the plan-credits destination
        // instead of top-up.
        planCreditsButton.setUltraSafeOnClickListener {
            ctaInteraction(AddOnType.PLAN_CREDITS)
            selectPlan(AddOnType.PLAN_CREDITS)
        }

        uTalkButton.setUltraSafeOnClickListener {
            ctaInteraction(AddOnType.UTALK)
            selectPlan(AddOnType.UTALK)
        }

        payGoVoicePassButton.setUltraSafeOnClickListener {
            ctaInteraction(AddOnType.VOICE_PASS)
            selectPlan(AddOnType.VOICE_PASS)
        }

        // Behaves exactly like dataButton, including the same !! precondition and message.
        dataPassButton.setUltraSafeOnClickListener {
            ctaInteraction(AddOnType.DATA)
            if (customizePlanViewModel.isDataAddOnAvailable.value!!) {
                selectPlan(AddOnType.DATA)
            } else {
                Toast.makeText(
                    context,
                    getString(R.string.DataAddOnscurrentlyunavailableforyourplan),
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }

        // A null value counts as false, and GONE removes the row from the layout instead of
        // leaving an empty gap.
        customizePlanViewModel.allowUtalkPurchase.observe(viewLifecycleOwner) {
            uTalk.visibility =
                if (it != null && it)
                    View.VISIBLE
                else
                    View.GONE
        }

        customizePlanViewModel.allowGlobePurchase.observe(viewLifecycleOwner) {
            globeBalance.visibility =
                if (it != null && it)
                    View.VISIBLE
                else
                    View.GONE
        }

        // The spinner stops on any non-null account emission, so after a pull it keeps spinning
        // until the account LiveData delivers a value.
        dataLayerManager.getAccount()!!.observe(viewLifecycleOwner) {
            if (it != null) {
                swiperefresh.isRefreshing = false
            }
        }
        swiperefresh.setColorSchemeResources(R.color.ultraDark)
        swiperefresh.setOnRefreshListener {
            reloadData()
        }

        // After navigating, the flag is reset to false so the observer does not navigate again
        // when the LiveData redelivers its latest value to a new observer, for example after the
        // view is recreated.
        customizePlanViewModel.dataFromBalancesTab.observe(viewLifecycleOwner) {
            if (it == true) {
                val action =
                    CustomizePlanFragmentDirections.actionAddTopUpFragment(
                        3,
                    )
                findNavController().navigate(action)
                customizePlanViewModel.dataFromBalancesTab.value = false
                logNavigationItemEvent(EventPropertyValue.dataBalance)
            }
        }
    }

    /**
     * Reports the add-on's analytics screen title, resolved from resources, together with the
     * balances property value.
     */
    private fun ctaInteraction(addOnType: AddOnType) {
        AccountManagementTrackingManager.ctaInteraction(
            addOnType.analyticsScreenTitle(resources),
            EventPropertyValue.balances.value,
        )
    }

    /**
     * Does nothing when the view model has no account. A suspended account sees an alert and no
     * navigation. Otherwise addOnType.value is passed as the argument, for example PLAN_CREDITS to
     * the plan-credits action and every other type to the top-up action.
     */
    private fun selectPlan(addOnType: AddOnType) {
        if (customizePlanViewModel._account != null) {
            if (customizePlanViewModel.isSuspended.value == true) {
                showSuspendedUserAlert()
                return
            }

            addOnType.let {
                if (it == AddOnType.PLAN_CREDITS) {
                    val action = CustomizePlanFragmentDirections.actionAddPlanCreditsFragment(it.value)
                    findNavController().navigate(action)
                } else {
                    val action = CustomizePlanFragmentDirections.actionAddTopUpFragment(it.value)
                    findNavController().navigate(action)
                }
            }
        }
    }

    /**
     * Builds the toolbar for toolbarCustomizePlan with the Manage Balances title.
     */
    override fun builder(): FragmentToolbar =
        FragmentToolbar.Builder()
            .withId(R.id.toolbarCustomizePlan)
            .withTitle(getString(R.string.ManageBalances))
            .build()

    /**
     * Called by the swipe-to-refresh listener; it only raises the data layer's reloadAfterPurchase
     * flag, and the spinner is stopped by the account observer.
     */
    override fun reloadData() {
        dataLayerManager.reloadAfterPurchase.value = true
    }

    /**
     * Logs a navigation item click with the account value as the second property; it is used after
     * the automatic jump to top-up.
     */
    private fun logNavigationItemEvent(item: EventPropertyValue) {
        AccountManagementTrackingManager.clickNavigationItem(
            item,
            EventPropertyValue.account,
        )
    }
}
