/*
 * Runs plan changes, checkout and renewal against the stub server through the visible screens,
 * using Steps for login, waits, taps and text checks. Most tests start from account 100001,
 * optionally patched before login with JSON such as a wallet amount or a promo. They then pick a
 * plan group and follow it to checkout or personalisation. Outcomes are read back from the stub's
 * account record, where amounts are in cents: a wallet of 20000 shows as $200.00. One test swaps
 * in a charge gateway that accepts everything and sets DECLINE_ALL again in finally.
 */
package com.norvator.ultra.plans

import android.content.DialogInterface
import android.view.View
import android.widget.Switch
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.norvator.ultra.AppHarness
import com.norvator.ultra.AppHarness.waitFor
import com.norvator.ultra.AppTestRunner
import com.norvator.ultra.MainActivity
import com.norvator.ultra.R
import com.norvator.ultra.fragments.dashboard.DashboardFragment
import com.norvator.ultra.fragments.manage_plan.ConfirmPlanFragment
import com.norvator.ultra.fragments.manage_plan.ManagePlanFragment
import com.norvator.ultra.fragments.manage_plan.PersonalizePlanFragment
import com.norvator.ultra.plans.Steps.account
import com.norvator.ultra.viewmodels.manage_plan.ManagePlanViewModel
import com.norvator.ultra.plans.Steps.login
import com.norvator.ultra.plans.Steps.on
import com.norvator.ultra.plans.Steps.row
import com.norvator.ultra.plans.Steps.sees
import com.norvator.ultra.plans.Steps.tap
import com.norvator.ultra.plans.Steps.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import stubserver.ChargeGateway
import stubserver.StubServer

@RunWith(AppTestRunner::class)
class PlansTest {
    /**
     * The phone number of account 100001; Steps.login takes its last six digits, "100001", as the
     * account id.
     */
    private val alice = "5550100001"

    /** Plans tab, a group's details and Continue with its month already ticked (the current plan's month count). */
    private fun choose(a: MainActivity, group: Int) {
        // A group's month starts selected only when its row is made after the current plan is known.
        waitFor("the current plan") { a.dataLayerManager.getCurrentPlan().value != null }
        a.navigation.selectedItemId = R.id.navigation_plan
        on<ManagePlanFragment>(a)
        // Opens the group's details first, then taps Continue on the same row.
        tap(row(a, R.id.recyclerView, group), R.id.detailsButton)
        tap(row(a, R.id.recyclerView, group), R.id.btnContiuneCheckout)
    }

    /**
     * Collects texts from the latest dialog's whole window, so titles, messages and buttons all
     * count.
     */
    private fun dialogTexts() = AppHarness.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)

    @Test
    fun plansGroupByDataWithMonthsAndPauseAndLosingAPromoAsksFirst() {
        // The promo of 1000 cents appears as $10 in the warning, and the NO_PLAN_CHANGE rule is
        // what makes Continue ask first.
        val a = login(alice, "Alice#2024", """{"promoDiscountAmount":1000,"promoValidationRules":["NO_PLAN_CHANGE"]}""")
        a.navigation.selectedItemId = R.id.navigation_plan
        on<ManagePlanFragment>(a)
        sees(a, "You are on the \$49/mo", "Talk & SMS Only", "Starting at \$3")
        assertTrue(AppHarness.visibleTexts(row(a, R.id.recyclerView, 6)).any { it.startsWith("Pause Plan") })
        tap(row(a, R.id.recyclerView, 4), R.id.detailsButton)
        // Three months at $25 give the $75 total.
        sees(a, "Month-3", "Total \$75", "for \$25/mo")
        tap(row(a, R.id.recyclerView, 4), R.id.btnToggleSelect)
        tap(row(a, R.id.recyclerView, 4), R.id.btnContiuneCheckout)
        assertTrue(dialogTexts().contains("If you change plans you will no longer get your \$10 promotional discount."))
        // The secondary button goes ahead with the change despite losing the promo.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.secnodaryButton)!!)
        on<PersonalizePlanFragment>(a)
    }

    @Test
    fun aMultiLineAccountIsSentToARetailer() {
        val a = login("5550100006", "Farah#2024")
        choose(a, 1)
        // Account 100006 is refused with the retailer message and stays on the plans list.
        assertTrue(dialogTexts().contains(a.getString(R.string.Please_visit_your_local_Retailer_to_)))
        assertTrue(AppHarness.currentFragment(a) is ManagePlanFragment)
    }

    @Test
    fun personalisedPlanBecomesTheNextPlanAndThePendingChangeCancels() {
        val a = login(alice, "Alice#2024")
        choose(a, 3)
        on<PersonalizePlanFragment>(a)
        sees(a, "\$5.00 INTL Credit", "Globe Unlimited", "uTalk", "for \$3.00")
        tap(row(a, R.id.creditsView, 0), R.id.itemButton)
        tap(view(a, R.id.vwUtalk), R.id.itemButton)
        tap(a, R.id.nextPlanButton)
        on<DashboardFragment>(a)
        assertEquals("7000031", account("100001").getString("nextPlanId"))
        // The pending change is stored as nextPlanId together with this exact bolt-on array.
        assertEquals("[\"BO-IDDCA-5\",\"BO-GLOBE\",\"BO-UTALK\"]", account("100001").getJSONArray("nextBoltOns").toString())
        a.navigation.selectedItemId = R.id.navigation_plan
        tap(row(a, R.id.recyclerView, 0), R.id.selectButton)
        on<PersonalizePlanFragment>(a)
        // Cancelling and confirming resets nextPlanId to 7000030, the same value other tests check
        // as the current planId.
        tap(row(a, R.id.recyclerView, 0), R.id.btnCancelPlan)
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        waitFor("the plan change cancelled") { account("100001").getString("nextPlanId") == "7000030" }
    }

    @Test
    fun switchingNowShowsTheQuoteAndPaysFromTheWallet() {
        val a = login(alice, "Alice#2024", """{"wallet":20000}""")
        choose(a, 1)
        tap(a, R.id.btnSwitchNow)
        on<ConfirmPlanFragment>(a)
        // The quote lines $15.00, $1.36 and $0.99 add up to $17.35.
        sees(a, "• Talk & SMS Only 30-Day", "\$15.00", "\$1.36", "\$0.99", "\$17.35")
        tap(a, R.id.taxButton)
        sees(a, "• Sales Tax", "\$1.05")
        tap(a, R.id.creditCardLayout)
        tap(a, R.id.switchWalletLayout)
        // Paying from the wallet shows $16.36 due against the $200.00 balance.
        sees(a, "\$16.36", "\$200.00")
        tap(a, R.id.purchaseButton)
        on<DashboardFragment>(a)
        // 20000 less 1636 cents leaves 18364 in the wallet, and the plan becomes 7000056.
        account("100001").let { assertEquals("7000056", it.getString("planId")); assertEquals(18364, it.getInt("wallet")) }
    }

    @Test
    fun aShortWalletIsNotedAndADeclinedCardShowsTheFailure() {
        val a = login(alice, "Alice#2024")
        choose(a, 1)
        tap(a, R.id.btnSwitchNow)
        on<ConfirmPlanFragment>(a)
        tap(a, R.id.creditCardLayout)
        tap(a, R.id.switchWalletLayout)
        // Without a wallet patch the seeded balance of $12.50 is too low, and the screen says so.
        sees(a, "Wallet balance of \$12.50 is not enough")
        // Waits for the card on file before switching back to the card, so the card option has
        // billing data when chosen.
        waitFor("the card on file") { ViewModelProvider(a)[ManagePlanViewModel::class.java].billingData.value != null }
        tap(a, R.id.walletLayout)
        tap(a, R.id.switchCreditCardLayout)
        tap(a, R.id.purchaseButton)
        // The gateway declines the charge, so the purchase fails and planId stays 7000030.
        sees(a, a.getString(R.string.PurchaseFailed))
        assertEquals("7000030", account("100001").getString("planId"))
    }

    @Test
    fun renewingPaysTheNextRenewalFromTheWallet() {
        val a = login(alice, "Alice#2024", """{"wallet":20000}""")
        renew(a)
        sees(a, a.getString(R.string.YourPlanRenewal), "\$55.00", "\$60.95")
        tap(a, R.id.creditCardLayout)
        tap(a, R.id.switchWalletLayout)
        tap(a, R.id.purchaseButton)
        // Waits on the server, since the wallet is only read once the stub marks the renewal paid.
        waitFor("the renewal paid") { account("100001").getBoolean("renewalPaid") }
        // 20000 less 5996 cents leaves 14004, which the dashboard shows as $140.04.
        assertEquals(14004, account("100001").getInt("wallet"))
        on<DashboardFragment>(a)
        sees(a, "\$140.04")
    }

    @Test
    fun aRenewalAlreadyPaidShowsNoPaymentDue() {
        val a = login(alice, "Alice#2024")
        // Patched after login; the checkout opened next shows $0.00 due.
        account("100001", """{"renewalPaid":true}""")
        renew(a)
        sees(a, "\$0.00")
        tap(a, R.id.purchaseButton)
        assertTrue(dialogTexts().contains(a.getString(R.string.no_payment_due)))
    }

    private fun renew(a: MainActivity) {
        // Waits until Renew Now is shown on screen, not merely present in the view tree, before
        // tapping it.
        waitFor("Renew Now") { view(a, R.id.btnRenewNow).isShown }
        tap(a, R.id.btnRenewNow)
        on<ConfirmPlanFragment>(a)
    }

    @Test
    fun aSuspendedLineRenewsThroughTheSameCheckoutByCard() {
        // Accepts every charge for this test only. The finally block sets DECLINE_ALL again even
        // if an assertion fails.
        StubServer.chargeGateway = ChargeGateway { _, _ -> true }
        try {
            val a = login("5550100004", "Dev#2024")
            choose(a, 2)
            // For this account, choosing a plan first brings up a dialog whose positive button
            // goes on to checkout.
            tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
            on<ConfirmPlanFragment>(a)
            sees(a, "• 5GB 30-Day", "\$32.61", "x4444")
            tap(a, R.id.purchaseButton)
            on<DashboardFragment>(a)
            // The paid checkout makes account 100004 active again.
            assertEquals("active", account("100004").getString("status"))
        } finally {
            StubServer.chargeGateway = ChargeGateway.DECLINE_ALL
        }
    }

    @Test
    fun autoRenewToggledAtCheckoutReachesTheServer() {
        val a = login(alice, "Alice#2024", """{"autoRecharge":false}""")
        renew(a)
        sees(a, a.getString(R.string.AutoRenewSetting), a.getString(R.string.OFF))
        // Toggling the switch on checkout writes autoRecharge to the server without any purchase.
        tap(a, R.id.switch1)
        waitFor("auto-renew on") { account("100001").getBoolean("autoRecharge") }
        assertTrue((view(a, R.id.switch1) as Switch).isChecked)
    }
}
