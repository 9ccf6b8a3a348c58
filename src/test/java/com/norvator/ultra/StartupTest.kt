/*
 * Checks where a launch ends up. With no stored session, the launcher reaches the login screen.
 * With a stored session, a shortcut intent on a cold start opens the screen the shortcut names.
 */
package com.norvator.ultra

import android.content.Intent
import com.norvator.ultra.fragments.login.LoginFragment
import com.norvator.ultra.fragments.settings.EditAutoRechargeFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class StartupTest {

    @Test
    fun launcherLeadsToTheLoginScreenWhenNobodyIsLoggedIn() {
        val activity = AppHarness.launch().get()

        AppHarness.waitFor("the first screen") { AppHarness.currentFragment(activity) is LoginFragment }
        // The store locator entry is expected among the texts shown on the login screen.
        assertTrue(AppHarness.visibleTexts(activity.window.decorView).contains(activity.getString(R.string.StoreLocator)))
    }

    @Test
    fun aLauncherShortcutOnAColdStartWhileLoggedInOpensItsScreen() {
        // Destroying the activity keeps the stored login, so the MainActivity built next starts
        // cold yet logged in.
        AppHarness.launchLoggedIn().pause().stop().destroy() // the app closed, the user still logged in
        val shortcut = Intent(kNorvator_shortcut).setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(kNorvator_shortcut, "auto_recharge").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val activity = Robolectric.buildActivity(MainActivity::class.java, shortcut).setup().get()
        AppHarness.waitFor("the auto renew screen") { AppHarness.currentFragment(activity) is EditAutoRechargeFragment }
    }
}
