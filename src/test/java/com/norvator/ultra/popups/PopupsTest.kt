/*
 * Checks the app's popups and blocking screens: the maintenance and minimum-version flags,
 * suspended-account dialogs, error and loading overlays, and info modals. Tests trigger them by
 * setting flags on LDClient, changing the stub server or creating fragments directly. They then
 * find the results by tag, in the dashboard's child fragment manager or through ShadowDialog.
 * flagsOff runs after every test to clear both flags, and pulls go through AppHarness.pull on a
 * screen's swiperefresh layout.
 */
package com.norvator.ultra.popups

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.norvator.ultra.AppHarness
import com.norvator.ultra.AppHarness.currentFragment
import com.norvator.ultra.AppHarness.idle
import com.norvator.ultra.AppHarness.visibleTexts
import com.norvator.ultra.AppHarness.waitFor
import com.norvator.ultra.AppTestRunner
import com.norvator.ultra.R
import com.norvator.ultra.fragments.dashboard.DashboardFragment
import com.norvator.ultra.fragments.login.LoginFragment
import com.norvator.ultra.fragments.popups.ErrorFragment
import com.norvator.ultra.fragments.popups.FragmentAccountSuspended
import com.norvator.ultra.fragments.popups.GenericInfoModalDialogFragment
import com.norvator.ultra.fragments.popups.InfoModalFragment
import com.norvator.ultra.fragments.popups.InfoModalType
import com.norvator.ultra.fragments.popups.LoadingFragment
import com.norvator.ultra.fragments.popups.MaintenanceFragment
import com.norvator.ultra.fragments.popups.PurpleNoticeDialogFragment
import com.norvator.ultra.fragments.popups.PurpleNoticeDialogViewModel
import com.norvator.ultra.fragments.popups.UpdateFragment
import com.norvator.ultra.viewmodels.MainActivityViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class PopupsTest {

    @After
    fun flagsOff() {
        // A null value clears each flag, so a flag set by one test does not carry into the next.
        LDClient.setFlag("ultra-app-maintenance", null)
        LDClient.setFlag("ultra-app-android-minimal-required-version", null)
        idle() // delivers the flags' posted values, which a value left pending would block in later tests
    }

    /**
     * Relies on the fragment being added with its simple class name as its tag; returns null when
     * none is present.
     */
    private inline fun <reified T : Fragment> shown(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentByTag(T::class.java.simpleName) as T?

    private fun dashboard(activity: FragmentActivity) = currentFragment(activity) as DashboardFragment

    /**
     * Idles after the click so its effects have run before the test checks them.
     */
    private fun click(fragment: Fragment, id: Int) {
        fragment.requireView().findViewById<View>(id)!!.performClick()
        idle()
    }

    private fun pull(fragment: Fragment) = AppHarness.pull(fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefresh)!!)

    @Test
    fun maintenanceFlagShowsTheMaintenanceScreenInsteadOfLoading() {
        val activity = AppHarness.launchLoggedIn().get()
        LDClient.setFlag("ultra-app-maintenance", LDValue.of(true))
        // Waits for the view, not just the fragment, because its texts are read next.
        waitFor("the maintenance screen") { shown<MaintenanceFragment>(activity)?.view != null }
        assertTrue(visibleTexts(shown<MaintenanceFragment>(activity)!!.requireView()).contains(activity.getString(R.string.maintenance_title)))

        // A pull during maintenance must not load. After a real 500 ms pause and an idle, the
        // LoadingFragment is still inside the dashboard.
        pull(dashboard(activity))
        Thread.sleep(500)
        idle()
        assertTrue(dashboard(activity).childFragmentManager.fragments.any { it is LoadingFragment })

        // Turning the flag off must remove the maintenance screen and let the waiting load finish.
        LDClient.setFlag("ultra-app-maintenance", LDValue.of(false))
        waitFor("the dashboard loaded") {
            shown<MaintenanceFragment>(activity) == null && dashboard(activity).childFragmentManager.fragments.none { it is LoadingFragment }
        }
    }

    @Test
    fun updateFlagShowsTheUpdateScreenWhoseButtonOpensTheStorePage() {
        val activity = AppHarness.launch().get()
        LDClient.setFlag("ultra-app-android-minimal-required-version", LDValue.of("9.0.0"))
        waitFor("the update screen") { shown<UpdateFragment>(activity)?.view != null }

        click(shown<UpdateFragment>(activity)!!, R.id.button)
        // The store link is play_store_url with the package name filled in.
        assertEquals(Uri.parse(activity.getString(R.string.play_store_url, activity.packageName)), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun suspendedAccountGetsTheSuspendedDialogOnItsAddOns() {
        val activity = AppHarness.launchLoggedIn("5550100004", "Dev#2024").get()
        waitFor("the suspended dialog") {
            // The click sits inside waitFor and repeats until the dialog shows, so a first click
            // the dashboard does not yet act on does not fail the test.
            dashboard(activity).requireView().findViewById<View>(R.id.dataButton)!!.performClick()
            ShadowDialog.getLatestDialog()?.isShowing == true
        }
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's message view must show the suspended-for-nonpayment string.
        assertEquals(activity.getString(R.string.Youraccountiscurrentlysuspendedfornonpayment__), dialog.findViewById<TextView>(android.R.id.message)!!.text)
    }

    @Test
    fun unsupportedPlanGetsTheSuspendedModalWhoseButtonLogsOut() {
        val activity = AppHarness.launch().get()
        // Stubbed before login, so the account loads with subType legacy.
        AppHarness.stub("accounts/100004", body = """{"subType":"legacy"}""")
        waitFor("the login screen") { currentFragment(activity) is LoginFragment }
        ViewModelProvider(activity)[MainActivityViewModel::class.java].authenticate("5550100004", "Dev#2024")
        waitFor("the suspended modal") { shown<FragmentAccountSuspended>(activity)?.view != null }

        // The modal's button logs out, returning to LoginFragment and removing the modal.
        click(shown<FragmentAccountSuspended>(activity)!!, R.id.button)
        waitFor("the login screen") { currentFragment(activity) is LoginFragment }
        assertEquals(null, shown<FragmentAccountSuspended>(activity))
    }

    @Test
    fun failedLoadShowsTheErrorScreenPullRetriesAndAnExpiredSessionLogsOut() {
        val activity = AppHarness.launchLoggedIn().get()
        val greeting = activity.getString(R.string.Hi_s, "Alice")
        // Waits for the greeting so the first load is done before the outage is stubbed.
        waitFor("the dashboard data") { visibleTexts(dashboard(activity).requireView()).contains(greeting) }
        // From here the stub answers with this 503 body, which the error screen must show as "503
        // - ServerError".
        AppHarness.stub("outage", body = """{"path":"/v1/","status":503,"error":"Down"}""")

        pull(dashboard(activity))
        // Assigned inside waitFor's lambda, so the ErrorFragment it finds is kept for the checks
        // that follow.
        var error: ErrorFragment? = null
        waitFor("the error screen") {
            error = dashboard(activity).childFragmentManager.fragments.filterIsInstance<ErrorFragment>().firstOrNull()
            error?.view != null
        }
        assertTrue(visibleTexts(error!!.requireView()).contains("503 - ServerError"))

        // Replacing the outage body with {} lets requests succeed again. The retry pull is made on
        // the error screen's own layout.
        AppHarness.stub("outage", body = "{}")
        pull(error!!)
        waitFor("the dashboard data again") {
            dashboard(activity).childFragmentManager.fragments.none { it is ErrorFragment } &&
                visibleTexts(dashboard(activity).requireView()).contains(greeting)
        }

        AppHarness.server.reset() // the session's tokens are gone: the refresh fails
        pull(dashboard(activity))
        waitFor("the login screen") { currentFragment(activity) is LoginFragment }
    }

    @Test
    fun infoModalsShowTheirTextsAndLinksAndTheNoticeReportsTheButton() {
        val activity = AppHarness.launchLoggedIn().get()
        val dashboard = dashboard(activity)
        // Tapping the renewal balance label opens the generic modal among the dashboard's child
        // fragments.
        click(dashboard, R.id.lbRenewalBalance)
        val generic = dashboard.childFragmentManager.findFragmentByTag("GenericInfoModalDialogFragment") as GenericInfoModalDialogFragment
        // The modal must show exactly the title, body and button, in this order, with no other
        // visible text.
        assertEquals(
            listOf(R.string.Renewal_Balance, R.string.The_Renewal_Balance_includes_credits_or_payments_, R.string.got_it).map { activity.getString(it) },
            visibleTexts(generic.requireView())
        )
        click(generic, R.id.primaryButton)
        // Either state passes, since the dismissal may still be in progress or already done.
        assertTrue(generic.isRemoving || !generic.isAdded)

        // Shown directly on the activity to check one modal type on its own.
        InfoModalFragment.newInstance(InfoModalType.TAXES_AND_SURCHARGES).show(activity.supportFragmentManager, "info")
        idle()
        val info = activity.supportFragmentManager.findFragmentByTag("info")!!
        assertEquals(activity.getString(R.string.Taxes_Surcharges), visibleTexts(info.requireView()).first())
        click(info, R.id.infoText)
        assertEquals(Uri.parse(activity.getString(R.string.taxes_surcharges_url)), shadowOf(activity).nextStartedActivity.data)

        val notice = ViewModelProvider(activity)[PurpleNoticeDialogViewModel::class.java]
        // The texts are set on the activity-scoped view model before the dialog is shown, and the
        // dialog then displays them in this order.
        notice.setup("Keep your promo?", "You will lose it.", "Keep", "Change")
        PurpleNoticeDialogFragment().show(activity.supportFragmentManager, "notice")
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("notice")!!
        assertEquals(listOf("Keep your promo?", "You will lose it.", "Keep", "Change"), visibleTexts(dialog.requireView()))
        click(dialog, R.id.secnodaryButton)
        // The pressed button is reported through the view model as its view id.
        assertEquals(R.id.secnodaryButton, notice.noticeButtonPressed.value)
    }
}
