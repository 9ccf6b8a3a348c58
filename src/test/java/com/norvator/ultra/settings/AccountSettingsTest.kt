/*
 * Robolectric tests of the Account tab and the screens it opens. They cover the header and logout
 * prompt, personal details and password changes confirmed by a six-digit one-time code, language
 * and promotion preferences, communication preferences, colour theme, outside links and chat, and
 * the SettingsViewModel's validation rules. Most tests start with hub, then use open to tap a row
 * and wait for the target fragment plus an optional loaded check. The view helpers always act on
 * the current fragment's view. Saved values are read back from account 100001 on the stub server,
 * and the code the server sent is read from its otp record, so a test can type either the right
 * code or a wrong one. Tests that change a LaunchDarkly flag or the default night mode put it back
 * in a finally block.
 */
package com.norvator.ultra.settings

import android.content.DialogInterface
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.livechatinc.inappchat.ChatWindowActivity
import com.norvator.ultra.AppHarness
import com.norvator.ultra.AppHarness.currentFragment
import com.norvator.ultra.AppHarness.waitFor
import com.norvator.ultra.AppTestRunner
import com.norvator.ultra.MainActivity
import com.norvator.ultra.R
import com.norvator.ultra.fragments.settings.*
import com.norvator.ultra.viewmodels.settings.SettingsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(AppTestRunner::class)
class AccountSettingsTest {

    /**
     * Set by hub. The helpers below read it, so they fail if called in a test that never ran hub.
     */
    private lateinit var a: MainActivity

    private fun texts() = AppHarness.visibleTexts(a.window.decorView)
    /**
     * Looks only inside the current fragment's view. Both !! make a missing fragment or view fail
     * the test immediately.
     */
    private fun <T : View> v(id: Int): T = currentFragment(a)!!.requireView().findViewById<T>(id)!!
    /**
     * Idles after the click so posted work, such as navigation and dialogs, has run before the
     * next step.
     */
    private fun tap(id: Int) { v<View>(id).performClick(); AppHarness.idle() }
    private fun type(id: Int, text: String) = v<TextView>(id).run { requestFocus(); setText(text) }
    private fun saved(key: String) = AppHarness.stub("accounts/100001").getString(key)
    /**
     * Preferences on the server are grouped by name; these tests read "promo" and "marketing".
     */
    private fun prefs(group: String) = AppHarness.stub("accounts/100001").getJSONObject("preferences").getJSONObject(group)
    /**
     * Casts the latest dialog to the AppCompat AlertDialog, so any other kind of dialog makes the
     * cast fail.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
    private fun answer(button: Int) { dialog().getButton(button).performClick(); AppHarness.idle() }

    /** Logged in, on the Account tab, its header loaded. */
    private fun hub() {
        a = AppHarness.launchLoggedIn().get()
        a.findViewById<View>(R.id.navigation_settings)!!.performClick()
        waitFor("the account header") { currentFragment(a) is SettingsFragment && texts().contains("Alice Rivera") }
    }

    private fun back() { a.onBackPressedDispatcher.onBackPressed(); AppHarness.idle() }

    /**
     * loaded defaults to always true, so by default the wait is only for the fragment type.
     */
    private fun open(row: Int, screen: Class<*>, loaded: () -> Boolean = { true }) {
        tap(row)
        waitFor(screen.simpleName) { screen.isInstance(currentFragment(a)) && loaded() }
    }

    private fun enterCode(code: String) {
        waitFor("the code screen") { currentFragment(a) is OtpVerificationFragment }
        // Puts one character in each box, in order. A code longer than six characters would index
        // past CODE_BOXES.
        code.forEachIndexed { i, c -> v<TextView>(CODE_BOXES[i]).text = c.toString() }
        tap(R.id.btnContinue)
    }

    private fun commPrefs() = (currentFragment(a) as CommunicationPreferenceFragment).viewModel

    private fun otp() = AppHarness.stub("otp/100001").getString("code")

    @Test
    fun hubShowsTheAccountOpensRowsAndFollowsTheFlags() {
        hub()
        // grossAddDt is stored in seconds and multiplied by 1000 for Date. It is formatted as the
        // full month name and year in the US locale, the same way the header is expected to show
        // it.
        val since = SimpleDateFormat("MMMM yyyy", Locale.US).format(Date(AppHarness.stub("accounts/100001").getLong("grossAddDt") * 1000))
        assertTrue(texts().containsAll(listOf("(555) 010-0001", "NorvaTor customer since $since", "Auto Renew", "Manage Family")))
        tap(R.id.logout)
        assertEquals(a.getString(R.string.logout_question), dialog().findViewById<TextView>(android.R.id.message)!!.text)
        // The negative answer keeps the user logged in, so the test can carry on from the hub.
        answer(DialogInterface.BUTTON_NEGATIVE)
        try {
            // With raf_disabled set in this flag, Refer a Friend opens a temporarily-blocked modal
            // instead of the referral page. The finally block clears the flag so later tests see
            // its default.
            LDClient.setFlag("settings-menu-options-ultra", LDValue.parse("{\"raf_disabled\":true}"))
            AppHarness.idle()
            tap(R.id.referFriend)
            val modal = currentFragment(a)!!.childFragmentManager.findFragmentByTag("GenericInfoModalDialogFragment") as DialogFragment
            assertTrue(AppHarness.visibleTexts(modal.requireView()).contains(a.getString(R.string.function_temporary_blocked_title)))
        } finally {
            LDClient.setFlag("settings-menu-options-ultra", null)
        }
    }

    @Test
    fun personalInfoIsCheckedAndSavedThroughTheOneTimeCode() {
        hub()
        open(R.id.personalInformation, EditPersonalFragment::class.java) { texts().contains("Rivera") }
        // The last name is emptied first, and the required-field message is checked after another
        // field has been edited.
        type(R.id.lastNameText, "")
        type(R.id.firstNameText, "Alicia")
        assertTrue(texts().contains(a.getString(R.string.LastNameneedstobeprovided)))
        type(R.id.lastNameText, "Rivers")
        type(R.id.emailText, "alice@rivera.family")
        tap(R.id.toggle)
        // A wrong code, 000000, leaves the code screen showing the error and the pending text,
        // ready for another try.
        enterCode("000000")
        waitFor("the code's error") { currentFragment(a) is OtpVerificationFragment && v<View>(R.id.tvError).isShown }
        assertTrue(texts().contains(a.getString(R.string.PENDING_VERIFICATION_CODE_TEXT)))
        // Deleting from an empty second box moves focus back to the first. Typing into the first
        // box then moves focus forward to the second.
        v<TextView>(R.id.tvCode2).text = ""
        v<TextView>(R.id.tvCode2).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        assertTrue(v<View>(R.id.tvCode1).isFocused)
        v<TextView>(R.id.tvCode1).text = "4"
        assertTrue(v<View>(R.id.tvCode2).isFocused)
        // The right code is read from the server's otp record after the wrong attempt, so this is
        // the code the screen currently expects.
        enterCode(otp())
        waitFor("the saved name") { currentFragment(a) is EditPersonalFragment && saved("lastName") == "Rivers" }
        assertEquals("Alicia", saved("firstName"))
        assertEquals("alice@rivera.family", saved("email"))
        assertTrue(texts().containsAll(listOf("Alicia", "Rivers")))
    }

    @Test
    fun passwordFollowsTheRulesGoesThroughTheCodeAndLogsIn() {
        hub()
        open(R.id.personalInformation, EditPersonalFragment::class.java)
        open(R.id.changePasswordButton, EditPasswordFragment::class.java)
        type(R.id.passwordText, "alice#2025")
        type(R.id.repeatPasswordText, "Bobby#2025")
        assertTrue(texts().contains(a.getString(R.string.InvalidPassword)))
        type(R.id.passwordText, "Bobby#2025")
        assertTrue(texts().contains(a.getString(R.string.Passwordsdonotmatch)))
        type(R.id.repeatPasswordText, "Bobby#2025")
        tap(R.id.toggle)
        enterCode(otp())
        waitFor("the new password") { saved("password") == "Bobby#2025" }
        var loggedIn: Boolean? = null
        // Logs in through the view model's data layer with the new password. A non-null first
        // callback argument counts as success, and loggedIn stays null until the callback runs,
        // which the next wait depends on.
        ViewModelProvider(a)[SettingsViewModel::class.java].dataLayerManager.authenticateUser(AppHarness.MSISDN, "Bobby#2025") { r, _, _ -> loggedIn = r != null }
        waitFor("the login") { loggedIn != null }
        assertEquals(true, loggedIn)
    }

    @Test
    fun languageAndPromotionsAreSavedAndReadBack() {
        hub()
        // preferencesLoading turning false marks the stored values as loaded, so screens are not
        // checked against their defaults.
        val loaded = { ViewModelProvider(a)[SettingsViewModel::class.java].preferencesLoading.value == false }
        open(R.id.languagePreferences, EditLanguageFragment::class.java, loaded)
        tap(R.id.buttonZh)
        tap(R.id.toggle)
        waitFor("the language") { saved("language") == "zh" }
        back()
        open(R.id.promotionalNotifications, EditPromotionsFragment::class.java, loaded)
        tap(R.id.ultraSmsButton)
        tap(R.id.partnerCallButton)
        tap(R.id.toggle)
        // The promo group's sms value turning true shows that the save reached the server.
        waitFor("the promotions") { prefs("promo").getBoolean("sms") }
        back()
        open(R.id.promotionalNotifications, EditPromotionsFragment::class.java, loaded)
        // After reopening, the buttons are expected in the order ultra SMS, ultra email, partner
        // SMS, partner call, selected as true, false, false, true.
        assertEquals(listOf(true, false, false, true), listOf(R.id.ultraSmsButton, R.id.ultraEmailButton, R.id.partnerSmsButton, R.id.partnerCallButton).map { v<View>(it).isSelected })
        back()
        open(R.id.languagePreferences, EditLanguageFragment::class.java, loaded)
        // Reopening the language screen shows the saved zh choice, with English no longer
        // selected.
        assertTrue(v<View>(R.id.buttonZh).isSelected && !v<View>(R.id.buttonEn).isSelected)
    }

    @Test
    fun communicationPreferencesResubscribeWithTheCodeAndSave() {
        hub()
        // Marks the email as unsubscribed before the screen opens, so it shows the unsubscribed
        // message with the address filled in.
        AppHarness.stub("accounts/100001", body = "{\"emailSubscriptionStatus\":\"UNSUBSCRIBED\"}")
        val unsubscribed = a.getString(R.string.It_looks_like_s_has_been_unsubscribed_, "alice@example.com")
        open(R.id.tvCommunicationPreference, CommunicationPreferenceFragment::class.java) {
            v<TextView>(R.id.tvEmailError).text.toString() == unsubscribed && commPrefs().isSaving.value == false
        }
        // Accepts the dialog the screen raises on opening. The push switch is then expected to be
        // shown and on.
        answer(DialogInterface.BUTTON_POSITIVE)
        assertTrue(v<Switch>(R.id.swPush).run { isShown && isChecked })
        // Tapping the unsubscribed message starts re-subscription, which needs a confirmation
        // dialog and then the one-time code.
        tap(R.id.tvEmailError)
        answer(DialogInterface.BUTTON_POSITIVE)
        enterCode(otp())
        waitFor("the re-subscription") { saved("emailSubscriptionStatus") == "SUBSCRIBED" && currentFragment(a) is CommunicationPreferenceFragment }
        back()
        open(R.id.tvCommunicationPreference, CommunicationPreferenceFragment::class.java) {
            commPrefs().run { hasEmailError.value == false && isSaving.value == false }
        }
        tap(R.id.swText)
        tap(R.id.swPush)
        tap(R.id.ivSpanishChecked)
        tap(R.id.toggle)
        waitFor("the hub") { currentFragment(a) is SettingsFragment }
        // Saving returns to the hub, with the marketing group holding sms true, email false and
        // push true. The Spanish check saves the language as "es".
        assertEquals(listOf(true, false, true), listOf("sms", "email", "push").map { prefs("marketing").getBoolean(it) })
        assertEquals("es", saved("language"))
    }

    @Test
    fun colourThemeSetsTheNightModeAndKeepsIt() {
        hub()
        open(R.id.tvColorTheme, SelectColorThemeFragment::class.java)
        // The follow-system option is selected when the screen first opens.
        assertTrue(v<View>(R.id.ivSystemChecked).isSelected)
        // The default night mode is process-wide static state, so the finally block restores it
        // and other tests are not affected.
        val before = AppCompatDelegate.getDefaultNightMode()
        try {
            tap(R.id.vwDark)
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, a.getAppAppearance())
        } finally {
            AppCompatDelegate.setDefaultNightMode(before)
        }
    }

    @Test
    fun privacyPolicyReferralAndChatOpen() {
        hub()
        tap(R.id.privacyPolicy)
        // The privacy policy opens as an outside activity, and only the URL in its data is
        // checked.
        assertEquals(a.getString(R.string.privacy_policy_url), shadowOf(a).nextStartedActivity.dataString)
        open(R.id.referFriend, ReferralWebViewFragment::class.java)
        val web = shadowOf(v<WebView>(R.id.webView))
        assertEquals(a.getString(R.string.refer_friend_url), web.lastLoadedUrl)
        // The shadow WebView loads nothing, so the page-finished callback is called by hand. The
        // client is then expected to evaluate JavaScript that carries the customer id 100001.
        web.webViewClient.onPageFinished(v(R.id.webView), web.lastLoadedUrl)
        assertTrue(web.lastEvaluatedJavascript.contains("\"customerId\":\"100001\""))
        back()
        // After going back, the Chat menu item is awaited because it exists only once the hub's
        // view has been restored.
        waitFor("the Chat menu") { currentFragment(a)!!.requireView().findViewById<View>(R.id.chat) != null }
        tap(R.id.chat)
        val chat: Intent = shadowOf(a).nextStartedActivity
        assertEquals(ChatWindowActivity::class.java.name, chat.component!!.className)
        // The chat intent carries the visitor's name, email and formatted phone number under the
        // three keys listed.
        assertEquals(listOf("Alice Rivera", "alice@example.com", "(555) 010-0001"),
            listOf(ChatWindowActivity.KEY_VISITOR_NAME, ChatWindowActivity.KEY_VISITOR_EMAIL, kPhoneNumber).map { chat.getStringExtra(it) })
    }

    @Test
    fun passwordAndEmailRulesRejectWhatTheyShould() {
        // Launches without logging in, because only the view model's rules are exercised here.
        val vm = ViewModelProvider(AppHarness.launch().get())[SettingsViewModel::class.java]
        // "Ab1!xy" has six characters with an upper-case letter, a lower-case letter, a digit and
        // a symbol, and it passes. Each of the others breaks one rule: five characters, no upper
        // case, no lower case, no digit, no symbol, an inner space, or 51 characters.
        assertEquals(listOf(true, false, false, false, false, false, false, false),
            listOf("Ab1!xy", "Ab1!x", "ab1!xy", "AB1!XY", "Abc!xy", "Ab1cxy", "Ab1! xy", "Ab1!" + "x".repeat(47)).map { vm.validatePassword(it) })
        // The list above ended with the 51-character password. Validating "Ab1!xy" again makes it
        // the password that validateRepeatPassword compares against.
        vm.validatePassword("Ab1!xy")
        assertEquals(listOf(true, false), listOf("Ab1!xy", "Ab1!xz").map { vm.validateRepeatPassword(it) })
        // The address without a dot in its domain fails, as does the one with a space and no @.
        assertEquals(listOf(true, false, false), listOf("a.b-c@mail.example.com", "alice@example", "alice example.com").map { vm.validateEmail(it) })
    }

    @Test
    fun threeWrongCodesLockTheCodeScreen() {
        hub()
        open(R.id.personalInformation, EditPersonalFragment::class.java) { texts().contains("Rivera") }
        tap(R.id.toggle)
        // Each wrong attempt waits for the error before the next, so the three failures are
        // counted one at a time before the locked text appears.
        repeat(3) {
            enterCode("000000")
            waitFor("the code's error") { currentFragment(a) is OtpVerificationFragment && v<View>(R.id.tvError).isShown }
        }
        assertTrue(texts().contains(a.getString(R.string.LOCKED_VERIFICATION_CODE_TEXT)))
    }

    private companion object {
        /**
         * The six code boxes in entry order, used by enterCode.
         */
        val CODE_BOXES = listOf(R.id.tvCode1, R.id.tvCode2, R.id.tvCode3, R.id.tvCode4, R.id.tvCode5, R.id.tvCode6)
    }
}
