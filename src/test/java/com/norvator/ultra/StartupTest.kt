package com.norvator.ultra

import com.norvator.ultra.fragments.login.LoginFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class StartupTest {

    @Test
    fun launcherLeadsToTheLoginScreenWhenNobodyIsLoggedIn() {
        val activity = AppHarness.launch().get()

        AppHarness.waitFor("the first screen") { AppHarness.currentFragment(activity) is LoginFragment }
        assertTrue(AppHarness.visibleTexts(activity.window.decorView).contains(activity.getString(R.string.StoreLocator)))
    }
}
