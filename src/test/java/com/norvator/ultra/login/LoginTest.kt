/*
 * Runs the login flows of MainActivity under Robolectric: the first-launch tutorial, login with
 * right and wrong passwords, password reset by text message, logout, token refresh, the identity
 * check dialog, and the links and animation on the login screen. The extension helpers login and
 * text work on the activity, and login waits for the login fragment before typing. ipDialogTexts
 * reads the Compose text of the identity dialog. Server behaviour is set through AppHarness.stub,
 * whose answers also return values the app would receive, such as the reset token and the one-time
 * code.
 */
package com.norvator.ultra.login

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.norvator.ultra.AppHarness
import com.norvator.ultra.AppHarness.MSISDN
import com.norvator.ultra.AppHarness.PASSWORD
import com.norvator.ultra.AppHarness.currentFragment
import com.norvator.ultra.AppHarness.stub
import com.norvator.ultra.AppHarness.waitFor
import com.norvator.ultra.AppTestRunner
import com.norvator.ultra.DeepLinkActivity
import com.norvator.ultra.MainActivity
import com.norvator.ultra.R
import com.norvator.ultra.fragments.dashboard.DashboardFragment
import com.norvator.ultra.fragments.login.LoginFragment
import com.norvator.ultra.fragments.login.LoginUpdatePassword
import com.norvator.ultra.fragments.settings.EditPasswordAfterSMSFragment
import com.norvator.ultra.fragments.settings.OtpVerificationFragment
import com.norvator.ultra.fragments.settings.replacementsim.IpHandlingInfoFragment
import com.norvator.ultra.fragments.tutorial.TutorialOneFragment
import com.norvator.ultra.fragments.tutorial.TutorialTreeFragment
import com.norvator.ultra.fragments.tutorial.TutorialTwoFragment
import com.norvator.ultra.keychain.UltraKeychainManager
import com.norvator.ultra.viewmodels.MainActivityViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

@RunWith(AppTestRunner::class)
class LoginTest {

    /**
     * Both v overloads assert with !! that the view exists, so a missing id fails with a
     * NullPointerException.
     */
    private fun <T : View> MainActivity.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!

    /**
     * Waits for the login fragment first, so it works after a logout or a fresh launch.
     */
    private fun MainActivity.login(msisdn: String = MSISDN, password: String = PASSWORD) {
        waitFor("the login screen") { currentFragment(this) is LoginFragment }
        v<EditText>(R.id.msisdnText).setText(msisdn)
        v<EditText>(R.id.passwordText).setText(password)
        // Moves Robolectric's clock forward one second before each tap, so successive logins in
        // one test are a second apart in app time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        v<View>(R.id.buttonLogin).performClick()
    }

    /**
     * Returns null for a hidden view, so comparing the result with a message also checks that it
     * is shown.
     */
    private fun MainActivity.text(id: Int) = v<TextView>(id).let { if (it.isShown) it.text.toString() else null }

    private fun ipDialogTexts(activity: MainActivity): List<String> {
        // Runs the main looper 100 ms forward so the dialog's content is composed before it is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<IpHandlingInfoFragment>().single()
        // The dialog's first child is the Compose root; its unmerged semantics tree keeps each
        // text node separate.
        val root = ((dialog.requireView() as android.view.ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // Walks depth first, taking a node's own texts before its children's.
        fun walk(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::walk)
        return walk(root)
    }

    @Test
    fun firstLaunchShowsTheTutorialThenLoginAndLaterLaunchesGoStraightToLogin() {
        var activity = AppHarness.launch(tutorialPresented = false).get()
        waitFor("the tutorial") { currentFragment(activity) is TutorialOneFragment }
        val page = currentFragment(activity)!!.requireView()
        val t = SystemClock.uptimeMillis()
        // A leftward swipe, down at x 300, moving to 200 and up at 50, 40 ms apart, turns page one
        // to page two.
        listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 50f).forEachIndexed { i, (action, x) ->
            page.dispatchTouchEvent(MotionEvent.obtain(t, t + 40L * i, action, x, 200f, 0))
        }
        waitFor("page two") { currentFragment(activity) is TutorialTwoFragment }
        activity.v<View>(R.id.buttonNext2).performClick()
        waitFor("page three") { currentFragment(activity) is TutorialTreeFragment }
        activity.v<View>(R.id.buttonNext3).performClick()
        waitFor("the login screen") { currentFragment(activity) is LoginFragment }

        // A second launch with the same argument is expected to go straight to login, so what the
        // first run stored decides.
        activity = AppHarness.launch(tutorialPresented = false).get()
        waitFor("the login screen") { currentFragment(activity) is LoginFragment }
    }

    @Test
    fun seededAccountLogsInFromTheLoginScreenAndAnEmptyFieldIsRefused() {
        val activity = AppHarness.launch().get()
        waitFor("the login screen") { currentFragment(activity) is LoginFragment }
        activity.v<EditText>(R.id.msisdnText).setText(MSISDN)
        // With the password field empty, the login button stays disabled.
        assertFalse(activity.v<View>(R.id.buttonLogin).isEnabled)
        activity.login()
        waitFor("the dashboard") { currentFragment(activity) is DashboardFragment }
    }

    @Test
    fun wrongPasswordWarningLockAndThrottleShowTheirMessages() {
        val activity = AppHarness.launch().get()
        // These are the answers expected, in order, for eleven wrong attempts on one account: two
        // of each of the first two codes, six lock answers, then the throttle answer. Each code is
        // mapped to its message string.
        val answers = listOf(401, 401, 403, 403, 423, 423, 423, 423, 423, 423, 429).map {
            activity.getString(
                mapOf(401 to R.string.loginError401TooMany, 403 to R.string.loginError403, 423 to R.string.loginError423, 429 to R.string.loginError429)[it]!!
            )
        }
        for (message in answers) {
            activity.login("5550100002", "Wrong#2024")
            // Waits for the button to be back as well as the message, so the next attempt is not
            // made while one is still running.
            waitFor(message) { activity.v<View>(R.id.buttonLogin).isShown && activity.text(R.id.errorMessage) == message }
        }
    }

    @Test
    fun forgottenPasswordTextsALinkThatLogsInToSetANewPassword() {
        val main = AppHarness.launch()
        val activity = main.get()
        waitFor("the login screen") { currentFragment(activity) is LoginFragment }
        activity.v<View>(R.id.passwordButton).performClick()
        lateinit var dialog: View
        waitFor("the reset dialog") {
            // The reset dialog is a sibling of the login fragment, found in its parent fragment
            // manager. Its view is kept for typing.
            currentFragment(activity)!!.parentFragmentManager.fragments.filterIsInstance<LoginUpdatePassword>().firstOrNull()?.view?.also { dialog = it } != null
        }
        dialog.v<EditText>(R.id.msisdnText).setText(MSISDN)
        dialog.v<View>(R.id.buttonLogin).performClick()
        waitFor("the text-sent note") { activity.text(R.id.notificationText) == activity.getString(R.string.login_sms_sent) }

        // The stub call for the sent text returns a JSON object holding the token that the link
        // carries.
        val token = stub("sms/$MSISDN").getString("autoLoginToken")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://${activity.getString(R.string.app_link_host)}/t/$token"))
        // The link goes through DeepLinkActivity, whose started intent is handed to the running
        // MainActivity.
        main.newIntent(shadowOf(Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()).nextStartedActivity)
        waitFor("the set-new-password screen") { currentFragment(activity) is EditPasswordAfterSMSFragment }
        val password = activity.v<EditText>(R.id.passwordText)
        password.requestFocus()
        password.setText("Newer#2025")
        activity.v<EditText>(R.id.repeatPasswordText).apply { requestFocus(); setText("Newer#2025") }
        // The toggle menu item submits the new password and leads to the code screen.
        shadowOf(activity).clickMenuItem(R.id.toggle)
        waitFor("the code screen") { currentFragment(activity) is OtpVerificationFragment }
        val code = stub("otp/100001").getString("code")
        listOf(R.id.tvCode1, R.id.tvCode2, R.id.tvCode3, R.id.tvCode4, R.id.tvCode5, R.id.tvCode6)
            .forEachIndexed { i, id -> activity.v<EditText>(id).setText(code.substring(i, i + 1)) }
        activity.v<View>(R.id.btnContinue).performClick()
        waitFor("the dashboard") { currentFragment(activity) is DashboardFragment }

        val model = ViewModelProvider(activity)[MainActivityViewModel::class.java]
        // Logging out and back in with the new password shows that the change held.
        model.handleLogout()
        activity.login(password = "Newer#2025")
        waitFor("the dashboard") { currentFragment(activity) is DashboardFragment }
    }

    @Test
    fun logoutEndsTheSessionAtTheServerAndStaysLoggedOut() {
        val activity = AppHarness.launchLoggedIn().get()
        val token = UltraKeychainManager.getInstance().getToken()
        // Goes through the confirmation dialog and taps its positive button.
        activity.showLogoutUserDialog()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the login screen") { currentFragment(activity) is LoginFragment }
        assertNull(UltraKeychainManager.getInstance().getUserId())
        // The old token is sent straight to the server. A 401 shows the session ended there, not
        // only on the device.
        val call = URL(AppHarness.server.baseUrl() + "/v1/ultra/account/100001").openConnection() as HttpURLConnection
        call.setRequestProperty("Authorization", "Bearer $token")
        assertEquals(401, call.responseCode)

        // A fresh launch also lands on login.
        val again = AppHarness.launch().get()
        waitFor("the login screen") { currentFragment(again) is LoginFragment }
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallReplayedARefusedRefreshLogsOut() {
        val activity = AppHarness.launchLoggedIn().get()
        // The first account load ends before the change: a reload asked for while it runs is not made.
        val hi = activity.getString(R.string.Hi_s, "Alice")
        waitFor(hi) { AppHarness.visibleTexts(activity.window.decorView).contains(hi) }
        val token = UltraKeychainManager.getInstance().getToken()
        stub("accounts/100001", body = """{"firstName":"Alicia"}""")
        // Posting to this path makes the current token expire, so the reload first fails and must
        // refresh.
        stub("accounts/100001/expire-token", post = true)
        (currentFragment(activity) as DashboardFragment).reloadData()
        val hello = activity.getString(R.string.Hi_s, "Alicia")
        waitFor(hello) { AppHarness.visibleTexts(activity.window.decorView).contains(hello) }
        // The greeting changed and the stored token differs, so the refresh happened and the
        // account call was made again.
        assertTrue(token != UltraKeychainManager.getInstance().getToken())

        // After the reset, the refresh is expected to be refused, which logs the user out.
        AppHarness.server.reset()
        (currentFragment(activity) as DashboardFragment).reloadData()
        waitFor("the login screen") { currentFragment(activity) is LoginFragment }
    }

    @Test
    fun identityCheckDialogPollsUntilTheDeviceIsVerified() {
        val activity = AppHarness.launch().get()
        activity.login("5550100005", "Erin#2024")
        waitFor("the identity check") { activity.supportFragmentManager.fragments.any { it is IpHandlingInfoFragment } }
        assertTrue(ipDialogTexts(activity).contains(activity.getString(R.string.we_need_to_verify_your_identity)))
        stub("fingerprints/${activity.dataLayerManager.getDeviceFingerprint()}/verify", post = true)
        // Waits up to 45 seconds, since the dialog polls and the dashboard appears only after a
        // poll sees the verified device.
        waitFor("the dashboard", 45_000) { currentFragment(activity) is DashboardFragment }
        // The dialog is closed once the device is verified.
        assertFalse(activity.supportFragmentManager.fragments.any { it is IpHandlingInfoFragment })
    }

    @Test
    fun blockedDeviceShowsUnableToConfirm() {
        val activity = AppHarness.launch().get()
        // The fingerprint must exist before it can be blocked. The block is set before login, so
        // the first check sees it.
        waitFor("the fingerprint") { activity.dataLayerManager.getDeviceFingerprint() != null }
        stub("fingerprints/${activity.dataLayerManager.getDeviceFingerprint()}/block", post = true)
        activity.login("5550100005", "Erin#2024")
        waitFor("the identity check") { activity.supportFragmentManager.fragments.any { it is IpHandlingInfoFragment } }
        assertTrue(ipDialogTexts(activity).contains(activity.getString(R.string.Were_unable_to_confirm_your_identity_)))
    }

    @Test
    fun termsAndPrivacyLinksOpenTheirPagesAndTheAnimationFollowsItsFlag() {
        val activity = AppHarness.launch().get()
        waitFor("the login screen") { currentFragment(activity) is LoginFragment }
        val data = activity.v<TextView>(R.id.dataText)
        // Clicks each clickable span in order and records the page each one opens.
        val pages = (data.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.map {
            it.onClick(data)
            shadowOf(activity).nextStartedActivity.dataString
        }
        // The privacy policy comes first, then the terms.
        assertEquals(listOf(activity.getString(R.string.privacy_policy_url), activity.getString(R.string.eula_terms_url)), pages)

        val animation = activity.v<View>(R.id.animationView)
        assertFalse(animation.isShown)
        // The flag is cleared in finally, so it does not stay set for later tests even if the wait
        // fails.
        try {
            LDClient.setFlag("login-animation-ultra", LDValue.parse("""{"animation":"christmas","isLoop":true}"""))
            waitFor("the animation") { animation.isShown }
        } finally {
            LDClient.setFlag("login-animation-ultra", null)
        }
        // Clearing the flag hides the animation again.
        waitFor("no animation") { !animation.isShown }
    }
}
