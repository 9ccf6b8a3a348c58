/*
 * Exercises the payment-method screen through the app's own UI. Each test logs in as a seeded
 * account, opens the Account tab and its Payment method row, types into the card fields and saves
 * from the toolbar. Results are checked on screen, in AlertDialogs found through ShadowDialog, and
 * in the stub server's copy of the account. The helpers share the activity field, so each test
 * sets it before calling them, and each helper idles or waits so the UI has settled before the
 * next step.
 */
package com.norvator.ultra.payment

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norvator.ultra.AppHarness
import com.norvator.ultra.AppHarness.currentFragment
import com.norvator.ultra.AppHarness.visibleTexts
import com.norvator.ultra.AppHarness.waitFor
import com.norvator.ultra.AppTestRunner
import com.norvator.ultra.MainActivity
import com.norvator.ultra.R
import com.norvator.ultra.fragments.manage_plan.ConfirmPlanFragment
import com.norvator.ultra.fragments.payment.AddPaymentFragment
import com.norvator.ultra.fragments.popups.ErrorFragment
import com.norvator.ultra.fragments.settings.EditPersonalFragment
import com.norvator.ultra.fragments.settings.SettingsFragment
import com.norvator.ultra.viewmodels.payment.PaymentViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Payment method: add or replace a card (Braintree), remove it, and the screens that open it. */
@RunWith(AppTestRunner::class)
class PaymentMethodTest {
    private lateinit var activity: MainActivity

    @Test
    fun addsCardTokenizedByBraintreeAndShowsItOnFile() {
        activity = AppHarness.launchLoggedIn("5550100003", "Carla#2024").get()
        val v = openPaymentMethod()
        val card = v.findViewById<EditText>(R.id.cardText)!!
        // Typing each number on its own must switch the end-side icon at compoundDrawables[2] to
        // the drawable paired with it here.
        mapOf("378282246310005" to R.drawable.card_resized_amex, "6011000990139424" to R.drawable.card_resized_discover,
            "5555555555554444" to R.drawable.card_resized_master).forEach { (number, icon) ->
            card.setText(number); AppHarness.idle()
            assertEquals(icon, shadowOf(card.compoundDrawables[2]).createdFromResId)
        }
        // Fields are filled in this order, so focusing each one leaves the previous field and runs
        // its check.
        enter(v, R.id.cardText to "4242424242424242", R.id.expirationText to "1230", R.id.cvvText to "123", R.id.zipText to "10001")
        // The field regroups the 16 typed digits into blocks of four.
        assertEquals("4242 4242 4242 4242", card.text.toString())
        assertEquals(R.drawable.card_resized_visa, shadowOf(card.compoundDrawables[2]).createdFromResId)
        save(v)
        waitFor("the tick, then the way back") { currentFragment(activity) is SettingsFragment }
        // The reopened screen shows the saved card masked to its last four digits, the expiry 1230
        // read back as 12/30, and the ZIP as entered.
        assertTrue(visibleTexts(openPaymentMethod()).containsAll(listOf("**** **** **** 4242", "12/30", "10001")))
    }

    @Test
    fun removesCardOnFileAfterConfirmation() {
        activity = AppHarness.launchLoggedIn("5550100006", "Farah#2024").get()
        // This account starts with a card on file, which the delete button acts on.
        openPaymentMethod().findViewById<View>(R.id.deletePaymentButton)!!.performClick()
        AppHarness.idle()
        assertEquals(activity.getString(R.string.remove_payment_question), dialogMessage())
        confirm()
        waitFor("the way back") { currentFragment(activity) is SettingsFragment }
        // After removal the stub's account holds a null card, and the reopened screen shows the
        // add title with no masked number.
        assertTrue(AppHarness.stub("accounts/100006").isNull("card"))
        val texts = visibleTexts(openPaymentMethod())
        assertTrue(activity.getString(R.string.payment_add_title) in texts && texts.none { it.startsWith("****") })
    }

    @Test
    fun checkoutEditBillingOpensThePaymentMethod() {
        activity = AppHarness.launchLoggedIn().get()
        val dashboard = currentFragment(activity)!!.requireView()
        // Waits for the greeting so the dashboard's account data has loaded before Renew Now is
        // tapped.
        waitFor("Alice's account") { activity.getString(R.string.Hi_s, "Alice") in visibleTexts(dashboard) }
        dashboard.findViewById<View>(R.id.btnRenewNow)!!.performClick()
        waitFor("the checkout") { currentFragment(activity) is ConfirmPlanFragment }
        currentFragment(activity)!!.requireView().findViewById<View>(R.id.editBillingButton)!!.performClick()
        // From checkout, editing billing opens the same AddPaymentFragment, showing the card on
        // file that ends in 1111.
        waitFor("the card on file") { currentFragment(activity) is AddPaymentFragment && billingLoaded() }
        assertTrue("**** **** **** 1111" in visibleTexts(currentFragment(activity)!!.requireView()))
    }

    @Test
    fun missingPersonalInfoLeadsToEditPersonal() {
        activity = AppHarness.launchLoggedIn("5550100003", "Carla#2024") {
            // The block overwrites the account's email in the stub. Opening the payment screen is
            // then expected to raise errorMissingContactInfo instead.
            AppHarness.stub("accounts/100003", post = true, body = """{"email":""}""")
        }.get()
        openPaymentMethod()
        assertEquals(activity.getString(R.string.errorMissingContactInfo), dialogMessage())
        confirm()
        waitFor("personal information") { currentFragment(activity) is EditPersonalFragment }
    }

    @Test
    fun fieldChecksShowTheCodesMessages() {
        activity = AppHarness.launchLoggedIn("5550100003", "Carla#2024").get()
        val v = openPaymentMethod()
        // Saving with every field empty raises the required-fields dialog.
        save(v)
        assertEquals(activity.getString(R.string.Please_enter_all_required_fields), dialogMessage())
        // Focusing the card field leaves the ZIP field, whose check replaces the three typed
        // digits with the InvalidZIP text.
        enter(v, R.id.zipText to "123", R.id.cardText to "")
        assertEquals(activity.getString(R.string.InvalidZIP), v.findViewById<EditText>(R.id.zipText)!!.text.toString())
        enter(v, R.id.cardText to "36148900647913", R.id.cvvText to "123")
        // A 14-digit number is kept whole. Spaces the field inserts are dropped before comparing,
        // so the grouping itself is not checked.
        assertEquals("36148900647913", v.findViewById<EditText>(R.id.cardText)!!.text.toString().replace(" ", ""))
    }

    @Test
    fun cardRefusedByBraintreeShowsErrorAndSavesNothing() {
        activity = AppHarness.launchLoggedIn("5550100003", "Carla#2024").get()
        val v = openPaymentMethod()
        // The fields are well formed, but Braintree refuses this number. Saving must end in an
        // ErrorFragment inside the current screen and leave the stub account's card null.
        enter(v, R.id.cardText to "4111111111111112", R.id.expirationText to "1230", R.id.cvvText to "123", R.id.zipText to "10001")
        save(v)
        waitFor("the error") { currentFragment(activity)!!.childFragmentManager.fragments.any { it is ErrorFragment } }
        assertTrue(AppHarness.stub("accounts/100003").isNull("card"))
    }

    /** Account tab, then its Payment method row. */
    private fun openPaymentMethod(): View {
        activity.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.navigation_settings
        waitFor("the account tab") { currentFragment(activity) is SettingsFragment }
        currentFragment(activity)!!.requireView().findViewById<View>(R.id.paymentMethod)!!.performClick()
        // Also waits for billing to finish loading, so the fields and card on file are filled
        // before a test reads or types.
        waitFor("the payment method") { currentFragment(activity) is AddPaymentFragment && billingLoaded() }
        return currentFragment(activity)!!.requireView()
    }

    /**
     * True only once isLoading holds false; a null value, before any load has reported, counts as
     * not loaded.
     */
    private fun billingLoaded() = ViewModelProvider(activity)[PaymentViewModel::class.java].isLoading.value == false

    /** Types into each field in turn; leaving a field runs its check. */
    private fun enter(v: View, vararg fields: Pair<Int, String>) = fields.forEach { (id, typed) ->
        v.findViewById<EditText>(id)!!.run { requestFocus(); setText(""); typed.forEach { append("$it") } }
        AppHarness.idle()
    }

    private fun save(v: View) {
        // Runs the toolbar item R.id.toggle as if it were chosen from the menu.
        v.findViewById<Toolbar>(R.id.toolbarAddPayment)!!.menu.performIdentifierAction(R.id.toggle, 0)
        AppHarness.idle()
    }

    /**
     * Casts the latest dialog to AlertDialog, so it throws if another kind of dialog is on top.
     */
    private fun confirm() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    private fun dialogMessage() = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()
}
