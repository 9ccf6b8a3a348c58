/*
 * Shows the account settings screen, wiring each settings row to a navigation action or dialog
 * plus a tracking event, and reacting to one-shot requests raised elsewhere through an
 * activity-scoped SettingsViewModel. onCreateView inflates the binding, and onViewCreated then
 * fetches the shared view model, hands it to the layout, installs every click listener and starts
 * observing the request flags. onDestroyView drops the binding, so every row accessor is usable
 * only between those two callbacks. The referral row and the three SIM rows first check flags on
 * LaunchDarklyManager and show a blocking warning modal instead of acting. The options menu adds
 * the settings menu unless the activity's selected tab is a plan tab, and its chat item starts
 * live chat.
 */
package com.norvator.ultra.fragments.settings

import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norvator.ultra.MainActivity
import com.norvator.ultra.R
import com.norvator.ultra.SelectedTab
import com.norvator.ultra.baseFiles.listeners.setUltraSafeOnClickListener
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.databinding.FragmentSettingsBinding
import com.norvator.ultra.fragments.manage_plan.navigateSafe
import com.norvator.ultra.fragments.popups.InfoModalFragment
import com.norvator.ultra.fragments.popups.InfoModalType
import com.norvator.ultra.tracking.AccountManagementTrackingManager
import com.norvator.ultra.tracking.EventPropertyValue
import com.norvator.ultra.viewmodels.MainActivityViewModel
import com.norvator.ultra.viewmodels.data.LaunchDarklyManager
import com.norvator.ultra.viewmodels.settings.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Intent extra key of the visitor's phone number passed to the live chat (MainActivity.startLiveChat).
 */
const val kPhoneNumber = "phoneNumber"

/**
 * The annotation value names the real superclass and Hilt_SettingsFragment sits between it and
 * this class, so inherited members used here, such as dataLayerManager, mainActivity and
 * showGenericInfoModal, come through that chain.
 */
@AndroidEntryPoint(UltraBaseToolbarFragment::class)
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * Holds the binding only while the view exists; it is set in onCreateView and nulled in
     * onDestroyView so the fragment keeps no views after its view is destroyed.
     */
    private var _binding: FragmentSettingsBinding? = null

    private lateinit var settingsViewModel: SettingsViewModel

    /**
     * Any access outside the view lifecycle throws IllegalStateException with a localized message,
     * and so does every row accessor below that goes through it.
     */
    private val binding: FragmentSettingsBinding
        get() = _binding ?: throw IllegalStateException(getString(R.string.errorBinding))

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        // Using the view's lifecycle rather than the fragment's lets LiveData bound in the layout
        // update only while the view exists and stop when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        setHasOptionsMenu(true)
        return binding.root
    }

    /**
     * Each accessor reads through binding on every call, so no view reference is cached and a call
     * after onDestroyView throws instead of returning a stale view.
     */
    private val logout get() = binding.logout
    private val paymentMethod get() = binding.paymentMethod
    private val languagePreferences get() = binding.languagePreferences
    private val promotionalNotifications get() = binding.promotionalNotifications
    private val referFriend get() = binding.referFriend
    private val privacyPolicy get() = binding.privacyPolicy
    private val rateChecker get() = binding.rateChecker
    private val storeLocator get() = binding.storeLocator
    private val personalInformation get() = binding.personalInformation
    private val autoRecharge get() = binding.autoRecharge
    private val wifiCall get() = binding.wifiCall
    private val manageFamily get() = binding.manageFamily
    private val callHistory get() = binding.callHistory
    private val transactionHistory get() = binding.transactionHistory
    private val changeDevice get() = binding.changeDevice
    private val orderSim get() = binding.orderSim
    private val activateSim get() = binding.activateSim
    private val toolbarSettingsWithHelp get() = binding.toolbarSettingsWithHelp
    private val tvColorTheme get() = binding.tvColorTheme
    private val tvCommunicationPreference get() = binding.tvCommunicationPreference

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to requireActivity() means the same SettingsViewModel instance is shared with
        // other fragments of the activity, which is how the *FromSettingsTab and
        // rafFromDashboardTab flags set elsewhere reach this screen; requireActivity throws if the
        // fragment is not attached.
        settingsViewModel = ViewModelProvider(requireActivity())[SettingsViewModel::class.java]
        settingsViewModel.attach(this)
        //setting the view model variable to variable defined in the layout file named as model
        binding.model = settingsViewModel

        // A true value clears cached account details and refetches the settings data, then posts
        // false so the request is handled once; the posted false and any null fail the == true
        // check and do nothing.
        dataLayerManager.reloadAfterPurchase.observe(viewLifecycleOwner) { reloadAfterPurchase ->
            if (reloadAfterPurchase == true) {
                dataLayerManager.clearAccountDetails()
                settingsViewModel.getSettingsInitials()
                dataLayerManager.reloadAfterPurchase.postValue(false)
            }
        }

        // open logout dialog when clicked
        logout.setUltraSafeOnClickListener {
            (activity as MainActivity).showLogoutUserDialog()
            // The event is logged on click, whether or not the user goes on to confirm the logout
            // dialog.
            logNavigationItemEvent(EventPropertyValue.logout)
        }

        // navigate to add payment method fragment when add payment method is clicked
        paymentMethod.setUltraSafeOnClickListener {
            val action = SettingsFragmentDirections.actionAddPaymentFragment()
            findNavController().navigate(action)
            logNavigationItemEvent(EventPropertyValue.paymentMethod)
        }

        // navigate to edit language fragment when language preferences is clicked
        languagePreferences.setUltraSafeOnClickListener {
            val action = SettingsFragmentDirections.actionEditLanguageFragment()
            findNavController().navigate(action)
            logNavigationItemEvent(EventPropertyValue.languagePreference)
        }

        // navigate to color theme page
        tvColorTheme.setUltraSafeOnClickListener {
            val action = SettingsFragmentDirections.actionSelectColorThemeFragment()
            findNavController().navigate(action)
            logNavigationItemEvent(EventPropertyValue.colorTheme)
        }

        // navigate to edit communication preference fragment when communication preferences is clicked
        tvCommunicationPreference.setUltraSafeOnClickListener {
            val action = SettingsFragmentDirections.actionToCommunicationPreferenceFragment()
            findNavController().navigate(action)
            logNavigationItemEvent(EventPropertyValue.languagePreference)
        }

        // navigate to edit promotions fragment when promotional notifications is clicked
        promotionalNotifications.setUltraSafeOnClickListener {
            val action = SettingsFragmentDirections.actionEditPromotionsFragment()
            findNavController().navigate(action)
            logNavigationItemEvent(EventPropertyValue.promotionalNotifications)
        }

        // navigate to referral webview fragment when refer a friend is clicked
        referFriend.setOnClickListener {
            // Only an explicit true blocks the action; a null flag value is treated as not
            // disabled and the referral page opens.
            if (LaunchDarklyManager.getInstance().isRafActionsDisabled.value == true) {
                showPreventedActionWarning()
            } else {
                val action = SettingsFragmentDirections.actionReferralWebViewFragment()
                findNavController().navigate(action)
                logNavigationItemEvent(EventPropertyValue.referral)
            }
        }

        // navigate to privacy policy link when clicked
        privacyPolicy.setUltraSafeOnClickListener {
            (activity as MainActivity).openPrivacyPolicy()
            logNavigationItemEvent(EventPropertyValue.privacyPolicy)
        }

        // navigate to rate checker fragment when clicked
        rateChecker.setUltraSafeOnClickListener {
            val action = SettingsFragmentDirections.actionRateCheckerSearchFragment()
            findNavController().navigate(action)
            logNavigationItemEvent(EventPropertyValue.rateChecker)
        }

        // navigate to store locator when clicked
        storeLocator.setUltraSafeOnClickListener {
            val action = SettingsFragmentDirections.actionSettingsFragmentToStorelocator()
            findNavController().navigate(action)
            logNavigationItemEvent(EventPropertyValue.storeLocator)
        }

        // navigate to edit personal info fragment when clicked
        personalInformation.setUltraSafeOnClickListener {
            val nav = SettingsFragmentDirections.editPersonalAction()
            findNavController().navigate(nav)
            logNavigationItemEvent(EventPropertyValue.personalInformation)
        }

        // navigate to edit autorecharge when clicked
        autoRecharge.setUltraSafeOnClickListener {
            // A null account value makes the click do nothing at all: no modal, no navigation and
            // no tracking event.
            val accountValue = settingsViewModel.getAccountValue()
            if (accountValue != null) {
                // A pending multi-line MRC shows an info modal instead of navigating, and no
                // tracking event is logged in that branch.
                if (accountValue.isMultilineMrcPending()) {
                    val title = resources.getString(R.string.Ultra_Multi_Line_Pending)
                    val message =
                        resources.getString(R.string.This_function_is_temporarily_unavailable_)
                    val actionButton = resources.getString(R.string.got_it)
                    showGenericInfoModal(
                        title = title,
                        desc = message,
                        primaryButtonTitle = actionButton
                    )
                } else {
                    val action = SettingsFragmentDirections.actionEditAutoRechargeFragment()
                    findNavController().navigate(action)
                    logNavigationItemEvent(EventPropertyValue.autoRecharge)
                }
            }
        }

        // navigate to edit wifi call fragment when clicked
        wifiCall.setUltraSafeOnClickListener {
            val action = SettingsFragmentDirections.actionEditWiFiCallFragment()
            findNavController().navigate(action)
            logNavigationItemEvent(EventPropertyValue.wifiCallingAndText)
        }

        // navigate to edit flex family fragment when clicked
        manageFamily.setUltraSafeOnClickListener {
            val action = SettingsFragmentDirections.actionEditFlexFamilyFragment()
            findNavController().navigate(action)
            logNavigationItemEvent(EventPropertyValue.manageFamily)
        }

        // navigate to international call history fragment when clicked
        callHistory.setUltraSafeOnClickListener {
            val action = SettingsFragmentDirections.actionIntlCallHistoryFragment()
            findNavController().navigate(action)
            logNavigationItemEvent(EventPropertyValue.intlCalllHistory)
        }

        // navigate to billing history fragment when clicked
        transactionHistory.setUltraSafeOnClickListener {
            val action = SettingsFragmentDirections.actionBillingHistoryFragment()
            findNavController().navigate(action)
            logNavigationItemEvent(EventPropertyValue.transactionHistory)
        }

        // navigate to change device selection unless SIM actions are disabled
        changeDevice.setOnClickListener {
            // The same isSimActionsDisabled flag gates the change device, order SIM and activate
            // SIM rows, and a null value lets each of them proceed.
            if (LaunchDarklyManager.getInstance().isSimActionsDisabled.value == true) {
                showPreventedActionWarning()
            } else {
                val action = SettingsFragmentDirections.actionChangeDeviceSelectionFragment()
                findNavController().navigate(action)
                logNavigationItemEvent(EventPropertyValue.orderSim)
            }
        }

        // show eSIM replacement modal or navigate to SIM order unless SIM actions are disabled
        orderSim.setOnClickListener {
            if (LaunchDarklyManager.getInstance().isSimActionsDisabled.value == true) {
                showPreventedActionWarning()
            } else {
                // Read once at click time; true opens the eSIM replacement modal, while false or
                // null takes the SIM order route, and the event below is logged in both branches.
                val isReplacementAllowed = settingsViewModel.isEsimReplacementAllowed.value
                if (isReplacementAllowed == true) {
                    // Shown in the child fragment manager with an empty tag, so it is tied to this
                    // fragment's lifecycle.
                    InfoModalFragment
                        .newInstance(InfoModalType.ESIM_REPLACEMENT_INIT)
                        .show(childFragmentManager, "")
                } else {
                    val action = SettingsFragmentDirections.actionReplacementSimOrderFragment()
                    findNavController().navigateSafe(action)
                }
                logNavigationItemEvent(EventPropertyValue.orderSim)
            }
        }

        // navigate to SIM activation unless SIM actions are disabled
        activateSim.setOnClickListener {
            if (LaunchDarklyManager.getInstance().isSimActionsDisabled.value == true) {
                showPreventedActionWarning()
            } else {
                val action = SettingsFragmentDirections.actionReplacementSimActivateFragment()
                findNavController().navigate(action)
                logNavigationItemEvent(EventPropertyValue.activateSim)
            }
        }

        // navigates to referral entry when requested from another tab.
        settingsViewModel.rafFromDashboardTab.observe(viewLifecycleOwner) {
            it?.let {
                if (it) {
                    // Navigates by destination id rather than through a generated directions
                    // action like the referral row does.
                    findNavController().navigate(R.id.referralWebViewFragment)
                    settingsViewModel.rafFromDashboardTab.value = false
                    logNavigationItemEvent(EventPropertyValue.referral)
                }
            }
        }

        // navigates to autorenewal when requested from another tab.
        settingsViewModel.autoRenewalFromSettingsTab.observe(viewLifecycleOwner) {
            it?.let {
                if (it) {
                    val action = SettingsFragmentDirections.actionEditAutoRechargeFragment()
                    findNavController().navigate(action)
                    settingsViewModel.autoRenewalFromSettingsTab.value = false
                    logNavigationItemEvent(EventPropertyValue.autoRecharge)
                }
            }
        }

        // starts live-chat when requested from another tab.
        settingsViewModel.supportFromSettingsTab.observe(viewLifecycleOwner) {
            it?.let {
                if (it) {
                    // mainActivity is inherited; the flag is reset right after chat starts so a
                    // later re-observation does not start it again.
                    mainActivity.startLiveChat()
                    settingsViewModel.supportFromSettingsTab.value = false
                    logNavigationItemEvent(EventPropertyValue.support)
                }
            }

        }

        // navigates to payment methods when requested from another tab.
        settingsViewModel.paymentFromSettingsTab.observe(viewLifecycleOwner) {
            it?.let {
                if (it) {
                    val action = SettingsFragmentDirections.actionAddPaymentFragment()
                    findNavController().navigate(action)
                    settingsViewModel.paymentFromSettingsTab.value = false
                    logNavigationItemEvent(EventPropertyValue.paymentMethod)
                }
            }
        }

        // navigates to transactions history when requested from another tab.
        settingsViewModel.transactionsFromSettingsTab.observe(viewLifecycleOwner) {
            it?.let {
                if (it) {
                    val action = SettingsFragmentDirections.actionBillingHistoryFragment()
                    findNavController().navigate(action)
                    settingsViewModel.transactionsFromSettingsTab.value = false
                    logNavigationItemEvent(EventPropertyValue.transactionHistory)
                }
            }
        }
    }

    /**
     * Requesting an options menu here makes the framework call onCreateOptionsMenu and
     * onOptionsItemSelected for this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    /**
     * Reads the selected tab from the activity-scoped MainActivityViewModel; for example, with
     * selectedTab = MANAGE_PLAN, isPlanInfo is true and settings_menu is not inflated, while any
     * tab other than MANAGE_PLAN or CUSTOMIZE_PLAN gets its items.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val mainActivityViewModel =
            ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]

        val isPlanInfo = when (mainActivityViewModel.selectedTab) {
            SelectedTab.MANAGE_PLAN,
            SelectedTab.CUSTOMIZE_PLAN -> true

            else -> false
        }

        if (!isPlanInfo) {
            inflater.inflate(R.menu.settings_menu, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Matches the item by its title against the localized Chat string instead of by id, so it
        // depends on the menu title equalling that string in the current language; the super
        // result is always returned, so the item is not reported as consumed here.
        if (item.title == getString(R.string.Chat)) {
            mainActivity.startLiveChat()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Builder creates toolbar with specified params
     */
    override fun builder(): FragmentToolbar {
        // After building the toolbar config, apply sets the title on the binding's toolbar and
        // installs it as the support action bar, which is where the options menu items appear;
        // this reads binding, so it must run while the view exists, and the cast throws if the
        // host is not an AppCompatActivity.
        return FragmentToolbar.Builder()
            .withId(R.id.toolbarSettingsWithHelp)
            .withTitle(getString(R.string.AccountSettings))
            .build().apply {
                // setup action bar
                toolbarSettingsWithHelp.title = getString(R.string.AccountSettings)
                (activity as AppCompatActivity).setSupportActionBar(toolbarSettingsWithHelp)
            }
    }

    /**
     * This screen does nothing on reloadData; refetching of settings data here happens only in the
     * reloadAfterPurchase observer.
     */
    override fun reloadData() {
        // noop
    }

    /**
     * Every navigation event is reported with EventPropertyValue.account as the second value, and
     * only the destination varies per row.
     */
    private fun logNavigationItemEvent(destination: EventPropertyValue) {
        AccountManagementTrackingManager.clickNavigationItem(destination, EventPropertyValue.account)
    }

    /**
     * The message and button text come from LaunchDarklyManager when non-null and fall back to
     * local strings otherwise, while the title is always the local blocked-function string.
     */
    private fun showPreventedActionWarning() {
        val message = LaunchDarklyManager.getInstance().errorAlertMessage ?: resources.getString(R.string.function_temporary_blocked_text)
        val actionButton = LaunchDarklyManager.getInstance().errorAlertButton ?: resources.getString(R.string.Continue)
        showGenericInfoModal(
            title = resources.getString(R.string.function_temporary_blocked_title),
            desc = message,
            primaryButtonTitle = actionButton
        )
    }
}
