/*
 * Drives the notification code end to end under Robolectric. A message service feeds tokens and
 * pushes into the app, and the tests check what reaches the stub server, shared preferences, the
 * in-app card, navigation and tracking. Pushes are built as RemoteMessage bundles whose extra
 * pairs become data fields. The card is dismissed or opened by synthetic touch sequences. Each
 * test launches its own activity through AppHarness, and tracking checks clear AppHarness.tracked
 * first so only their own entries count.
 */
package com.norvator.ultra.notification

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import com.amplitude.api.Amplitude
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.CampaignMetadata
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.messaging.RemoteMessage
import com.norvator.ultra.AppHarness
import com.norvator.ultra.AppHarness.currentFragment
import com.norvator.ultra.AppHarness.idle
import com.norvator.ultra.AppHarness.visibleTexts
import com.norvator.ultra.AppHarness.waitFor
import com.norvator.ultra.AppTestRunner
import com.norvator.ultra.MainActivity
import com.norvator.ultra.PushActivity
import com.norvator.ultra.R
import com.norvator.ultra.fragments.customize.AddTopUpFragment
import com.norvator.ultra.fragments.dashboard.DashboardFragment
import com.norvator.ultra.fragments.login.LoginFragment
import com.norvator.ultra.fragments.manage_plan.ManagePlanFragment
import com.norvator.ultra.fragments.settings.EditAutoRechargeFragment
import com.norvator.ultra.fragments.settings.ReferralWebViewFragment
import com.norvator.ultra.kNorvator_shortcut
import com.norvator.ultra.viewmodels.MainActivityViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParser
import java.time.Duration

@RunWith(AppTestRunner::class)
class PushTest {

    /**
     * Built lazily on first use. JUnit creates a fresh test instance for each test, so every test
     * gets its own service.
     */
    private val service by lazy { Robolectric.buildService(NotificationService::class.java).create().get() }

    /**
     * Title and body go under notification keys, and every data pair is spread into the same
     * bundle. For example, push("T", "B", "CONFIG_STATE" to "1") carries one data field alongside
     * the notification.
     */
    private fun push(title: String, body: String, vararg data: Pair<String, String>) = service.onMessageReceived(
        RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.n.title" to title, "gcm.n.body" to body, *data))
    )

    /** A touch gesture on the card: from x1 to x2 (a tap when they are equal). */
    private fun touch(card: View, x1: Float, x2: Float) {
        val t = SystemClock.uptimeMillis()
        for ((i, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex()) {
            // Events land at t, t+40 and t+80 ms, with x at x1, the midpoint and x2. From 50 to
            // 600 that gives 50, 325 and 600; equal ends keep every event at one x, which makes a
            // tap.
            card.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 40, action, x1 + (x2 - x1) * i / 2, 20f, 0))
        }
        // Advances the main looper past the double-tap timeout, so any handling the view posts
        // with a delay for a lone tap has run before the test checks the card.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 50L))
    }

    @Test
    fun aNewTokenIsRegisteredForTheAccountOnceItLoads() {
        val activity = AppHarness.launch().get()
        // The token arrives before anyone is logged in, and the test expects it to be sent once
        // the account is known.
        service.onNewToken("fcm-token-alice")
        waitFor("the login screen") { currentFragment(activity) is LoginFragment }
        ViewModelProvider(activity)[MainActivityViewModel::class.java].authenticate(AppHarness.MSISDN, AppHarness.PASSWORD)

        // Polls the stub's copy of account 100001 until its pushToken field holds the token given
        // above.
        waitFor("the token on the server") { AppHarness.stub("accounts/100001").optString("pushToken") == "fcm-token-alice" }
    }

    @Test
    fun aPushMarksTheConfigStaleShowsItsCardAndItsTapOpensTheLinkThroughPushActivity() {
        val main = AppHarness.launchLoggedIn()
        val activity = main.get()
        // The test ties CONFIG_STATE set to "1" to CONFIG_STALE becoming true in the default
        // preferences.
        push("Bonus data", "1 GB was added", "CONFIG_STATE" to "1")
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("CONFIG_STALE", false))
        assertEquals(listOf("Bonus data", "1 GB was added"), visibleTexts(activity.binding.inAppMessage))

        // Mimics tapping the system notification: PushActivity gets the link as data plus a
        // campaign extra, and must forward both to MainActivity.
        val tapped = Intent(activity, PushActivity::class.java).setData(Uri.parse("https://app.norvator.example/plans")).putExtra("campaign", "spring")
        val pushActivity = Robolectric.buildActivity(PushActivity::class.java, tapped).setup().get()
        val next = shadowOf(pushActivity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(tapped.data, next.data)
        assertTrue(next.getBooleanExtra("isPush", false) && next.getStringExtra("campaign") == "spring")
        // Delivers the forwarded intent to the running MainActivity, whose handling of the plans
        // link lands on ManagePlanFragment.
        main.newIntent(next)
        waitFor("the plans screen") { currentFragment(activity) is ManagePlanFragment }
    }

    @Test
    fun theInAppCardIsSwipedAwayOrTappedToItsLinkAndInAppMessagesReportToTracking() {
        val activity = AppHarness.launchLoggedIn().get()
        val card = activity.binding.inAppMessage
        // The kNorvator_shortcut data field set to my_plan is what later makes a tap on the card
        // open the plans screen.
        push("Your plan", "See what is new", kNorvator_shortcut to "my_plan")
        // A 550-pixel horizontal drag counts as a swipe: the card hides but the dashboard stays.
        touch(card, 50f, 600f)
        assertEquals(View.GONE, card.visibility)
        assertTrue(currentFragment(activity) is DashboardFragment)

        push("Your plan", "See what is new", kNorvator_shortcut to "my_plan")
        // Equal ends make a tap, which hides the card and follows the shortcut to
        // ManagePlanFragment.
        touch(card, 50f, 50f)
        assertEquals(View.GONE, card.visibility)
        waitFor("the plans screen") { currentFragment(activity) is ManagePlanFragment }

        // Cleared here so the three in-app checks below see only entries made by these calls.
        val tracked = AppHarness.tracked.apply { clear() }
        val message = InAppMessage(CampaignMetadata("Spring", true))
        FirebaseInAppMessaging.getInstance().showMessage(message)
        FirebaseInAppMessaging.getInstance().clickMessage(message, Action("https://app.norvator.example/plans"))
        FirebaseInAppMessaging.getInstance().failMessage(message, InAppMessagingErrorReason.IMAGE_FETCH_ERROR)
        // Each callback must produce its own debug entry: the impression names the campaign, the
        // action names its link and the error names its reason.
        assertTrue(tracked.any { it.startsWith("debug - in app impression") && it.contains("[test] Spring") })
        assertTrue(tracked.any { it.startsWith("debug - in app action") && it.contains("plans") })
        assertTrue(tracked.any { it.startsWith("debug - in app error") && it.contains("IMAGE_FETCH_ERROR") })
    }

    @Test
    fun logInAndOutReachTrackingAndItsSinks() {
        // Cleared before launch, because the login entry is written while launchLoggedIn runs.
        val tracked = AppHarness.tracked.apply { clear() }
        val activity = AppHarness.launchLoggedIn().get()
        // Login sets the Amplitude user id to the account id, not to the phone number.
        assertEquals("100001", Amplitude.getInstance().userId)
        assertTrue(tracked.any { it.startsWith("Login: ") && listOf("\"success\":\"True\"", "\"MSISDN\":\"5550100001\"", "\"user ID\":\"100001\"").all(it::contains) })

        ViewModelProvider(activity)[MainActivityViewModel::class.java].handleLogout()
        // Logout must both return to LoginFragment and clear the Amplitude user id; waitFor polls
        // until both hold.
        waitFor("the logout") { currentFragment(activity) is LoginFragment && Amplitude.getInstance().userId == null }
    }
}
