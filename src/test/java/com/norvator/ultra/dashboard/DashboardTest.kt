/*
 * Drives the dashboard of a logged-in MainActivity under Robolectric and checks what it shows and
 * where its controls lead. Each test starts through login, which stores the ActivityController in
 * main. The activity and dash getters re-read main on every use, so they reach whatever fragment
 * is on screen now. Server answers are changed with AppHarness.stub: either in the before lambda,
 * so the first account load sees them, or after a load followed by a refresh. Links enter through
 * openLink, and add-on tiles are checked by opensAddOnScreen, which returns to the dashboard so
 * that calls can follow one another.
 */
package com.norvator.ultra.dashboard

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norvator.ultra.AppHarness
import com.norvator.ultra.AppTestRunner
import com.norvator.ultra.DeepLinkActivity
import com.norvator.ultra.MainActivity
import com.norvator.ultra.PushActivity
import com.norvator.ultra.R
import com.norvator.ultra.fragments.dashboard.AppReviewBottomSheetFragment
import com.norvator.ultra.fragments.dashboard.DashboardFragment
import com.norvator.ultra.fragments.popups.GenericInfoModalDialogFragment
import com.norvator.ultra.viewmodels.MainActivityViewModel
import com.norvator.ultra.viewmodels.customize_plan.AddOnType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class DashboardTest {

    /**
     * Set by login or by a direct launch. Every getter and helper below reads it, so a test must
     * assign it before touching the screen.
     */
    private lateinit var main: ActivityController<MainActivity>
    private val activity get() = main.get()
    /**
     * Casts whatever fragment is current, so it throws a ClassCastException while another screen
     * is on top. Callers wait for the dashboard first.
     */
    private val dash get() = AppHarness.currentFragment(activity) as DashboardFragment
    /**
     * requireViewById throws rather than returning null, so a missing id fails the test at the
     * lookup.
     */
    private fun v(id: Int): View = dash.requireView().requireViewById<View>(id)
    private fun text(id: Int) = (v(id) as TextView).text.toString()
    /**
     * True only when every given text is among the visible texts under the dashboard's view. Order
     * does not matter.
     */
    private fun shown(vararg texts: String) = AppHarness.visibleTexts(dash.requireView()).containsAll(texts.toList())

    /**
     * The before lambda goes to the harness along with the credentials. The tests use it to stub
     * server answers before the first account load.
     */
    private fun login(msisdn: String = AppHarness.MSISDN, password: String = AppHarness.PASSWORD, before: () -> Unit = {}) {
        main = AppHarness.launchLoggedIn(msisdn, password, before)
    }

    /** Sends a link the way the system does: DeepLinkActivity (or PushActivity) hands it on to the running MainActivity. */
    private fun openLink(path: String, via: Class<out Activity> = DeepLinkActivity::class.java) {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.norvator.example/$path"))
        // setup() runs the forwarding activity through its lifecycle. The intent it starts is read
        // back from its shadow rather than launched, then handed to the existing MainActivity as a
        // new intent.
        val next = shadowOf(Robolectric.buildActivity(via, link).setup().get()).nextStartedActivity
        main.newIntent(next)
        // Lets the main looper run, so the navigation caused by the link has happened when
        // openLink returns.
        AppHarness.idle()
    }

    @Test
    fun dashboardShowsTheAccountFromTheServer() {
        login()
        AppHarness.waitFor("balances and plan") { shown("Hi Alice", "(555) 010-0001", "$12.50", "$10.00", "$5.00", "Mexico", "GLOBE", "Single Month", "$49/mo") }
        assertEquals("Unlimited", text(R.id.dataText))
    }

    @Test
    fun metersDescriptionsAndInfoModals() {
        login()
        // Waits for the hotspot balance and the plan, so the meter sections and the itemized cost
        // have their data before they are opened.
        AppHarness.waitFor("usage and plan") { text(R.id.tvHotSpotBalance).isNotEmpty() && shown("Single Month", "\$49/mo") }
        v(R.id.btnMeterSectionLteShow).performClick()
        v(R.id.btnMeterSectionHotspotShow).performClick()
        v(R.id.btnShowRemainingDataDesc).performClick()
        v(R.id.ivToggleItemizeCost).performClick()
        AppHarness.idle()
        // isShown also needs every ancestor to be visible, so each opened section is checked as
        // really on screen.
        listOf(R.id.vwMeterSectionLte, R.id.vwMeterSectionHotspot, R.id.tvRemainingDataDesc, R.id.llItemizedCost)
            .forEach { assertTrue(v(it).isShown) }
        assertTrue(text(R.id.tvRemainingDataDesc).startsWith("Your monthly plan data allotment renews on"))
        v(R.id.btnMeterSectionLteHide).performClick()
        AppHarness.idle()
        // Hiding sets the section to GONE and brings its show button back.
        assertEquals(View.GONE, v(R.id.vwMeterSectionLte).visibility)
        assertTrue(v(R.id.btnMeterSectionLteShow).isShown)
        v(R.id.lbRenewalBalance).performClick()
        AppHarness.idle()
        // The info modal is added as a child of the dashboard fragment, not of the activity.
        assertTrue(dash.childFragmentManager.fragments.any { it is GenericInfoModalDialogFragment })
    }

    @Test
    fun pendingLineOpensThePendingInfoModal() {
        // The pending flag is stubbed in the before lambda, so the first account load already
        // carries it.
        login("5550100007", "Gio#2024") { AppHarness.stub("accounts/100007", body = """{"pendingMrc":true}""") }
        AppHarness.waitFor("the pending line") { v(R.id.btnMrcPendingInfo).isShown && shown(activity.getString(R.string.Ultra_Multi_Line_Pending)) }
        v(R.id.btnMrcPendingInfo).performClick()
        AppHarness.idle()
        assertTrue(dash.childFragmentManager.fragments.any { it is GenericInfoModalDialogFragment })
    }

    @Test
    fun pullToRefreshReloadsTheAccount() {
        login()
        AppHarness.waitFor("the wallet") { text(R.id.walletText) == "$12.50" }
        // The new wallet is stubbed only after the old one is shown, so any change can only come
        // from the refresh. 3000 is expected as $30.00, so the wallet value is in hundredths.
        AppHarness.stub("accounts/100001", body = """{"wallet":3000}""")
        AppHarness.pull(v(R.id.swiperefresh) as SwipeRefreshLayout)
        AppHarness.waitFor("the new wallet") { text(R.id.walletText) == "$30.00" }
    }

    /** Taps an add-on tile and checks that the add-on screen of its type opened, then goes back. */
    private fun opensAddOnScreen(button: Int, type: AddOnType) {
        AppHarness.waitFor("the account") { text(R.id.greetingText).isNotEmpty() && v(button).isShown }
        // The controller is taken before the click, while dash still resolves to the dashboard.
        val nav = dash.findNavController()
        v(button).performClick()
        AppHarness.idle()
        assertEquals(R.id.addTopUpFragment, nav.currentDestination?.id)
        // The add-on type reaches the destination as the Int argument type and is compared with
        // the enum's value.
        assertEquals(type.value, nav.currentBackStackEntry?.arguments?.getInt("type"))
        nav.popBackStack()
        // Going back and waiting for the dashboard lets the next call find dash again.
        AppHarness.waitFor("the dashboard again") { AppHarness.currentFragment(activity) is DashboardFragment }
    }

    @Test
    fun addOnTilesOpenTheAddOnScreenOfTheirType() {
        login()
        opensAddOnScreen(R.id.dataButton, AddOnType.DATA)
        opensAddOnScreen(R.id.creditButton, AddOnType.CREDIT)
        opensAddOnScreen(R.id.walletButton, AddOnType.WALLET)
        opensAddOnScreen(R.id.roamingButton, AddOnType.ROAMING)
        // The Globe tile does not navigate: the account already shows GLOBE, and a toast says it
        // is active.
        AppHarness.waitFor("the Globe tile") { text(R.id.greetingText).isNotEmpty() && v(R.id.globeButton).isShown }
        v(R.id.globeButton).performClick()
        assertEquals(activity.getString(R.string.GlobeUnlimitedisalreadyactiveforyouraccount), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun payGoWalletTileOpensTheWalletScreen() {
        login("5550100003", "Carla#2024")
        opensAddOnScreen(R.id.payGoWalletButton, AddOnType.WALLET)
    }

    @Test
    fun uTalkBalanceOpensTheBalancePage() {
        // Adding the uTalk bolt-on before the first load makes its balance button appear.
        login { AppHarness.stub("accounts/100001", body = """{"boltOns":["BO-GLOBE","BO-UTALK"]}""") }
        AppHarness.waitFor("uTalk") { v(R.id.btnCheckUTalkBalance).isShown }
        v(R.id.btnCheckUTalkBalance).performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The balance page opens outside the app as a view intent, with the balance in its query.
        assertEquals("https://www.carrier.example/ild-checker?bal=300", page.dataString)
    }

    @Test
    fun multilineAccountShowsItsPlanRows() {
        login("5550100006", "Farah#2024")
        val rows = v(R.id.rvMultilinePlans) as RecyclerView
        // Three rows are expected: the account's own plan, one member line and one invitation.
        AppHarness.waitFor("own plan, member and invitation") { rows.childCount == 3 }
        assertTrue(shown("My Plan", "(555) 010-0007", "(555) 010-0010", "invite sent"))
        // Row 1 is the member line; its expanded section holds the per-line discount, shown as
        // negative.
        rows.getChildAt(1).requireViewById<View>(R.id.btnToggleExpandedSection).performClick()
        AppHarness.idle()
        assertEquals("-$5.00", rows.getChildAt(1).requireViewById<TextView>(R.id.tvAalDiscount).text.toString())
        assertTrue(rows.getChildAt(1).requireViewById<View>(R.id.llAalDiscount).isShown)
    }

    @Test
    fun linksPushesAndShortcutsSwitchToTheirScreen() {
        main = AppHarness.launch()
        openLink("account/transactions", PushActivity::class.java)   // before the login: kept until the account has loaded
        // Logs in through the view model directly, not through the login form.
        ViewModelProvider(activity)[MainActivityViewModel::class.java].authenticate("5550100001", "Alice#2024")
        AppHarness.waitFor("the transactions") { AppHarness.currentFragment(activity)?.findNavController()?.currentDestination?.id == R.id.billingHistoryFragment }
        openLink("plans")
        AppHarness.waitFor("the plans tab") { activity.navigation.selectedItemId == R.id.navigation_plan }
        // The shortcut intent names its target in an extra that has the same name as its action;
        // data_usage leads to the dashboard tab.
        main.newIntent(Intent("norvator.shortcut").putExtra("norvator.shortcut", "data_usage"))
        AppHarness.waitFor("the dashboard tab") { activity.navigation.selectedItemId == R.id.navigation_dashboard }
    }

    @Test
    fun appReviewSheetSendsAnEmail() {
        login()
        openLink("skipreview_slide")
        // The sheet is on the activity's own fragment manager; single() fails if none or several
        // are present.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<AppReviewBottomSheetFragment>().single()
        sheet.requireView().requireViewById<View>(R.id.zipConfirmationSelectButton).performClick()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:" + activity.getString(R.string.review_email), mail.dataString)
    }
}
