/*
 * Runs the plan management screen: a list of plans fed by an activity-scoped ManagePlanViewModel,
 * a family or multiline header, and a warning that replaces the list when plan management is
 * unavailable. onViewCreated wires LiveData observers that route error, loading, account and plan
 * data into the views and the adapter, and starts or clears plan observation as the authentication
 * state changes. Tapping a plan runs selectPlan, which may first show a promo-loss notice. The
 * notice reports its button through the shared PurpleNoticeDialogViewModel, and that path reaches
 * confirmPlanSelected, which tracks the change, publishes the choice and either opens plan
 * personalization or shows a suspended-account dialog.
 */
package com.norvator.ultra.fragments.manage_plan

import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.databinding.FragmentManagePlanBinding
import com.norvator.ultra.fragments.popups.NoticeButtonPressedObservable
import com.norvator.ultra.fragments.popups.PurpleNoticeDialogFragment
import com.norvator.ultra.fragments.popups.PurpleNoticeDialogViewModel
import com.norvator.ultra.model.PlanResult
import com.norvator.ultra.tracking.AccountManagementTrackingManager
import com.norvator.ultra.viewmodels.AuthenticationState
import com.norvator.ultra.viewmodels.MainActivityViewModel
import com.norvator.ultra.viewmodels.manage_plan.ManagePlanViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_ManagePlanFragment superclass, which extends UltraBaseToolbarFragment.
 */
@AndroidEntryPoint(UltraBaseToolbarFragment::class)
class ManagePlanFragment : Hilt_ManagePlanFragment() {
    /**
     * Cleared in onDestroyView so the fragment does not hold a destroyed view hierarchy, which is
     * why the non-null accessor below throws outside that window.
     */
    private var _binding: FragmentManagePlanBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    private lateinit var linearLayoutManager : RecyclerView.LayoutManager
    private lateinit var adapter: ManagePlanAdapter

    /**
     * These getters read through binding on every access, so they fail once the view is destroyed.
     */
    private val recyclerView: RecyclerView get() = binding.recyclerView
    private val warningLayout: View get() = binding.warningLayout
    private val vwPrimaryAccount: LinearLayout get() = binding.vwPrimaryAccount
    private val tvFamilyHeader: TextView get() = binding.tvFamilyHeader

    /**
     * Kept on the fragment because the notice dialog answers later, and confirmPlanSelected,
     * trackSelectChangePlan and the renew callback all read it after selectPlan returns.
     */
    var selectedPlan: PlanResult? = null
    /**
     * Typed as the observable interface, but it holds the activity-scoped
     * PurpleNoticeDialogViewModel that the notice dialog also uses.
     */
    private lateinit var purpleNoticeViewModel: NoticeButtonPressedObservable

    lateinit var managePlanViewModel: ManagePlanViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentManagePlanBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Activity scope means these view models outlive this fragment's view and are shared with
        // other screens of the same activity.
        managePlanViewModel = ViewModelProvider(requireActivity())[ManagePlanViewModel::class.java]
        val mainActivityViewModel = ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]

        purpleNoticeViewModel = ViewModelProvider(requireActivity())[PurpleNoticeDialogViewModel::class.java]
        // Reset before observing so a button id left from an earlier dialog is not replayed to the
        // new observer as a confirmation.
        purpleNoticeViewModel.noticeButtonPressed.value = 0

        linearLayoutManager = LinearLayoutManager(view.context)
        recyclerView.layoutManager = linearLayoutManager
        // Row selection enters selectPlan, and the terms link opens the plan terms through the
        // main activity.
        adapter = ManagePlanAdapter(dataLayerManager,
            selectListener = { selectPlan(it) },
            showPlanTerms = { mainActivity.openPlansTermsAndConditions() }
        )
        recyclerView.adapter = adapter

        managePlanViewModel.attach(this)

        // A null value is ignored. When the value is true, a modal is shown, and pressing its
        // button sets the flag back to false, so the modal does not return when the observer is
        // redelivered the last value.
        managePlanViewModel.nextPlanBoltonsChanged.observe(viewLifecycleOwner) { changed ->
            if (changed == null) return@observe
            if (changed) {
                this.showGenericInfoModal(
                    title = getString(R.string.your_addons_change_will_be),
                    desc = getString(R.string.navigate_to_the_dashbhoard_to),
                    iconRes = R.drawable.ic_newaddon,
                    primaryButtonTitle = getString(R.string.got_it),
                    onPrimaryClicked = {
                    managePlanViewModel.nextPlanBoltonsChanged.value = false
                })
            }
        }

        // The error is mirrored into the main activity view model. A non-null error also marks
        // loading as finished, so the isLoaded observer removes the loader before the error view
        // appears.
        managePlanViewModel.error.observe(viewLifecycleOwner) { serviceError ->
            mainActivityViewModel.error.value = serviceError
            if (serviceError != null) {
                managePlanViewModel.isLoaded.value = true
                showError()
            } else {
                removeError()
            }
        }

        // A family primary gets text with its store-locator phrase underlined, which the click
        // listener below makes tappable. Active secondaries and pending multiline accounts get a
        // note, and every other account or a null account hides the block.
        managePlanViewModel.account.observe(viewLifecycleOwner) { account ->
            if (account != null) {
                val isInFamilyPrimary = account.isInFamilyPrimary()
                vwPrimaryAccount.visibility = View.VISIBLE

                val mainTitle: CharSequence = if (isInFamilyPrimary) {
                    val primaryStatus = resources.getString(R.string.Need_to_make_a_change_to_a_plan_primary)
                    val clickable = resources.getString(R.string.StoreLocator)
                    val string = SpannableString(primaryStatus)
                    // For example, if the phrase starts at index 10 and has 13 characters,
                    // characters 10 through 22 are underlined.
                    val startIndexOfLink = primaryStatus.indexOf(clickable)
                    string.setSpan(
                        UnderlineSpan(), startIndexOfLink,
                        startIndexOfLink + clickable.length, 0
                    )

                    string
                } else if (account.isFamilyActiveSecondary()) {
                    resources.getString(R.string.Want_to_make_a_change_Note_)
                } else if (account.isMultilineMrcPending()) {
                    resources.getString(R.string.Want_to_make_a_change_Note_)
                } else {
                    vwPrimaryAccount.visibility = View.GONE
                    ""
                }

                tvFamilyHeader.text = mainTitle
            } else {
                vwPrimaryAccount.visibility = View.GONE
            }
        }

        // When management is unavailable, the warning replaces the list, but the adapter still
        // receives the plan.
        managePlanViewModel.currentPlan.observe(viewLifecycleOwner) { plan ->
            if (plan != null) {
                if (plan.isManagePlanAvailable) {
                    recyclerView.visibility = View.VISIBLE
                    warningLayout.visibility = View.GONE
                } else {
                    recyclerView.visibility = View.GONE
                    warningLayout.visibility = View.VISIBLE
                }
                adapter.setCurrentPlan(plan)
            }
        }

        // Passed through even when null, unlike clearedPlans below, which skips null.
        managePlanViewModel.nextPlan.observe(viewLifecycleOwner) {
            adapter.setNextPlan(it)
        }

        managePlanViewModel.clearedPlans.observe(viewLifecycleOwner) {
            if (it != null) {
                adapter.setData(it)
            }
        }

        // Only AUTHENTICATED starts plan observation, and every other state clears the model.
        mainActivityViewModel.authenticationState.observe(viewLifecycleOwner) { authState ->
            when(authState) {
                AuthenticationState.AUTHENTICATED -> {
                    managePlanViewModel.startObservingPlans()
                }
                else -> {
                    managePlanViewModel.clearModelOnLogout()
                }
            }
        }

        // Only an explicit false shows the loader; true and null both remove it.
        managePlanViewModel.isLoaded.observe(viewLifecycleOwner) { isLoaded ->
            if (isLoaded == false)  showLoader() else {
                removeLoader()
                managePlanViewModel.error.value
            }
        }

        // Only the secondary button id leads to confirmPlanSelected, so the reset value 0 and any
        // other id do nothing.
        purpleNoticeViewModel.noticeButtonPressed.observe(this.viewLifecycleOwner) { popUpResponse ->
            if (popUpResponse == R.id.secnodaryButton) {
                confirmPlanSelected()
            }
        }

        // Opens place search and clears the main activity's store locator flag.
        tvFamilyHeader.setOnClickListener {
            val action = ManagePlanFragmentDirections.actionManagePlanFragmentToPlaceSearchFragment()
            findNavController().navigateSafe(action)
            mainActivityViewModel.showStoreLocator.value = false
        }

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Removes any loader this screen left showing, for example one started by the renew
        // action, when the screen is left.
        this.removeLoader()
    }

    /**
     * Supplies the toolbar id and title the toolbar base class uses to set up this screen's
     * toolbar.
     */
    override fun builder(): FragmentToolbar {
        return FragmentToolbar.Builder()
            .withId(R.id.toolbarManagePlan)
            .withTitle(getString(R.string.ManagePlan))
            .build()
    }

    /**
     * Clears the error first, so the error observer removes the error view, then resets the model
     * and restarts observation.
     */
    override fun reloadData() {
        val planViewModel = ViewModelProvider(requireActivity())[ManagePlanViewModel::class.java]
        planViewModel.error.value = null
        planViewModel.clearModelOnLogout()
        planViewModel.startObservingPlans()
    }

    /**
     * With no account, a forced relogin error is shown. Family or pending-multiline accounts get a
     * retailer warning. Picking a different plan with a promo discount and the no-plan-change rule
     * opens the promo notice, and every other case confirms directly; re-picking the current plan
     * skips the notice even with a promo.
     */
    private fun selectPlan(plan: PlanResult) {
        selectedPlan = plan

        val account = dataLayerManager.getAccountValue()

        if (account != null) {
            if (!account.isInFamily() && !account.isMultilineMrcPending()) {
                if (account.plan?.id != selectedPlan?.id && account.hasPromoDiscount && account.hasNoPlanChangeValidationRule) {
                    val newFragment =
                        PurpleNoticeDialogFragment()

                    // Either empty or prefixed with a space, so the formatted sentence reads the
                    // same with or without promo text.
                    val promoText = account.promoDiscountText?.let { " $it" } ?: ""

                    val txt = resources.getString(R.string.if_you_change_plans_you_will_no_longer, promoText)

                    purpleNoticeViewModel.setup(
                        resources.getString(R.string.are_you_sure),
                        txt,
                        resources.getString(R.string.keep_current_plan),
                        resources.getString(R.string.continue_button)
                    )
                    // No callback is passed; the answer comes back through the noticeButtonPressed
                    // observer.
                    newFragment.show(childFragmentManager, "LosingPromoNoticeFragment")
                } else {
                    confirmPlanSelected()
                }
            } else {
                showInFamilyWarning()
            }
        } else {
            showErrorForceRelogin()
        }
    }

    private fun showInFamilyWarning() {
        val informationTitle =
            resources.getString(R.string.Want_to_Change_Plans)
        val caption =
            resources.getString(R.string.Please_visit_your_local_Retailer_to_)
        val infoButton = resources.getString(R.string.got_it)
        this.showGenericInfoModal(title = informationTitle, desc = caption, primaryButtonTitle = infoButton)
    }

    /**
     * Public and acts only for a family primary account, with no effect otherwise.
     */
    fun showFindStoreManageAalInfoIfPrimary() {
        val account = managePlanViewModel.account.value

        if(account != null) {
            if(account.isInFamilyPrimary()) {
                showGenericInfoModal(
                    resources.getString(R.string.Findastorenearyou),
                    resources.getString(R.string.As_the_Primary_Account_Holder_of_a_Multi_Line_account_changing_),
                    primaryButtonTitle = resources.getString(
                        R.string.got_it
                    )
                )
            }
        }
    }

    /**
     * Tracking runs before the selection is published. A null isSuspended counts as not suspended
     * and goes straight to personalization.
     */
    private fun confirmPlanSelected() {
        trackSelectChangePlan()

        // postValue applies on the main thread later, so selectedPlan observers see the new plan
        // only after this method returns.
        managePlanViewModel.selectedPlan.postValue(selectedPlan)
        val isSuspended = managePlanViewModel.isSuspended.value
        if (isSuspended == true) {
            showSuspendedAlert()
        } else {
            val action = ManagePlanFragmentDirections.actionPersonalizePlan()
            findNavController().navigate(action)
        }
    }

    private fun showSuspendedAlert() {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialog)
        builder.setTitle(getString(R.string.SuspendedUser))
        builder.setMessage(getString((R.string.Youraccountiscurrentlysuspendedfornonpayment__)))

        builder.setPositiveButton(getString(R.string.RenewNow)) { _, _ ->
            selectedPlan?.let {
                showLoader()
                // The selected plan is posted as the next plan with three null arguments. The
                // callback ignores its result, then updates nextPlan locally, removes the loader
                // and opens recharge checkout.
                this.dataLayerManager.postNextPlan(it.id, null, null, null) { _ ->
                    managePlanViewModel.nextPlan.value = selectedPlan
                    removeLoader()
                    val action = ManagePlanFragmentDirections.actionRechargePlanFragment(CheckoutType.RECHARGE.value)
                    findNavController().navigateSafe(action)
                }
            }
        }
        // Dismisses the dialog and takes no other action.
        builder.setNeutralButton(getString(R.string.NotNow)) { _, _ ->}
        builder.show()
    }

    /**
     * Tracks only a real change; re-selecting the current plan records nothing. Days left come
     * from the account's plan and may be null.
     */
    private fun trackSelectChangePlan() {
        selectedPlan?.let {
            val currentPlan = dataLayerManager.getCurrentPlan().value
            if (it.id != currentPlan?.id) {
                val dayBalance: Int? = dataLayerManager.getAccount()?.value?.plan?.daysLeft
                AccountManagementTrackingManager.selectChangePlan(
                    currentPlan = currentPlan?.displayName,
                    daysLeft = dayBalance,
                )
            }
        }
    }
}
