/*
 * Builds the plan personalisation screen, where the user reviews a chosen plan, picks optional
 * add-ons and confirms either an immediate switch or a next-cycle plan change. The screen reads
 * and writes the activity-scoped ManagePlanViewModel, so its selections are shared with other
 * fragments of the same activity. onViewCreated resets the save flags and add-on choices, attaches
 * three lists, and subscribes to the view model's LiveData; later emissions drive adapter data,
 * button visibility and the saving overlay. Both confirm buttons go through showGfWarningIfNeeded,
 * which may show an activity-scoped notice dialog first and continues only on its secondary
 * button. After a successful save the screen pops back to the manage plan screen and switches the
 * activity to the dashboard.
 */
package com.norvator.ultra.fragments.manage_plan

import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import android.animation.LayoutTransition
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvator.ultra.MainActivity
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.listeners.setUltraSafeOnClickListener
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.baseFiles.ui_utils.UltraHelper
import com.norvator.ultra.baseFiles.ui_utils.UltraItemDecorator
import com.norvator.ultra.databinding.FragmentPersonalizePlanBinding
import com.norvator.ultra.databinding.PlanAddonItemBinding
import com.norvator.ultra.fragments.popups.PurpleNoticeDialogFragment
import com.norvator.ultra.fragments.popups.PurpleNoticeDialogViewModel
import com.norvator.ultra.model.AddOn
import com.norvator.ultra.tracking.AccountManagementTrackingManager
import com.norvator.ultra.viewmodels.dashboard.DashboardViewModel
import com.norvator.ultra.viewmodels.manage_plan.ManagePlanViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * With this form of the Hilt annotation the generated Hilt_PersonalizePlanFragment extends
 * UltraBaseToolbarFragment, so injection happens in that generated superclass before the lifecycle
 * methods below run.
 */
@AndroidEntryPoint(UltraBaseToolbarFragment::class)
class PersonalizePlanFragment : Hilt_PersonalizePlanFragment() {

    // UI Elements
    private var _binding: FragmentPersonalizePlanBinding? = null

    /**
     * Throws outside the span from onCreateView to onDestroyView, so every view getter below may
     * only be used while the view exists.
     */
    private val binding
        get() = _binding ?: throw IllegalStateException(getString(R.string.errorBinding))

    private val scrollView: LinearLayout
        get() = binding.scrollView

    private val recyclerView: RecyclerView
        get() = binding.recyclerView

    private val creditsView: RecyclerView
        get() = binding.creditsView

    private val globeView: RecyclerView
        get() = binding.globeView

    private val toolbarManagePlan: Toolbar
        get() = binding.toolbarManagePlan

    private val btnSwitchNow: View
        get() = binding.btnSwitchNow

    private val btnSelectNew: View
        get() = binding.btnSelectNew

    private val vwUtalk: PlanAddonItemBinding
        get() = binding.vwUtalk

    private val confirmationLayout: View
        get() = binding.confirmationLayout

    private val confirmationProgressBar: View
        get() = binding.confirmationProgressBar

    private val confirmationImage: View
        get() = binding.confirmationImage

    private val questionButton: View
        get() = binding.questionButton

    private val addonDescriptionText: View
        get() = binding.addonDescriptionText

    private val nextPlanButton: View
        get() = binding.nextPlanButton

    private val addonTitleLayout: LinearLayout
        get() = binding.addonTitleLayout

    private val pausePlanButtonsLayout: LinearLayout
        get() = binding.pausePlanButtonsLayout

    private val buttonsLayout: LinearLayout
        get() = binding.buttonsLayout

    // RecyclerView Adapters
    private lateinit var adapter: PersonalizePlanAdapter
    /**
     * Two instances of the same adapter class serve the credit and globe lists; both forward taps
     * to selectAddon, which uses the add-on's type to tell them apart.
     */
    private lateinit var creditsAdapter: PersonalizeAddonsAdapter
    private lateinit var globeAdapter: PersonalizeAddonsAdapter

    // Other variables
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var creditsLayoutManager: LinearLayoutManager
    private lateinit var globeLayoutManager: LinearLayoutManager
    lateinit var managePlanViewModel: ManagePlanViewModel
    private var addOns: Array<String>? = null

    /**
     * Clearing the binding after the view is destroyed keeps the fragment from holding the old
     * view tree while it sits on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPersonalizePlanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so selections made here survive navigation to the checkout
        // screen and back.
        managePlanViewModel =
            ViewModelProvider(requireActivity())[ManagePlanViewModel::class.java]

        // Lets the container animate its size when children such as the add-on description or the
        // saving overlay change visibility.
        scrollView.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        val homeScreenModel =
            ViewModelProvider(requireActivity())[DashboardViewModel::class.java]

        // Both flags are reset before their observers attach, so a save finished during an earlier
        // visit does not immediately pop this screen again.
        managePlanViewModel.isSaved.value = false
        managePlanViewModel.isSaving.value = false

        // Previous add-on choices are dropped here; preselectAddOns restores defaults once the
        // selected plan is emitted.
        managePlanViewModel.clearAddOns()

        linearLayoutManager = LinearLayoutManager(view.context)
        creditsLayoutManager = LinearLayoutManager(view.context)
        globeLayoutManager = LinearLayoutManager(view.context)
        recyclerView.layoutManager = linearLayoutManager
        creditsView.layoutManager = creditsLayoutManager
        globeView.layoutManager = globeLayoutManager

        // One divider drawable is shared by both add-on lists, each wrapped in its own decorator
        // that follows its layout manager's orientation.
        val itemDecorator =
            UltraItemDecorator.getDecoratorDivider(this.view, 30)
        val horizontalUltraItemDecorator = UltraItemDecorator(
            itemDecorator,
            creditsView.context,
            creditsLayoutManager.orientation
        )
        creditsView.addItemDecoration(horizontalUltraItemDecorator)
        globeView.addItemDecoration(
            UltraItemDecorator(
                itemDecorator,
                globeView.context,
                globeLayoutManager.orientation
            )
        )

        adapter = PersonalizePlanAdapter(
            dataLayerManager,
            { mainActivity.openPlansTermsAndConditions() }
        )
        // Receives a plan only when a pending future plan change exists; a null plan means the
        // user just wants to choose another plan, so the screen pops back.
        adapter.onChangePlan = { isPrimaryClick, plan ->
            val mainActivity = activity as? MainActivity
            if (mainActivity != null) {
                if (plan != null) {
                    mainActivity.showAlertDialog(
                        resources.getString(R.string.CancelPlanChange),
                        getString(R.string.Youarecancelingyourfutureplanchangeandthe__),
                        getString(R.string.Yes_Cancel),
                        { dialog: DialogInterface, which: Int ->
                            if (isPrimaryClick) {
                                // Only the primary click path cancels the pending change; "Not
                                // now" passes a null handler and simply closes the dialog.
                                managePlanViewModel.cancelPlanChange()
                            }
                        },
                        getString(R.string.NotNow),
                        null
                    )
                } else {
                    findNavController().popBackStack()
                }
            }
        }
        recyclerView.adapter = adapter

        creditsAdapter = PersonalizeAddonsAdapter(selectListener = { planItem -> selectAddon(planItem) })
        creditsView.adapter = creditsAdapter
        globeAdapter = PersonalizeAddonsAdapter(selectListener = { planItem -> selectAddon(planItem) })
        globeView.adapter = globeAdapter

        managePlanViewModel.selectedPlan.observe(viewLifecycleOwner, { it ->
            if (it != null) {
                toolbarManagePlan.title = getString(R.string.PersonalizePlan)

                // The switch-now button appears only when cost and immediate are both non-null and
                // immediate is true; any other combination hides it.
                if (it!!.cost != null && it!!.immediate != null) {
                    if (it!!.immediate == true) {
                        btnSwitchNow.visibility = View.VISIBLE
                    } else {
                        btnSwitchNow.visibility = View.GONE
                    }
                } else {
                    btnSwitchNow.visibility = View.GONE
                }

                // When the selected plan is the current plan the list is swapped for
                // PersonalizeMyPlanAdapter, fed with header and add-on data from
                // DashboardViewModel. Pause plans show their own button row instead of the usual
                // one.
                if (it.id == managePlanViewModel.currentPlan.value?.id) {
                    val adapter = PersonalizeMyPlanAdapter(
                        { mainActivity.openPlansTermsAndConditions() }
                    )
                    recyclerView.adapter = adapter
                    adapter.setHeader(homeScreenModel.headerObject.value)
                    adapter.setAddOns(homeScreenModel.addOnsObject.value)
                    adapter.setData(it)
                    if (managePlanViewModel.currentPlan.value != null)
                        adapter.setCurrentPlanId(managePlanViewModel.currentPlan.value!!.id)
                    if (managePlanViewModel.nextPlan.value != null)
                        adapter.setNextPlanId(managePlanViewModel.nextPlan.value!!.id)
                    if (it.isPausePlan == true) {
                        pausePlanButtonsLayout.visibility = View.VISIBLE
                        buttonsLayout.visibility = View.GONE
                    } else {
                        pausePlanButtonsLayout.visibility = View.GONE
                        buttonsLayout.visibility = View.VISIBLE
                    }
                } else {
                    pausePlanButtonsLayout.visibility = View.GONE
                    buttonsLayout.visibility = View.VISIBLE
                }
                // The adapter field still refers to the PersonalizePlanAdapter created above, so
                // these updates go to that adapter whichever adapter is attached to the list.
                adapter.setData(it)
                if (managePlanViewModel.currentPlan.value != null)
                    adapter.setCurrentPlanId(managePlanViewModel.currentPlan.value!!.id)
                if (managePlanViewModel.nextPlan.value != null)
                    adapter.setNextPlanId(managePlanViewModel.nextPlan.value!!.id)
                creditsAdapter.setData(it.recurringCreditAddOns)
                globeAdapter.setData(it.recurringGlobeAddOns)

                managePlanViewModel.preselectAddOns(it)

                // The listener is replaced on every emission and captures the plan in scope, so
                // ticking uTalk always stores that plan's utalkAddon; a second tap clears it.
                vwUtalk.itemButton.setUltraSafeOnClickListener { _ ->
                    if (managePlanViewModel.selectedUtalk.value == null) {
                        managePlanViewModel.selectedUtalk.value = it.utalkAddon
                    } else {
                        managePlanViewModel.selectedUtalk.value = null
                    }
                }
                val utalk = it.uTalkAddOns
                // The price shown is the cost of the first uTalk add-on, converted from cents by
                // UltraHelper. With no uTalk add-ons the whole row is hidden.
                if ((utalk?.size ?: 0) > 0) {
                    vwUtalk.itemTitle.text = getString(R.string.uTalk)
                    val price = getString(R.string.for_dallar) +
                        UltraHelper.centsToDollars(utalk!![0].cost, false)
                    vwUtalk.itemPrice.text = price
                } else {
                    vwUtalk.root.visibility = View.GONE
                }
                if (it.isPausePlan == true) {
                    addonTitleLayout.visibility = View.GONE
                } else {
                    addonTitleLayout.visibility = View.VISIBLE
                }
            }
        })
        // Selection is pushed to the adapter by id, so the tick follows the stored add-on even
        // after the list data is replaced.
        managePlanViewModel.selectedCredit.observe(viewLifecycleOwner) {
            if (it == null) {
                creditsAdapter.setSelectedCreditId(null)
            } else {
                creditsAdapter.setSelectedCreditId(it.id)
            }
        }
        managePlanViewModel.selectedGlobe.observe(viewLifecycleOwner) {
            if (it == null) {
                globeAdapter.setSelectedGlobeId(null)
            } else {
                globeAdapter.setSelectedGlobeId(it.id)
            }
        }
        managePlanViewModel.selectedUtalk.observe(viewLifecycleOwner) {
            if (it == null) {
                vwUtalk.itemButton.setImageResource(R.drawable.button_untick)
            } else {
                vwUtalk.itemButton.setImageResource(R.drawable.button_tick)
            }
        }
        // Null is treated like false, so the loader shows until the checkout data is explicitly
        // reported as loaded.
        managePlanViewModel.isCheckoutLoaded.observe(viewLifecycleOwner) {
            if (it != true) {
                showLoader()
            } else {
                removeLoader()
            }
        }
            // Show or remove error state
        managePlanViewModel.error.observe(viewLifecycleOwner) {
                if (it != null) {
                    showError(
                        managePlanViewModel.error.value,
                        getString(R.string.Pulldowntodismiss)
                    )
                } else {
                    removeError()
                }
            }
        // The overlay is hidden only when neither isSaving nor isSaved is true, so the end of
        // saving does not hide the success image shown by the isSaved observer.
        managePlanViewModel.isSaving.observe(viewLifecycleOwner) {
            if (it == true) {
                confirmationLayout.visibility = View.VISIBLE
                confirmationProgressBar.visibility = View.VISIBLE
                confirmationImage.visibility = View.GONE
            } else {
                if (managePlanViewModel.isSaved.value != true) {
                    confirmationLayout.visibility = View.GONE
                    confirmationProgressBar.visibility = View.GONE
                    confirmationImage.visibility = View.GONE
                }
            }
        }
        // A successful save shows the tick, keeps the manage plan screen on the back stack, and
        // then asks MainActivity to show the dashboard. Observers run on the main thread, so
        // runOnUiThread executes the switch inline.
        managePlanViewModel.isSaved.observe(viewLifecycleOwner) {
            if (it == true) {
                confirmationLayout.visibility = View.VISIBLE
                confirmationProgressBar.visibility = View.GONE
                confirmationImage.visibility = View.VISIBLE
                //go back to plan screen
                findNavController().popBackStack(R.id.managePlanFragment, false)
                //switch to the dashboard
                (activity as MainActivity).runOnUiThread(Runnable {
                    (activity as MainActivity).switchToDashboard()
                })
            } else {
                if (managePlanViewModel.isSaving.value != true) {
                    confirmationLayout.visibility = View.GONE
                    confirmationProgressBar.visibility = View.GONE
                    confirmationImage.visibility = View.GONE
                }
            }
        }
        questionButton.setUltraSafeOnClickListener {
            // toggleQuestionButton returns the new expanded state, which drives both the
            // description text and the button's selected look.
            if (managePlanViewModel.toggleQuestionButton()) {
                addonDescriptionText.visibility = View.VISIBLE
                questionButton.isSelected= true
            } else {
                addonDescriptionText.visibility = View.GONE
                questionButton.isSelected= false
            }
        }
        btnSelectNew.setUltraSafeOnClickListener {
            findNavController().popBackStack()
        }
        btnSwitchNow.setUltraSafeOnClickListener {
            // When an immediate switch is not allowed the user only sees a toast and stays on this
            // screen.
            if (managePlanViewModel.canSwitchImmediately()) {
                // Warns whenever the chosen plan differs from the current one. For example, with
                // current A, next B and selected B, this path still warns, while the next-plan
                // button below does not.
                val shouldShowGfWarning = managePlanViewModel.selectedPlan.value?.id != null &&
                    managePlanViewModel.selectedPlan.value?.id != managePlanViewModel.currentPlan.value?.id
                showGfWarningIfNeeded(shouldShowGfWarning) {
                    val action = PersonalizePlanFragmentDirections
                        .actionConfirmPlanFragment(CheckoutType.PLAN.value)
                    findNavController().navigate(action)
                    // Tracking runs after navigation starts, reading the selected plan from the
                    // shared view model.
                    trackSetNextPlanIfNeeded(managePlanViewModel)
                }
            } else {
                Toast
                .makeText(context, getString(R.string.Switchimmediatelynotpossible), Toast.LENGTH_SHORT)
                .show()
            }
        }
        nextPlanButton.setUltraSafeOnClickListener {
            val selectedPlan = managePlanViewModel.selectedPlan.value
            // Also skips the warning when the selection is already the scheduled next plan, since
            // confirming it changes nothing.
            val shouldShowGfWarning = selectedPlan?.id != null
                && selectedPlan.id != managePlanViewModel.currentPlan.value?.id
                && selectedPlan.id != managePlanViewModel.nextPlan.value?.id
            showGfWarningIfNeeded(shouldShowGfWarning) {
                doSetNextPlan()
            }
        }
    }

    /**
     * Internal so the save step can also be triggered outside the next-plan button. Tracking runs
     * right after the save request is issued.
     */
    internal fun doSetNextPlan() {
        managePlanViewModel.setNextPlan()
        trackSetNextPlanIfNeeded(managePlanViewModel)
    }

    /**
     * Continues at once for accounts without a grandfather plan or when no warning is needed. With
     * a grandfather plan, a null selected plan id, or a null current plan while a warning is due,
     * neither the dialog nor doContinue runs.
     */
    private fun showGfWarningIfNeeded(shouldShow: Boolean, doContinue: () -> Unit) {
        if (dataLayerManager.isGrandfatherPlan()) {
            managePlanViewModel.selectedPlan.value?.id?.let { selectedPlanId ->
                if (shouldShow) {
                    managePlanViewModel.currentPlan.value?.let { currentPlan ->
                        val description = getString(
                            R.string.gfPlanSwitchWarningTemplate,
                            currentPlan.offerName
                        )
                        // The notice view model belongs to the activity, so the dialog, shown in
                        // the child fragment manager, and this fragment share the same instance.
                        val activity = requireActivity()
                        val noticeModel = ViewModelProvider(activity)
                            .get(PurpleNoticeDialogViewModel::class.java)

                        val dialog = PurpleNoticeDialogFragment()
                        noticeModel.setup(
                            resources.getString(R.string.are_you_sure),
                            description,
                            resources.getString(R.string.keep_current_plan),
                            resources.getString(R.string.continue_button)
                        )
                        dialog.show(childFragmentManager, "LosingPromoNoticeFragment")

                        // The notice model is activity-scoped. Only the secondary button
                        // continues; the primary button ("keep current plan") leaves everything
                        // unchanged.
                        // A value already stored before this dialog was shown is ignored.
                        noticeModel.noticeButtonPressed.removeObservers(viewLifecycleOwner)
                        var isArmed = false
                        // While the view lifecycle is active, LiveData delivers its stored value
                        // during observe itself, before isArmed becomes true, which is what makes
                        // the flag skip it.
                        noticeModel.noticeButtonPressed.observe(viewLifecycleOwner) {
                            if (!isArmed) return@observe
                            when (it) {
                                R.id.primaryButton -> {}
                                R.id.secnodaryButton -> doContinue()
                            }
                        }
                        isArmed = true
                    }
                } else {
                    doContinue()
                }
            }
        } else {
            doContinue()
        }
    }

    /**
     * Records a plan change only when the selected plan differs from the current plan held by
     * dataLayerManager; daysLeft and either plan name may be null.
     */
    internal fun trackSetNextPlanIfNeeded(managePlanViewModel: ManagePlanViewModel) {
        managePlanViewModel.selectedPlan.value?.also { selectedPlan ->
            val currentPlan = dataLayerManager.getCurrentPlan().value
            if (selectedPlan.id != currentPlan?.id) {
                val daysLeft =
                    managePlanViewModel.account.value
                        ?.plan
                        ?.daysLeft
                val currentPlanName = currentPlan?.displayName
                val selectedPlanName = managePlanViewModel.selectedPlan.value?.displayName

                AccountManagementTrackingManager.setNextPlan(
                    currentPlan = currentPlanName,
                    nextPlan = selectedPlanName,
                    daysLeft = daysLeft
                )
            }
        }
    }

    /**
     * Installs the fragment's toolbar as the activity's action bar and shows the Up arrow; the
     * cast and the non-null assertion need an AppCompatActivity with a support action bar.
     */
    override fun builder(): FragmentToolbar {
        val toolbarBuilder: FragmentToolbar.Builder = FragmentToolbar.Builder()
            .withId(R.id.toolbarManagePlan)

        val toolbarObject = toolbarBuilder
            .withTitle(getString(R.string.PersonalizePlan))
            .build()
        (activity as AppCompatActivity).setSupportActionBar(toolbarManagePlan)
        val actionBar: ActionBar? = (activity as AppCompatActivity).supportActionBar
        // Enable the Up button
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        return toolbarObject
    }

    /**
     * Posting null makes the error observer call removeError once the main thread handles the
     * post.
     */
    override fun reloadData() {
        val planViewModel = ViewModelProvider(requireActivity())[ManagePlanViewModel::class.java]
        planViewModel.error.postValue(null)
    }

    // Tapping the selected add-on again deselects it
    private fun selectAddon(planItem: AddOn) {
        // Choices are written to the activity-scoped view model, and the selection observers
        // update the adapters from it.
        val planViewModel = ViewModelProvider(requireActivity())[ManagePlanViewModel::class.java]
        // Only the type "globe" goes to the globe selection; every other type, including credits,
        // is stored as the credit selection.
        if (planItem.type.equals("globe")) {
            // With globe id 7 selected, tapping id 7 posts null and tapping id 9 replaces the
            // selection. postValue applies later on the main thread, so the value read here is the
            // one from before any pending post.
            if (planViewModel.selectedGlobe.value != null &&
                planViewModel.selectedGlobe.value!!.id == planItem.id
            ) {
                planViewModel.selectedGlobe.postValue(null)
            } else {
                planViewModel.selectedGlobe.postValue(planItem)
            }
        } else {
            if (planViewModel.selectedCredit.value != null &&
                planViewModel.selectedCredit.value!!.id == planItem.id
            ) {
                planViewModel.selectedCredit.postValue(null)
            } else {
                planViewModel.selectedCredit.postValue(planItem)
            }
        }
    }
}
