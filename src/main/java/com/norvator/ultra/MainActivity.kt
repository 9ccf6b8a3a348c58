/*
 * Hosts the app after the splash: a login navigation host while signed out and one navigation host
 * per bottom tab while signed in, swapped by observing MainActivityViewModel.authenticationState.
 * Incoming intents (launcher shortcuts, push extras, review links and deep-link URIs) become
 * values on view-model LiveData, and observers set up in onCreate turn them into tab switches and
 * navigation. Tabs are shown by toggling wrapper visibility, so each tab's host keeps its own back
 * stack. Pushes received in the foreground appear as a self-hiding card, and update and
 * maintenance flags cover the app with a blocking dialog. Fragments call its public helpers for
 * dialogs, links and tab changes.
 */
package com.norvator.ultra

import android.Manifest
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.livechatinc.inappchat.ChatWindowActivity
import com.norvator.ultra.baseFiles.defaultsAccess.PreferencesAccessHelper
import com.norvator.ultra.databinding.ActivityMainBinding
import com.norvator.ultra.fragments.dashboard.AppReviewBottomSheetFragment
import com.norvator.ultra.fragments.dashboard.LogoutObserver
import com.norvator.ultra.fragments.popups.FragmentAccountSuspended
import com.norvator.ultra.fragments.popups.MaintenanceFragment
import com.norvator.ultra.fragments.popups.UpdateFragment
import com.norvator.ultra.fragments.settings.kPhoneNumber
import com.norvator.ultra.fragments.settings.replacementsim.IpHandlingInfoFragment
import com.norvator.ultra.keychain.UltraKeychainManager
import com.norvator.ultra.misc.AppPathComponents
import com.norvator.ultra.notification.NotificationService
import com.norvator.ultra.tracking.AccountManagementTrackingManager
import com.norvator.ultra.tracking.TrackingManager
import com.norvator.ultra.tracking.UltraInAppNotificationClickListener
import com.norvator.ultra.tracking.UltraInAppNotificationErrorListener
import com.norvator.ultra.tracking.UltraInAppNotificationImpressionListener
import com.norvator.ultra.viewmodels.AuthenticationState
import com.norvator.ultra.viewmodels.DeepLinkState
import com.norvator.ultra.viewmodels.LoginViewModel
import com.norvator.ultra.viewmodels.MainActivityViewModel
import com.norvator.ultra.viewmodels.customize_plan.CustomizePlanViewModel
import com.norvator.ultra.viewmodels.dashboard.DashboardViewModel
import com.norvator.ultra.viewmodels.data.DataLayerManager
import com.norvator.ultra.viewmodels.data.IPBlockingStatus
import com.norvator.ultra.viewmodels.data.LaunchDarklyManager
import com.norvator.ultra.viewmodels.data.UltraRemoteConfigManager
import com.norvator.ultra.viewmodels.manage_plan.ManagePlanViewModel
import com.norvator.ultra.viewmodels.payment.PaymentViewModel
import com.norvator.ultra.viewmodels.settings.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * First path segments of review links; handleIntent checks these before any other deep-link
 * parsing, and each one ends the handling.
 */
private const val LINK_APP_REVIEW = "appreview"
private const val LINK_SKIP_REVIEW_SLIDE = "skipreview_slide"
private const val LINK_SKIP_REVIEW = "skipreview"
const val kT = "/t/"
const val kAccount = "account"
const val kAuto = "auto"
const val kData = "data"
const val kPaymentMethod = "payment_method"
const val kPlans = "plans"
const val kRefer = "raf"
const val kSummary = "summary"
const val kSupport = "support"
const val kTransactionHistory = "transaction_history"
/**
 * Key of the intent extra and of the push data entry that carries a ShortcutAction value;
 * handleIntent reads it before looking at the URI.
 */
const val kNorvator_shortcut = "norvator.shortcut"

/**
 * Preference key of the colour theme chosen in settings (an AppCompatDelegate night mode).
 */
private const val kAppAppearance = "app_appearance"

/**
 * How long an in-app notification card stays up before it hides itself.
 */
private const val IN_APP_MESSAGE_MS = 5000L

/**
 * Firebase In-App Messaging keeps its listeners for the process: the first activity adds them.
 */
private var inAppListenersAdded = false

/**
 * The app's one activity once the splash is done: the login host while nobody is logged in, and
 * one navigation host per bottom tab afterwards.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    /**
     * Hilt injects it during super.onCreate, so onCreate can use it right after that call.
     */
    @Inject
    lateinit var dataLayerManager: DataLayerManager

    /**
     * Assigned in onCreate, before any observer or helper reads a view through it.
     */
    lateinit var binding: ActivityMainBinding

    val navigation get() = binding.navigation

    /**
     * Hides the in-app notification card; assigned when the first card shows.
     */
    lateinit var uiTimer: Timer

    /**
     * A deep link that arrived before the account was loaded; the dashboard takes it over then.
     */
    var appPathToSwitch: AppPathComponents? = null

    /**
     * Both come from ViewModelProvider(this), so they survive configuration changes with this
     * activity.
     */
    private lateinit var viewModel: MainActivityViewModel
    private lateinit var loginViewModel: LoginViewModel

    /**
     * Activity-scoped and created on first access; building the LogoutObserver in onCreate reads
     * all four, so they all exist from then on.
     */
    private val dashboardViewModel: DashboardViewModel by ViewModelLazy(
        DashboardViewModel::class, ViewModelStoreLambda(this), ViewModelFactoryLambda(this), CreationExtrasLambda(null, this)
    )
    private val managePlanViewModel: ManagePlanViewModel by ViewModelLazy(
        ManagePlanViewModel::class, ViewModelStoreLambda(this), ViewModelFactoryLambda(this), CreationExtrasLambda(null, this)
    )
    private val customizePlanViewModel: CustomizePlanViewModel by ViewModelLazy(
        CustomizePlanViewModel::class, ViewModelStoreLambda(this), ViewModelFactoryLambda(this), CreationExtrasLambda(null, this)
    )
    private val settingsViewModel: SettingsViewModel by ViewModelLazy(
        SettingsViewModel::class, ViewModelStoreLambda(this), ViewModelFactoryLambda(this), CreationExtrasLambda(null, this)
    )

    /**
     * Stays null until initializePlacesSdkClient runs, and getPlacesClient returns null until
     * then.
     */
    private var placesClient: PlacesClient? = null
    /**
     * Kept so repeated triggers don't stack a second copy; each is set back to null only by its
     * dismiss function.
     */
    private var suspendedModal: FragmentAccountSuspended? = null
    private var ipHandlingDialog: IpHandlingInfoFragment? = null
    private var blockingModal: DialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied before inflating so the layout uses the stored theme; null keeps the default
        // night mode.
        getAppAppearance()?.let { AppCompatDelegate.setDefaultNightMode(it) }

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setMainStatusBarColor()

        // The context is set before IP fingerprinting starts, which gets the activity as well.
        dataLayerManager.setContext(this)
        dataLayerManager.setupIpFingerprinting(this)
        UltraRemoteConfigManager.getInstance().initialize(this)
        viewModel = ViewModelProvider(this)[MainActivityViewModel::class.java]
        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        // The tutorial is re-checked whenever its state changes, as well as from showLogin.
        loginViewModel.tutorialState.observe(this) { showTutorialIfNotPresented() }

        // Menu item ids are mapped back to tabs through getTabId; an unknown id shows nothing, yet
        // returning true still lets the item appear selected.
        binding.navigation.setOnItemSelectedListener { item ->
            SelectedTab.values().firstOrNull { it.getTabId() == item.itemId }?.let {
                showTab(it)
                AccountManagementTrackingManager.clickTabBarNavigation(it.analyticsDestination)
            }
            true
        }
        BottomSheetBehavior.from(binding.fragmentSuccess.root).addBottomSheetCallback(BottomSheetNoOpCallback())

        // Two observers on the same state: this one swaps the login and tab hosts, and the
        // LogoutObserver gets the tab view models.
        viewModel.authenticationState.observe(this) { state ->
            if (state == AuthenticationState.AUTHENTICATED) showLoggedIn() else showLogin()
        }
        viewModel.authenticationState.observe(
            this, LogoutObserver(dashboardViewModel, managePlanViewModel, customizePlanViewModel, settingsViewModel)
        )
        dataLayerManager.authenticationFailed.observe(this) { failed ->
            // A failed login posts it too; consumed at once so a later session doesn't log out on it.
            if (failed == true) {
                // Reset to false inside the observer, so the resulting call back with false does
                // nothing.
                dataLayerManager.authenticationFailed.value = false
                if (viewModel.authenticationState.value == AuthenticationState.AUTHENTICATED) viewModel.handleLogout()
            }
        }
        // The dialog opens once for PENDING or BLOCKED; later statuses don't close it, and it can
        // open again only after dismissIpHandlingInfoDialog clears the field.
        dataLayerManager.ipBlockingStatus.observe(this) { status ->
            if (status == IPBlockingStatus.PENDING || status == IPBlockingStatus.BLOCKED) {
                if (ipHandlingDialog == null) {
                    ipHandlingDialog = IpHandlingInfoFragment().also {
                        it.show(supportFragmentManager, IpHandlingInfoFragment::class.java.simpleName)
                    }
                }
            }
        }
        // Each app path is acted on once.
        viewModel.appPathComponents.observe(this) { components ->
            if (components != null) {
                // Set to null before acting, so a resubscribing observer (after a rotation)
                // doesn't repeat the navigation; the null that comes back is ignored.
                viewModel.appPathComponents.value = null
                // switchTo creates the tab's host with commitNow, so the NavController is found on
                // the next line and navigates inside that tab.
                switchTo(components.tab)
                components.getNavDirection()?.let { navControllerOf(components.tab)?.navigate(it) }
            }
        }
        viewModel.isAutoLoginCalled.observe(this) {
            // An auto-login becomes the RESET_PASSWORD deep-link state for other observers of
            // isDeepLink.
            if (it == true) viewModel.isDeepLink.value = DeepLinkState.RESET_PASSWORD
        }
        LaunchDarklyManager.getInstance().isUpdateRequired.observe(this) {
            // A false value leaves an update screen that is already shown in place; only
            // maintenance is closed again below.
            if (it == true) showBlockingModal(UpdateFragment())
        }
        LaunchDarklyManager.getInstance().isMaintenance.observe(this) {
            if (it == true) {
                showBlockingModal(MaintenanceFragment())
            } else if (blockingModal is MaintenanceFragment) {
                // Maintenance is over: the screens load again (their observers of the flag).
                blockingModal?.dismissAllowingStateLoss()
                blockingModal = null
            }
        }

        setUpPush()
        // Runs after every observer is registered, so values the intent sets are handled by them.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the newest intent and not the one that first started
        // the activity.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun setUpPush() {
        // Notification channels exist from API 26, and on those versions a notification needs one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = getString(R.string.default_notification_channel_id)
            getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                ExternalSyntheticApiModelOutline0.newNotificationChannel(
                    channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenCompleteListener())
        // The listener has a single slot, so each onCreate replaces the object registered by an
        // earlier instance.
        NotificationService.notificationReceivedListener.setOnNotificationReceivedListener(
            object : NotificationReceivedListener.OnNotificationReceivedListener {
                override fun onNotificationReceived(bundle: RemoteMessage?) {
                    // Messages without a notification part, such as data-only pushes, show no
                    // card.
                    val notification = bundle?.notification ?: return
                    // Views may only be changed on the main thread, so the card is shown through
                    // runOnUiThread.
                    runOnUiThread {
                        showInAppMessage(notification.title, notification.body, bundle.data[kNorvator_shortcut], false)
                    }
                }
            })
        // The flag is a top-level variable, so a recreated activity doesn't add a second set of
        // listeners to the process-wide instance.
        if (!inAppListenersAdded) FirebaseInAppMessaging.getInstance().apply {
            addClickListener(UltraInAppNotificationClickListener())
            addImpressionListener(UltraInAppNotificationImpressionListener())
            addDisplayErrorListener(UltraInAppNotificationErrorListener())
            inAppListenersAdded = true
        }
    }

    /**
     * Shows the notification card; it hides itself after IN_APP_MESSAGE_MS or when swiped, and a
     * tap runs the shortcut it carries or asks for the notification permission.
     */
    private fun showInAppMessage(title: String?, body: String?, shortcut: String?, isPermissionAsk: Boolean) {
        binding.notificationTitle.text = title
        binding.notificationBody.text = body
        // The warning line shows only when the card asks for the notification permission.
        binding.notificationWarning.visibility = if (isPermissionAsk) View.VISIBLE else View.GONE
        val card = binding.inAppMessage
        val hide = AnimationUtils.loadAnimation(this, android.R.anim.fade_out)
        card.setOnTouchListener(
            InAppSwipeListener(
                this, card,
                AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right),
                AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right), hide, shortcut, isPermissionAsk
            )
        )
        card.visibility = View.VISIBLE
        // A cancelled Timer can't schedule again, so the previous card's timer is cancelled (its
        // countdown must not hide this card early) and a new one is made.
        if (this::uiTimer.isInitialized) uiTimer.cancel()
        uiTimer = Timer()
        uiTimer.schedule(object : TimerTask() {
            override fun run() {
                // The task runs on the Timer's own thread, so the view change goes back through
                // runOnUiThread.
                runOnUiThread { card.visibility = View.GONE }
            }
        }, IN_APP_MESSAGE_MS)
    }

    /**
     * Reads a deep link (DeepLinkActivity), a push (PushActivity, extra "isPush") or a launcher
     * shortcut (extra kNorvator_shortcut) and leads where it says.
     */
    private fun handleIntent(intent: Intent?) {
        // A null intent does nothing.
        intent ?: return
        // Launcher shortcuts and pushes carry the shortcut as an extra.
        intent.getStringExtra(kNorvator_shortcut)?.let {
            shortcutAction(it)
            return
        }
        // An intent without extras of interest and without a URI ends here.
        val data = intent.data ?: return
        val segments = data.pathSegments
        // Example: a URI whose path is "/appreview" starts the review flow and nothing else is
        // parsed.
        when (segments.firstOrNull()) {
            LINK_APP_REVIEW -> {
                launchAppReview()
                return
            }
            LINK_SKIP_REVIEW_SLIDE -> {
                TrackingManager.getInstance().markReviewActionSkipped()
                AppReviewBottomSheetFragment().show(supportFragmentManager, AppReviewBottomSheetFragment::class.java.simpleName)
                return
            }
            LINK_SKIP_REVIEW -> {
                TrackingManager.getInstance().markReviewActionSkipped()
                viewModel.isSkipReview.value = true
                return
            }
        }
        // A bare key ("plans", "raf"...); "account/billing" and longer paths are app paths.
        DeepLinkState.values().firstOrNull { segments.size == 1 && it.path == segments[0] }?.let {
            if (it != DeepLinkState.RESET_PASSWORD) {
                viewModel.isDeepLink.value = it
                return
            }
        }
        val params = HashMap<String, String>()
        // For a name that appears more than once, getQueryParameter gives the first value; names
        // with no value are left out.
        data.queryParameterNames.forEach { name -> data.getQueryParameter(name)?.let { params[name] = it } }
        // Example: "account/billing?x=1" becomes segments ["account", "billing"] with params
        // {x=1}.
        val components = AppPathComponents(segments, params)
        val token = components.token
        // A change-password link carrying a token logs the user in with it whatever the current
        // session is.
        if (components.isChangePassword() && token != null) {
            viewModel.autoLoginUser(token, isSetNewPassword = true)
        } else if (viewModel.authenticationState.value == AuthenticationState.AUTHENTICATED && dataLayerManager.getAccountValue() != null) {
            viewModel.appPathComponents.value = components
        } else {
            appPathToSwitch = components
        }
    }

    /**
     * Uses the Play In-App Review API.
     */
    private fun launchAppReview() {
        val manager = ReviewManagerFactory.create(this)
        manager.requestReviewFlow().addOnSuccessListener { reviewInfo ->
            manager.launchReviewFlow(this, reviewInfo).addOnSuccessListener { ReviewSuccessCallback(it) }
            // Marked completed once the review request succeeds, whether or not the review dialog
            // is then shown.
            TrackingManager.getInstance().markReviewActionCompleted()
        }
    }

    /**
     * Runs a launcher shortcut or a shortcut carried by a notification (ShortcutAction values) as
     * the deep link of the same target, which the dashboard's DeepLinkObserver follows once it
     * shows (at once when logged in, after the login otherwise).
     */
    fun shortcutAction(shortcut: String) {
        // Example: "my_plan" sets PLANS; a string that matches no ShortcutAction returns and
        // leaves isDeepLink unchanged.
        viewModel.isDeepLink.value = when (shortcut) {
            ShortcutAction.DATA_USAGE.value -> DeepLinkState.SUMMARY
            ShortcutAction.ADD_ON.value -> DeepLinkState.DATA
            ShortcutAction.MY_PLAN.value -> DeepLinkState.PLANS
            ShortcutAction.REFER_FRIEND.value -> DeepLinkState.RAF
            ShortcutAction.AUTO_RECHARGE.value -> DeepLinkState.AUTO
            else -> return
        }
    }

    /**
     * Asks for POST_NOTIFICATIONS on API 33 and later, where it is a runtime permission.
     */
    fun askForNotificationsPermissions() {
        val keychain = UltraKeychainManager.getInstance()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && keychain.getNotificationsAsked() != true &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            // The flag is stored before the request, so the user is asked at most once from here,
            // even after a denial.
            keychain.setNotificationsAsked(true)
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
        }
    }

    /**
     * Login host while nobody is logged in. A fresh host each time, so a logout starts over.
     */
    private fun showLogin() {
        // Clears every tab host in one transaction, so the next login builds them all again.
        binding.container.visibility = View.GONE
        binding.loginContainer.visibility = View.VISIBLE
        val fragments = supportFragmentManager
        val transaction = fragments.beginTransaction()
        SelectedTab.values().forEach { tab -> fragments.findFragmentById(sectionOf(tab))?.let { transaction.remove(it) } }
        if (fragments.findFragmentById(R.id.section_login) == null) {
            transaction.replace(R.id.section_login, NavHostFragment.create(R.xml.login_navigation))
        }
        // commitNow runs the transaction at once, so showTutorialIfNotPresented finds the login
        // host right after.
        transaction.commitNow()
        // The suspended modal's Log Out leads here; it goes with the session.
        dismissSuspendedModal()
        showTutorialIfNotPresented()
    }

    /**
     * On a first launch the tutorial opens over the splash or login screen; TutorialTreeFragment
     * closes it to the login screen and marks it presented.
     */
    private fun showTutorialIfNotPresented() {
        // Returns when there is no login host, which is the signed-in case.
        val login = supportFragmentManager.findFragmentById(R.id.section_login) as? NavHostFragment ?: return
        val current = login.navController.currentDestination?.id
        // Only from the splash or login destination, so other login screens aren't interrupted.
        if (loginViewModel.tutorialState.value == LoginViewModel.TutorialState.NOT_PRESENTED &&
            (current == R.id.splashFragment || current == R.id.loginFragment)
        ) {
            login.navController.navigate(R.id.tutorialOneFragment)
        }
    }

    private fun showLoggedIn() {
        binding.loginContainer.visibility = View.GONE
        binding.container.visibility = View.VISIBLE
        binding.navigation.visibility = View.VISIBLE
        val fragments = supportFragmentManager
        // The login host is removed synchronously before the tab hosts are shown.
        fragments.findFragmentById(R.id.section_login)?.let { fragments.beginTransaction().remove(it).commitNow() }
        // A missing dashboard host means a fresh session, which opens on the dashboard; otherwise
        // the hosts already exist and the last selected tab comes back.
        if (fragments.findFragmentById(sectionOf(SelectedTab.DASHBOARD)) == null) {
            appPathToSwitch?.let { if (it.tab != SelectedTab.DASHBOARD) viewModel.selectedTab = it.tab }
            switchTo(SelectedTab.DASHBOARD)
        } else {
            switchTo(viewModel.selectedTab)
        }
        // The plans and balances tabs start with the session, as in a tab host: the checkouts the
        // dashboard opens (renew, top-ups) read the view models their screens fill.
        listOf(SelectedTab.MANAGE_PLAN, SelectedTab.CUSTOMIZE_PLAN).forEach { tab ->
            if (fragments.findFragmentById(sectionOf(tab)) == null) {
                // Built even if never shown; commitNow keeps them ready before anything reads
                // their view models.
                fragments.beginTransaction().replace(sectionOf(tab), NavHostFragment.create(graphOf(tab))).commitNow()
            }
        }
    }

    /**
     * These three mappings are exhaustive when-expressions, so a new SelectedTab constant needs a
     * branch in each to compile.
     */
    private fun sectionOf(tab: SelectedTab) = when (tab) {
        SelectedTab.DASHBOARD -> R.id.section_dashboard
        SelectedTab.MANAGE_PLAN -> R.id.section_manage
        SelectedTab.CUSTOMIZE_PLAN -> R.id.section_customize
        SelectedTab.SETTINGS -> R.id.section_settings
    }

    private fun wrapperOf(tab: SelectedTab): View = when (tab) {
        SelectedTab.DASHBOARD -> binding.sectionDashboardWrapper
        SelectedTab.MANAGE_PLAN -> binding.sectionManageWrapper
        SelectedTab.CUSTOMIZE_PLAN -> binding.sectionCustomizeWrapper
        SelectedTab.SETTINGS -> binding.sectionSettingsWrapper
    }

    private fun graphOf(tab: SelectedTab) = when (tab) {
        SelectedTab.DASHBOARD -> R.xml.dashboard_navigation
        SelectedTab.MANAGE_PLAN -> R.xml.manage_plan_navigation
        SelectedTab.CUSTOMIZE_PLAN -> R.xml.customize_navigation
        SelectedTab.SETTINGS -> R.xml.settings_navigation
    }

    /**
     * Shows the tab's section, creating its navigation host the first time.
     */
    private fun showTab(tab: SelectedTab) {
        // Remembered for showLoggedIn and onSupportNavigateUp.
        viewModel.selectedTab = tab
        val fragments = supportFragmentManager
        if (fragments.findFragmentById(sectionOf(tab)) == null) {
            // A host is created once and then kept, so coming back to a tab shows the screens it
            // had.
            fragments.beginTransaction().replace(sectionOf(tab), NavHostFragment.create(graphOf(tab))).commitNow()
        }
        // The shown tab's host takes the back key (its NavController pops its own screens).
        fragments.beginTransaction().setPrimaryNavigationFragment(fragments.findFragmentById(sectionOf(tab))).commitNow()
        // Only the chosen tab's wrapper is visible; the other hosts stay attached but hidden.
        SelectedTab.values().forEach { wrapperOf(it).visibility = if (it == tab) View.VISIBLE else View.GONE }
    }

    private fun switchTo(tab: SelectedTab) {
        // Changing the selection goes through the item listener, which shows the tab and logs the
        // tab click; an already selected tab is shown directly, with no click logged.
        if (binding.navigation.selectedItemId != tab.getTabId()) {
            binding.navigation.selectedItemId = tab.getTabId()
        } else {
            showTab(tab)
        }
    }

    /**
     * Null when the tab's host hasn't been created yet.
     */
    private fun navControllerOf(tab: SelectedTab): NavController? =
        (supportFragmentManager.findFragmentById(sectionOf(tab)) as? NavHostFragment)?.navController

    /** The toolbars' Up arrow goes back within the shown tab. */
    override fun onSupportNavigateUp() = navControllerOf(viewModel.selectedTab)?.navigateUp() == true || super.onSupportNavigateUp()

    /**
     * Public tab switches for fragments; each goes through switchTo, so the bottom bar and the
     * visible section stay in step.
     */
    fun switchToDashboard() = switchTo(SelectedTab.DASHBOARD)

    fun switchToPlans() = switchTo(SelectedTab.MANAGE_PLAN)

    fun switchToSettings() = switchTo(SelectedTab.SETTINGS)

    /**
     * Highlights a tab without leaving the current section, for screens of another tab opened
     * from the dashboard.
     */
    fun overrideCustomizeTab() = highlightTab(SelectedTab.CUSTOMIZE_PLAN)

    fun overrideSettingsTab() = highlightTab(SelectedTab.SETTINGS)

    private fun highlightTab(tab: SelectedTab) {
        // Only the menu item is checked: selectedTab and the visible wrapper don't change.
        binding.navigation.menu.findItem(tab.getTabId())?.isChecked = true
    }

    /**
     * The tab is switched first, then a flag is set in the activity-scoped SettingsViewModel; the
     * four functions below follow the same order with their own flags.
     */
    fun openRAF() {
        switchToSettings()
        settingsViewModel.rafFromDashboardTab.value = true
    }

    fun openAutoRenewal() {
        switchToSettings()
        settingsViewModel.autoRenewalFromSettingsTab.value = true
    }

    fun openPaymentMethod() {
        switchToSettings()
        settingsViewModel.paymentFromSettingsTab.value = true
    }

    fun openTransactions() {
        switchToSettings()
        settingsViewModel.transactionsFromSettingsTab.value = true
    }

    fun openSupport() {
        switchToSettings()
        settingsViewModel.supportFromSettingsTab.value = true
    }

    fun openData() {
        // Goes through the appPathComponents observer, which switches tab and navigates.
        viewModel.appPathComponents.value = AppPathComponents(DeepLinkState.DATA)
    }

    fun openURL(url: String) {
        // Opens the URL in whatever app handles ACTION_VIEW; with no such app startActivity throws
        // ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun openPrivacyPolicy() = openURL(getString(R.string.privacy_policy_url))

    fun openEulaTerms() = openURL(getString(R.string.eula_terms_url))

    fun openPlansTermsAndConditions() = openURL(getString(R.string.plans_terms_url))

    fun openRecoveryFee() = openURL(getString(R.string.recovery_fee_url))

    fun openTaxesAndSurcharges() = openURL(getString(R.string.taxes_surcharges_url))

    fun openWiFiCallDetails() = openURL(getString(R.string.wifi_calling_url))

    /**
     * The package name fills the placeholder in the store URL string.
     */
    fun openPlayStore() = openURL(getString(R.string.play_store_url, packageName))

    fun sendReviewEmail() {
        // ACTION_SENDTO with a mailto URI is offered only to email apps.
        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.review_email))))
    }

    fun startLiveChat() {
        val intent = Intent(this, ChatWindowActivity::class.java)
        intent.putExtra("KEY_LICENCE_NUMBER", getString(R.string.liveChatLicenseId))
        intent.putExtra("KEY_GROUP_ID", getString(R.string.liveChatGroupId))
        // Visitor details are the settings view model's current values, null if they haven't
        // loaded.
        intent.putExtra("KEY_VISITOR_NAME", settingsViewModel.name.value)
        intent.putExtra("KEY_VISITOR_EMAIL", settingsViewModel.email.value)
        intent.putExtra(kPhoneNumber, settingsViewModel.msisdn.value)
        startActivity(intent)
    }

    fun setAppAppearance(mode: Int) {
        // Stored before it is applied, so the next onCreate reads the same mode; AppCompat
        // recreates started activities when the mode changes.
        PreferencesAccessHelper(this).setDefaultsInt(kAppAppearance, mode)
        AppCompatDelegate.setDefaultNightMode(mode)
    }

    /**
     * Null until a theme is chosen, meaning the system's.
     */
    fun getAppAppearance(): Int? {
        val helper = PreferencesAccessHelper(this)
        // MODE_NIGHT_UNSPECIFIED is the default and stands for "not chosen".
        val mode = helper.getDefaultsInt(kAppAppearance, AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        return if (mode == AppCompatDelegate.MODE_NIGHT_UNSPECIFIED) null else mode
    }

    fun getPlacesClient(): PlacesClient? = placesClient

    fun initializePlacesSdkClient() {
        // Created at most once per activity instance; Places has to be initialized already, which
        // MainApplication does.
        if (placesClient == null) placesClient = Places.createClient(this)
    }

    fun setMainStatusBarColor() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.textColorPurple)
    }

    fun setDarkStatusBarColor() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.ultraDark)
    }

    fun hideSoftKeyboard(view: View) {
        getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showSoftKeyboard(view: View) {
        view.requestFocus()
        getSystemService(InputMethodManager::class.java)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun showSimpleAlertDialog(
        title: String?,
        message: String?,
        positive: String,
        onPositive: (() -> Unit)? = null,
        negative: String? = null,
        onNegative: (() -> Unit)? = null,
    ) {
        // The click lambdas are wrapped as OnClickListeners; a negative button is added only when
        // a label is given.
        showAlertDialog(
            title, message, positive, { _, _ -> onPositive?.invoke() },
            negative, if (negative == null) null else DialogInterface.OnClickListener { _, _ -> onNegative?.invoke() }
        )
    }

    fun showAlertDialog(
        title: String?,
        message: String?,
        positive: String?,
        onPositive: DialogInterface.OnClickListener?,
        negative: String?,
        onNegative: DialogInterface.OnClickListener?,
    ) {
        val builder = AlertDialog.Builder(this, R.style.AlertDialog).setMessage(message).setPositiveButton(positive, onPositive)
        // A null or empty title leaves the dialog without a title.
        if (!title.isNullOrEmpty()) builder.setTitle(title)
        if (negative != null) builder.setNegativeButton(negative, onNegative)
        builder.show()
    }

    fun showConfirmDialog(title: String?, message: String, button: String, listener: DialogInterface.OnClickListener) {
        // A single-button dialog through showAlertDialog.
        showAlertDialog(title, message, button, listener, null, null)
    }

    fun showLogoutUserDialog() {
        showSimpleAlertDialog(
            getString(R.string.are_you_sure), getString(R.string.logout_question), getString(R.string.Yes),
            { viewModel.handleLogout() }, getString(R.string.No)
        )
    }

    fun showSuspendedUserDialog() {
        // The dashboard is shown first, so the alert sits over it.
        switchToDashboard()
        showSimpleAlertDialog(getString(R.string.SuspendedUser), getString(R.string.Youraccountiscurrentlysuspendedfornonpayment__), getString(R.string.OK))
    }

    fun showSuspendedModal(simple: Boolean) {
        // The simple case shows a new alert on every call; the full-screen modal is shown only
        // while none is held.
        if (simple) {
            showSuspendedUserDialog()
        } else if (suspendedModal == null) {
            suspendedModal = FragmentAccountSuspended().also { it.show(supportFragmentManager, FragmentAccountSuspended::class.java.simpleName) }
        }
    }

    fun dismissSuspendedModal() {
        // Clearing the field lets a later call show the modal again.
        suspendedModal?.dismissAllowingStateLoss()
        suspendedModal = null
    }

    /**
     * Closes the success sheet of the activity layout.
     */
    fun dismissModal() {
        // The sheet is hidden through its BottomSheetBehavior.
        BottomSheetBehavior.from(binding.fragmentSuccess.root).state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Update and maintenance screens cover the app and can't be dismissed; one at a time.
     */
    private fun showBlockingModal(modal: DialogFragment) {
        // A dialog restored by the FragmentManager after recreation is found by tag and adopted,
        // so it isn't shown twice.
        blockingModal = blockingModal ?: supportFragmentManager.findFragmentByTag(modal::class.java.simpleName) as? DialogFragment
        // While any blocking modal is held, a new one isn't shown: with the update screen up,
        // maintenance stays hidden.
        if (blockingModal == null) {
            blockingModal = modal
            modal.show(supportFragmentManager, modal::class.java.simpleName)
        }
    }

    fun showAalUnavailableDialog() {
        showSimpleAlertDialog(
            getString(R.string.function_temporary_blocked_title), getString(R.string.function_temporary_blocked_text), getString(R.string.OK)
        )
    }

    fun showRemovePaymentDialog() {
        // PaymentViewModel is fetched at click time from the activity's store.
        showSimpleAlertDialog(
            getString(R.string.are_you_sure), getString(R.string.remove_payment_question), getString(R.string.Yes),
            { ViewModelProvider(this)[PaymentViewModel::class.java].removeBillingInfo() }, getString(R.string.No)
        )
    }

    fun showPromoteFamilyMemberDialog(accountId: String?) {
        showSimpleAlertDialog(
            getString(R.string.are_you_sure), getString(R.string.promote_member_question), getString(R.string.Yes),
            { accountId?.let { settingsViewModel.postFamilyMemberUpgrade(it) } }, getString(R.string.No)
        )
    }

    fun showRemoveFamilyMemberDialog(accountId: String?) {
        showSimpleAlertDialog(
            getString(R.string.are_you_sure), getString(R.string.remove_member_question), getString(R.string.Yes),
            { accountId?.let { settingsViewModel.removeFamilyMember(it) } }, getString(R.string.No)
        )
    }

    fun dismissIpHandlingInfoDialog() {
        ipHandlingDialog?.dismissAllowingStateLoss()
        // Clearing the field lets a later PENDING or BLOCKED status show the dialog again.
        ipHandlingDialog = null
    }
}
