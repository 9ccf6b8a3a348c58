/*
 * Exercises the balances tab end to end: it logs in, opens the customize tab, follows tiles and
 * add-on lists to checkout, pays, then reads the account back from the backend to check the new
 * balances. The private helpers chain in order: balances, then topUp, then payFromWallet. Each
 * step waits on a screen or a value because the backend answers on other threads. Money in the
 * account JSON is in cents, as the seeded wallet of 1250 shown as $12.50 bears out.
 */
package com.norvator.ultra.balances

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norvator.ultra.AppHarness
import com.norvator.ultra.AppHarness.waitFor
import com.norvator.ultra.AppTestRunner
import com.norvator.ultra.MainActivity
import com.norvator.ultra.R
import com.norvator.ultra.fragments.customize.AddPlanCreditFragment
import com.norvator.ultra.fragments.customize.AddTopUpFragment
import com.norvator.ultra.fragments.customize.CustomizePlanFragment
import com.norvator.ultra.fragments.customize.RechargePaygoWalletFragment
import com.norvator.ultra.fragments.dashboard.DashboardFragment
import com.norvator.ultra.fragments.manage_plan.ConfirmPlanFragment
import com.norvator.ultra.plans.Steps.account
import com.norvator.ultra.plans.Steps.login
import com.norvator.ultra.plans.Steps.on
import com.norvator.ultra.plans.Steps.row
import com.norvator.ultra.plans.Steps.screen
import com.norvator.ultra.plans.Steps.sees
import com.norvator.ultra.plans.Steps.tap
import com.norvator.ultra.plans.Steps.view
import com.norvator.ultra.viewmodels.customize_plan.CustomizePlanViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class BalancesTest {
    private val alice = "5550100001"

    private fun balances(a: MainActivity) {
        a.navigation.selectedItemId = R.id.navigation_customize
        on<CustomizePlanFragment>(a)
        // The tiles fill in only after the account loads, so an empty wallet text means the
        // balances are not there yet.
        waitFor("the balances") { (view(a, R.id.walletText) as TextView).text.isNotBlank() }
    }

    /** Balances tab, a tile's add button, the first add-on of its list, then the checkout. */
    private fun topUp(a: MainActivity, tile: Int) {
        balances(a)
        tap(a, tile)
        on<AddTopUpFragment>(a)
        // Picks the first add-on by tapping the button inside row 0 of the list.
        tap(row(a, R.id.recyclerView, 0), R.id.itemButton)
        on<ConfirmPlanFragment>(a)
    }

    /**
     * Opens the payment choice, switches it to the wallet, then buys; without this step the
     * default card is used.
     */
    private fun payFromWallet(a: MainActivity) {
        tap(a, R.id.creditCardLayout)
        tap(a, R.id.switchWalletLayout)
        tap(a, R.id.purchaseButton)
    }

    @Test
    fun balancesTabShowsTheTilesAndPullToRefreshReloadsThem() {
        val a = login(alice, "Alice#2024")
        balances(a)
        sees(a, "Wallet", "\$12.50", "INTL Credit", "\$10.00", "Roaming", "\$5.00", "Data")
        // After the account's wallet is set to 5000 cents, a pull must show $50.00, showing that
        // the refresh reloads from the backend.
        account("100001", """{"wallet":5000}""")
        AppHarness.pull(view(a, R.id.swiperefresh) as SwipeRefreshLayout)
        sees(a, "\$50.00")
    }

    @Test
    fun aDataTopUpIsBoughtFromTheWallet() {
        val a = login(alice, "Alice#2024", """{"wallet":20000}""")
        topUp(a, R.id.dataButton)
        sees(a, "• Add 1GB LTE Data", "\$5.00", "\$6.45")
        payFromWallet(a)
        on<DashboardFragment>(a)
        account("100001").let { assertEquals(1024, it.getInt("dataBonusMB")); assertEquals(19454, it.getInt("wallet")) }
    }

    @Test
    fun eachTopUpTypeListsItsAddOnsAndNamesThemAtCheckout() {
        val a = login(alice, "Alice#2024")
        mapOf(R.id.creditButton to "• Add \$10.00 INTL Credit", R.id.roamingButton to "• Add \$10.00 Roaming Credit",
            R.id.walletButton to "• Add \$5.00 to Wallet", R.id.uTalkButton to "• Add uTalk for 1 month").forEach { (tile, name) ->
            topUp(a, tile)
            sees(a, name)
            // Returns to the customize screen and keeps it on the stack, so the next loop
            // iteration starts from the balances tiles.
            NavHostFragment.findNavController(screen(a)).popBackStack(R.id.customizePlanFragment, false)
        }
    }

    @Test
    fun aDeclinedCardLeavesTheWalletAsItWas() {
        val a = login(alice, "Alice#2024")
        topUp(a, R.id.walletButton)
        // There is no wallet switch here, so the purchase goes to the card, which the backend
        // declines.
        tap(a, R.id.purchaseButton)
        sees(a, a.getString(R.string.PurchaseFailed))
        assertEquals(1250, account("100001").getInt("wallet"))
    }

    @Test
    fun aPayGoDataPassIsPaidFromTheWalletItShows() {
        val a = login("5550100003", "Carla#2024", """{"wallet":2000}""")
        // The PayGo state loads asynchronously and must be known before the data pass tile is
        // tapped.
        waitFor("the PayGo plan") { ViewModelProvider(a)[CustomizePlanViewModel::class.java].isPayGo.value == true }
        topUp(a, R.id.dataPassButton)
        sees(a, "• Add 1GB Data Pass", "\$20.00")
        tap(a, R.id.purchaseButton)
        waitFor("the data pass") { account("100003").getInt("payGoDataMB") == 2048 }
        assertEquals(910, account("100003").getInt("wallet"))
    }

    @Test
    fun planCreditsFollowThePriceTableUpToFifteenAndAreBought() {
        val a = login("5550100002", "Ben#2024", """{"wallet":20000}""")
        balances(a)
        tap(a, R.id.planCreditsButton)
        on<AddPlanCreditFragment>(a)
        // Sixteen taps go past the cap, so the count stops at 15; twelve minus taps then leave 3.
        repeat(16) { tap(a, R.id.plusButton) }
        sees(a, "\$11.50 per credit", "Enough for 15 months of service")
        repeat(12) { tap(a, R.id.minusButton) }
        sees(a, "\$14.00 per credit", "Enough for 3 months of service")
        tap(a, R.id.continueButton)
        on<ConfirmPlanFragment>(a)
        // 3 credits at $14.00 each give the $42.00 total.
        sees(a, "• Add 3 plan credits, \$14.00 per credit", "\$42.00")
        payFromWallet(a)
        waitFor("the credits") { account("100002").getInt("planCredits") == 5 }
    }

    @Test
    fun aPinCardIsCheckedThenLoadedIntoThePayGoWallet() {
        val a = login("5550100003", "Carla#2024")
        balances(a)
        tap(a, R.id.walletButton)
        on<AddTopUpFragment>(a)
        tap(a, R.id.rechargeCardButton)
        on<RechargePaygoWalletFragment>(a)
        val pin = view(a, R.id.cardText) as TextView
        // A PIN the backend rejects comes first, then one it accepts, which is shown grouped in
        // fours.
        pin.text = "1111222233334444"
        tap(a, R.id.checkCardButton)
        sees(a, a.getString(R.string.InvalidPIN_pleasetryagain))
        pin.text = "1000200030004000"
        tap(a, R.id.checkCardButton)
        sees(a, "1000 2000 3000 4000", "\$10.00")
        tap(a, R.id.rechargeCardButton)
        // Loading the accepted PIN must bring the wallet to 1500 cents.
        waitFor("the PIN loaded") { account("100003").getInt("wallet") == 1500 }
    }
}
