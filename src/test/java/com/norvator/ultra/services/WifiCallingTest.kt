/*
 * Tests the Wi-Fi Calling screen's E911 address in two cases. In one, the feature is turned on
 * with a new street and the server's verified suggestion is accepted. In the other, a bad ZIP and
 * an address the server cannot verify each produce their own message. saveAddress is the single
 * way both tests submit: it types the street and fires the toolbar's toggle menu item. Outcomes
 * are read from the VerifyAddressDialogFragment shown as a child of the screen, from alert
 * dialogs, and from the wifiCalling object in account 100001's stub record.
 */
package com.norvator.ultra.services

import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.norvator.ultra.AppHarness
import com.norvator.ultra.AppHarness.openFromSettings
import com.norvator.ultra.AppHarness.stub
import com.norvator.ultra.AppHarness.waitFor
import com.norvator.ultra.AppTestRunner
import com.norvator.ultra.R
import com.norvator.ultra.fragments.settings.VerifyAddressDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class WifiCallingTest {

    /** Types [street] as the E911 address and taps Save in the toolbar. */
    private fun saveAddress(screen: Fragment, street: String) {
        val view = screen.requireView()
        // Focus is taken before the text is set, as when a user types into the field.
        view.requireViewById<EditText>(R.id.addressText).apply { requestFocus(); setText(street) }
        // performIdentifierAction runs the Save item's action directly, without needing a visible
        // toolbar view to click.
        view.requireViewById<Toolbar>(R.id.toolbarSettings).menu.performIdentifierAction(R.id.toggle, 0)
    }

    @Test
    fun switchingOnWithANewAddressSavesTheVerifiedSuggestion() {
        val activity = AppHarness.launchLoggedIn().get()
        // Starts the account with Wi-Fi Calling off and a known address, so the test can later see
        // the feature switched on and the street replaced.
        stub("accounts/100001", body = """{"wifiCalling":{"enabled":false,"address1":"100 Biscayne Blvd","city":"Miami","state":"FL","zip":"33130"}}""")
        val screen = openFromSettings(activity, R.id.wifiCall)
        val address = screen.requireView().requireViewById<EditText>(R.id.addressText)
        waitFor("the E911 address") { address.text.toString() == "100 Biscayne Blvd" }

        screen.requireView().requireViewById<CompoundButton>(R.id.switch1).performClick()
        saveAddress(screen, "200 biscayne boulevard")
        // The suggestion is found by tag in the screen's child fragment manager. Waiting for its
        // view means its layout exists before its text is read.
        waitFor("the suggestion") { screen.childFragmentManager.findFragmentByTag("VerifyAddressDialogFragment")?.view != null }
        val dialog = screen.childFragmentManager.findFragmentByTag("VerifyAddressDialogFragment") as VerifyAddressDialogFragment
        // The typed street "200 biscayne boulevard" comes back as "200 Biscayne Blvd", followed by
        // the stored city, state and ZIP. The expected text has a space before the line break.
        assertEquals("200 Biscayne Blvd \nMiami, FL 33130", dialog.requireView().requireViewById<TextView>(R.id.textViewAddress).text.toString())
        dialog.requireView().requireViewById<TextView>(R.id.buttonVerified).performClick()

        // What is saved is the accepted suggestion, not the raw text that was typed.
        waitFor("the address on the server") { stub("accounts/100001").getJSONObject("wifiCalling").optString("address1") == "200 Biscayne Blvd" }
        assertEquals(true, stub("accounts/100001").getJSONObject("wifiCalling").getBoolean("enabled"))
        // The accepted suggestion is also written back into the address field.
        assertEquals("200 Biscayne Blvd", address.text.toString())
    }

    @Test
    fun aBadZipAndAnAddressTheServerCannotVerifyShowTheCodesMessages() {
        val activity = AppHarness.launchLoggedIn().get()
        val screen = openFromSettings(activity, R.id.wifiCall)
        waitFor("the E911 address") { screen.requireView().requireViewById<EditText>(R.id.addressText).text.isNotEmpty() }

        // A three-digit ZIP, "331", which the screen rejects.
        val zip = screen.requireView().requireViewById<EditText>(R.id.zipText).apply { requestFocus(); setText("331") }
        saveAddress(screen, "Biscayne Boulevard")
        // The invalid-ZIP message is written into the ZIP field itself, replacing what was typed.
        assertEquals(activity.getString(R.string.InvalidZIP), zip.text.toString())
        waitFor("the alert") { ShadowDialog.getLatestDialog() is AlertDialog }
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.Invalid_Address_Alert_Description), alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The failed save leaves the stored street at the value the account started with.
        assertEquals("100 Biscayne Blvd", stub("accounts/100001").getJSONObject("wifiCalling").getString("address1"))
    }
}
