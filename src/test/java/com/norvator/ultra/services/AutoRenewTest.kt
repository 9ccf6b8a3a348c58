/*
 * Robolectric tests that drive the Auto Renew screen opened from settings, flip its switch, and
 * check both the visible labels and the account record held by the stub server. Each test launches
 * a logged-in activity and waits for the card on file to render. It then taps the switch through
 * tap and polls the account JSON until the change shows up there. The first test follows turning
 * renewal off through to the discount prompt and the payment screen. The second chooses a wallet
 * amount and checks the amount the server stores.
 */
package com.norvator.ultra.services

import android.widget.CompoundButton
import com.norvator.ultra.AppHarness
import com.norvator.ultra.AppHarness.openFromSettings
import com.norvator.ultra.AppHarness.stub
import com.norvator.ultra.AppHarness.visibleTexts
import com.norvator.ultra.AppHarness.waitFor
import com.norvator.ultra.AppTestRunner
import com.norvator.ultra.R
import com.norvator.ultra.fragments.payment.AddPaymentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AutoRenewTest {

    /**
     * Keeps the switch pressed for the whole click, so any code that reads isPressed while the
     * check state changes sees a press, as it would from a finger.
     */
    private fun tap(switch: CompoundButton) {
        switch.isPressed = true
        switch.performClick()
        switch.isPressed = false
    }

    @Test
    fun turningAutoRenewOffSavesItAndOffersTheServersDiscount() {
        val activity = AppHarness.launchLoggedIn().get()
        val screen = openFromSettings(activity, R.id.autoRecharge).requireView()
        val switch = screen.requireViewById<CompoundButton>(R.id.autoRechargeSwitch)
        // The wait covers both the rendered card and an enabled switch, so the tap that follows is
        // not made on a switch that is still disabled.
        waitFor("the card on file") { visibleTexts(screen).any { it.startsWith("x1111") } && switch.isEnabled }
        assertEquals("ON", switch.text)

        tap(switch)
        // The server's autoRecharge flag is awaited first. The prompt text and the switch label
        // are checked only after the change has reached the account.
        waitFor("auto renew off on the server") { !stub("accounts/100001").getBoolean("autoRecharge") }
        waitFor("the discount prompt") { "Save $2.00/mo when you turn on Auto Renew" in visibleTexts(screen) }
        assertEquals("OFF", switch.text)

        screen.requireViewById<android.view.View>(R.id.editBillingButton).performClick()
        waitFor("the payment screen") { AppHarness.currentFragment(activity) is AddPaymentFragment }
    }

    @Test
    fun payGoWalletAmountIsChosenAndSet() {
        // Logs in as a second account, 100003, so this test's changes stay apart from account
        // 100001.
        val activity = AppHarness.launchLoggedIn("5550100003", "Carla#2024").get()
        // Gives account 100003 a card ending 4242 before the screen opens, which is why the wait
        // below looks for x4242.
        stub("accounts/100003", body = """{"card":{"token":"t","lastFour":"4242","expMonth":1,"expYear":2031,"zip":"33130"}}""")
        val screen = openFromSettings(activity, R.id.autoRecharge).requireView()
        val switch = screen.requireViewById<CompoundButton>(R.id.autoRechargeSwitch)
        waitFor("the card on file") { visibleTexts(screen).any { it.startsWith("x4242") } }

        // The switch is tapped before an amount is chosen. The amount is then committed with
        // setPayGoARButton, not by the switch alone.
        tap(switch)
        screen.requireViewById<android.view.View>(R.id.wallet10Button).performClick()
        // Runs the posted main-thread work so the button's selected state is applied before it is
        // asserted.
        AppHarness.idle()
        assertTrue(screen.requireViewById<android.view.View>(R.id.wallet10Button).isSelected)
        screen.requireViewById<android.view.View>(R.id.setPayGoARButton).performClick()

        // The ten-unit wallet button is expected to reach the server as walletRechargeAmount 1000.
        // Choosing an amount also leaves autoRecharge true.
        waitFor("the wallet amount on the server") { stub("accounts/100003").optInt("walletRechargeAmount") == 1000 }
        assertTrue(stub("accounts/100003").getBoolean("autoRecharge"))
        // The label is awaited rather than asserted because it changes only after the save's round
        // trip.
        waitFor("auto renew shown on") { switch.text == "ON" }
    }
}
