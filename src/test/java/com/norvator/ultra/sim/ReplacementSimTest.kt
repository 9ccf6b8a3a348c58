/*
 * Tests ordering and activating a replacement SIM or eSIM from settings, against the stub server,
 * its charge gateway and the eSIM LaunchDarkly flag. settings logs in and can enable the phone's
 * eSIM manager and set the flag. It then switches to the settings tab and taps a row. on and
 * dialog wait for the expected fragment or child dialog fragment before each step. Purchases and
 * activation go through a one-time code read from the server's otp record. restore resets the
 * gateway to decline every charge and clears the flag after each test, so a test that needs a
 * successful payment sets its own gateway.
 */
package com.norvator.ultra.sim

import android.os.Looper
import android.telephony.euicc.EuiccManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.livechatinc.inappchat.ChatWindowActivity
import com.norvator.ultra.AppHarness
import com.norvator.ultra.AppHarness.currentFragment
import com.norvator.ultra.AppHarness.stub
import com.norvator.ultra.AppHarness.visibleTexts
import com.norvator.ultra.AppHarness.waitFor
import com.norvator.ultra.AppTestRunner
import com.norvator.ultra.MainActivity
import com.norvator.ultra.R
import com.norvator.ultra.SelectedTab
import com.norvator.ultra.fragments.popups.InfoModalFragment
import com.norvator.ultra.fragments.settings.OtpVerificationFragment
import com.norvator.ultra.fragments.settings.SettingsFragment
import com.norvator.ultra.fragments.settings.VerifyAddressDialogFragment
import com.norvator.ultra.fragments.settings.replacementsim.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import stubserver.ChargeGateway
import stubserver.StubServer
import java.time.Duration

@RunWith(AppTestRunner::class)
class ReplacementSimTest {
    private lateinit var a: MainActivity
    /**
     * Set to false only when a test asks for the eSIM path.
     */
    private val esimFlag = "esim-disabled-android-ultra"

    @After
    fun restore() {
        // Every test starts with charges declined. The first purchase attempt below depends on
        // that.
        StubServer.chargeGateway = ChargeGateway.DECLINE_ALL
        LDClient.setFlag(esimFlag, null)
        // Delivers the flag manager's posted values: a LiveData whose post is lost at the test's end takes no later post.
        AppHarness.idle()
    }

    /** Logs in (after [before]), opens the settings tab (on an eSIM-capable phone with the flag on if [esim]) and taps [row]. */
    private fun settings(row: Int, esim: Boolean = false, before: () -> Unit = {}) {
        // before runs ahead of login, so server changes are already in place when the app first
        // loads the account.
        a = AppHarness.launchLoggedIn(before = before).get()
        if (esim) {
            // Makes the shadow EuiccManager report eSIM as enabled on this phone.
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(EuiccManager::class.java)).setIsEnabled(true)
            LDClient.setFlag(esimFlag, LDValue.of(false))
        }
        // Selects the tab through the navigation view's selected item id instead of clicking it.
        a.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = SelectedTab.SETTINGS.getTabId()
        on<SettingsFragment>()
        tap(row)
    }

    private inline fun <reified T : Fragment> on(): T {
        // Also waits for the view, because a fragment that was just added may not have one yet.
        waitFor(T::class.java.simpleName) { currentFragment(a) is T && currentFragment(a)!!.view != null }
        return currentFragment(a) as T
    }

    private inline fun <reified T : DialogFragment> dialog(): View {
        var d: View? = null
        waitFor(T::class.java.simpleName) {
            // Takes the last matching child dialog of the current fragment, so the newest wins
            // when several of one type are stacked.
            d = currentFragment(a)!!.childFragmentManager.fragments.filterIsInstance<T>().lastOrNull()?.view; d != null
        }
        return d!!
    }

    private fun root() = currentFragment(a)!!.requireView()
    private fun tap(id: Int, in_: View = root()) {
        // Moves the shadow clock one second ahead before every click, so each tap happens at a
        // later clock time than the one before.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        in_.findViewById<View>(id)!!.performClick()
    }
    private fun type(id: Int, s: String) = root().findViewById<EditText>(id)!!.setText(s)
    private fun text(id: Int) = root().findViewById<TextView>(id)!!.text.toString()
    /**
     * The wait's label includes the texts seen when the wait starts, which shows what was on
     * screen if it times out.
     */
    private fun shows(s: String, v: () -> View = ::root) = waitFor(s + " in " + visibleTexts(v())) { visibleTexts(v()).contains(s) }
    /**
     * The latest dialog's whole window view, so alert text can be searched with visibleTexts.
     */
    private fun alert() = ShadowDialog.getLatestDialog().window!!.decorView
    private fun account() = stub("accounts/100001")

    /** The one-time code the server texted, typed into the code screen. */
    private fun otp() {
        on<OtpVerificationFragment>()
        val code = stub("otp/100001").getString("code")
        // Types one character of the code into each box, in order.
        listOf(R.id.tvCode1, R.id.tvCode2, R.id.tvCode3, R.id.tvCode4, R.id.tvCode5, R.id.tvCode6)
            .forEachIndexed { i, id -> type(id, code.substring(i, i + 1)) }
        tap(R.id.btnContinue)
    }

    @Test
    fun replacementSimIsOrderedToTheVerifiedAddressAndPaidAfterTheCode() {
        settings(R.id.orderSim)
        on<ReplacementSimOrderFragment>()
        waitFor("the shipping address") { text(R.id.addressText) == "100 Biscayne Blvd" }
        // An empty first name makes Continue raise the missing-fields alert.
        type(R.id.firstNameText, "")
        tap(R.id.btnContinue)
        shows(a.getString(R.string.Requiredfieldsaremissing), ::alert)
        type(R.id.firstNameText, "Alice")
        // The lowercase street triggers the verify dialog. Accepting it leads to the confirmation
        // screen.
        type(R.id.addressText, "100 biscayne boulevard")
        tap(R.id.btnContinue)
        tap(R.id.buttonVerified, dialog<VerifyAddressDialogFragment>())
        on<ReplacementSimOrderConfirmationFragment>()
        // The quote is $10.00 for the item and $11.89 in total, a difference of $1.89 in the
        // server's quote.
        waitFor("the quote") { text(R.id.itemCostText) == "$10.00" && text(R.id.totalText) == "$11.89" }
        // The verified shipping address is already saved before any payment is made.
        assertEquals("100 Biscayne Blvd", account().getJSONObject("shipping").getString("address1"))

        tap(R.id.btnPurchase)
        otp()
        // With charges declined, the code is accepted but the charge fails and an alert appears.
        shows("Your card was declined", ::alert)
        // A gateway that accepts every charge. Retrying the purchase needs a fresh code.
        StubServer.chargeGateway = ChargeGateway { _, _ -> true }
        tap(R.id.btnPurchase)
        otp()
        shows(a.getString(R.string.sim_order_placed))
        // The server records the replacement with an ICCID beginning 8901.
        assertTrue(account().getJSONObject("replacement").getString("iccid").startsWith("8901"))
        // The return to settings is expected only after the clock has moved on a further second.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        on<SettingsFragment>()
    }

    @Test
    fun changeDeviceOffersBothPathsAndTheNewDeviceModalLeadsToTheSwapSteps() {
        settings(R.id.changeDevice)
        on<ChangeDeviceReplacementSelectionFragment>()
        assertTrue(visibleTexts(root()).containsAll(listOf("Get an eSIM", "Order a SIM card")))
        tap(R.id.replaceEsimLayout)
        // Rejecting the modal leads to the eSIM description. Popping back returns to the choice
        // screen, and confirming then leads to the device swap steps.
        tap(R.id.rejectButton, dialog<InfoModalFragment>())
        on<ChangeDeviceESIMDescriptionFragment>().findNavController().popBackStack()
        on<ChangeDeviceReplacementSelectionFragment>()
        tap(R.id.replaceEsimLayout)
        tap(R.id.confirmButton, dialog<InfoModalFragment>())
        on<ChangeDeviceFragment>()
        shows("Turn off your device")
        shows("turn on phone and start using ultra service")
    }

    @Test
    fun esimAccountKeepingItsPhysicalSimIsShownTheSwapSteps() {
        // Marks the account for eSIM delivery before login, so the choice screen offers to keep
        // the physical SIM.
        settings(R.id.changeDevice) { stub("accounts/100001", body = """{"deliveryType":"ESIM"}""") }
        on<ChangeDeviceReplacementSelectionFragment>()
        shows("Continue using physical SIM card")
        tap(R.id.switchSimLayout)
        on<ChangeDeviceFragment>()
        shows("Turn off your device")
    }

    /** eSIM path up to the code screen, with the code typed in. */
    private fun esimToCode() {
        settings(R.id.changeDevice, esim = true)
        on<ChangeDeviceReplacementSelectionFragment>()
        tap(R.id.replaceEsimLayout)
        tap(R.id.confirmButton, dialog<InfoModalFragment>())
        on<ConfirmESIMPurchaseFragment>()
        // The quote total must read $6.45, and Continue must be enabled, before it is tapped.
        waitFor("the eSIM quote") { text(R.id.purchaseSummaryOverviewTotalValue) == "$6.45" && root().findViewById<View>(R.id.buttonContinue)!!.isEnabled }
        // Shows the card on file as its last four digits and expiry.
        shows("**** 1111    Expires 7/30")
        tap(R.id.buttonContinue)
        tap(R.id.confirmButton, dialog<InfoModalFragment>())
        on<ChangeESIMReplacementVerificationFragment>()
        type(R.id.esimVerificationEditText, stub("otp/100001").getString("code"))
    }

    @Test
    fun esimIsOrderedWithTheCodeDownloadedAndInstalledByHandOrByScan() {
        esimToCode()
        StubServer.chargeGateway = ChargeGateway { _, _ -> true }
        tap(R.id.esimVerificationContinueButton)
        // Marked synced at the server before the app polls, so no 15 s poll is waited for.
        repeat(500) { if (account().isNull("replacement")) Thread.sleep(20) }
        // Posts the sync only after the replacement exists, or after the loop above has waited its
        // 500 × 20 ms, which is 10 s.
        stub("accounts/100001/esim-synced", post = true)
        on<OrderReplacementEsimCompleteFragment>()
        tap(R.id.buttonContinue)
        on<SelectEsimInstallationOptionFragment>()
        tap(R.id.enterCodeManuallyButton)
        on<EsimInstructionsManualQRCodeFragment>()
        val rep = account().getJSONObject("replacement")
        // The manual code is built as "LPA:1$", then the server's SM-DP+ address, "$", and the
        // matching id.
        shows("LPA:1$" + rep.getString("smdpAddress") + "$" + rep.getString("matchingId"))
        currentFragment(a)!!.findNavController().popBackStack()
        on<SelectEsimInstallationOptionFragment>()
        tap(R.id.scanCodeButton)
        on<EsimInstructionsScanQRCodeFragment>()
        shows("alice@example.com")
    }

    @Test
    fun declinedEsimPaymentShowsTheErrorSheetNotTheCodeScreen() {
        esimToCode()
        tap(R.id.esimVerificationContinueButton)
        // Under the default declining gateway, the error sheet appears and no replacement is
        // created.
        shows("Error in getting eSIM") { dialog<InfoModalFragment>() }
        assertTrue(account().isNull("replacement"))
    }

    @Test
    fun resendAfterAWrongCodeTextsANewCode() {
        esimToCode()
        type(R.id.esimVerificationEditText, "000000")
        tap(R.id.esimVerificationContinueButton)
        // Waits until the code screen is back with the wrong code still in its field.
        waitFor("the code screen again") { currentFragment(a) is ChangeESIMReplacementVerificationFragment && visibleTexts(root()).contains("000000") }
        val texts = { stub("sms/5550100001").getJSONArray("messages").length() }
        val sent = texts()
        // Advances the main looper 60 seconds before Resend is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        tap(R.id.resendTextButton)
        // Exactly one more message is expected in the phone's SMS record.
        waitFor("a new code texted") { texts() == sent + 1 }
    }

    @Test
    fun replacementSimIsActivatedByItsIccidAfterTheCode() {
        val iccid = "8901260000000000099"
        settings(R.id.activateSim)
        // Gives the account a pending physical replacement with this ICCID.
        stub("accounts/100001", body = """{"replacement":{"deliveryType":"SIM","iccid":"$iccid"}}""")
        on<ReplacementSimActivateFragment>()
        type(R.id.iccidText, "8901 2600-00")
        // Spaces and dashes are removed as the ICCID is typed, leaving only "8901260000". The
        // Activate button stays hidden for this short value.
        assertEquals("8901260000", text(R.id.iccidText))
        assertFalse(root().findViewById<View>(R.id.btnActivate)!!.isShown)
        type(R.id.iccidText, iccid)
        tap(R.id.btnActivate)
        otp()
        on<ReplacementSimInstructionFragment>()
        shows(a.getString(R.string.sim_instruction_title))
        // After the code, the account's ICCID becomes the replacement's.
        assertEquals(iccid, account().getString("iccid"))
    }

    @Test
    fun needANewSimLeadsToChatOrToThePhysicalOrEsimOrder() {
        settings(R.id.orderSim, esim = true)
        // Rejecting the first modal opens chat. Tapping the row again and confirming leads to the
        // choice of physical SIM or eSIM.
        tap(R.id.rejectButton, dialog<InfoModalFragment>())
        assertEquals(ChatWindowActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        tap(R.id.orderSim)
        tap(R.id.confirmButton, dialog<InfoModalFragment>())
        on<OrderNewSimReplacementSelectionFragment>()
        shows("Order replacement SIM")
        tap(R.id.switchSimLayout)
        // Takes the physical path, then pops back to take the eSIM path from the same choice
        // screen.
        on<ReplacementSimOrderFragment>().findNavController().popBackStack()
        on<OrderNewSimReplacementSelectionFragment>()
        tap(R.id.replaceEsimLayout)
        on<ConfirmESIMPurchaseFragment>()
    }
}
