package com.norvator.ultra

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.norvator.ultra.baseFiles.defaultsAccess.PreferencesAccessHelper
import com.norvator.ultra.fragments.dashboard.DashboardFragment
import com.norvator.ultra.fragments.settings.SettingsFragment
import com.norvator.ultra.viewmodels.MainActivityViewModel
import com.norvator.ultra.viewmodels.kTutorialstatus
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import timber.log.Timber

/**
 * Starts the app the way the launcher does, against the stand-in backend, and lets it run until
 * what a test waits for happens.
 */
object AppHarness {

    val server: StubServer by lazy { StubServer.start(StubServer.DEFAULT_PORT) }

    /** Seeded login of the stand-in backend (stubs/server/seed.json). */
    const val MSISDN = "5550100001"
    const val PASSWORD = "Alice#2024"

    /**
     * Launches SplashActivity, follows it to MainActivity and runs until the main thread is idle.
     * Unless told otherwise, the tutorial counts as seen, as on any launch after the first.
     */
    fun launch(tutorialPresented: Boolean = true): ActivityController<MainActivity> {
        server.reset()
        if (tutorialPresented) PreferencesAccessHelper(RuntimeEnvironment.getApplication()).setDefaultsInt(kTutorialstatus, 1)
        // A device starts the providers the manifest declares before the first activity;
        // Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.norvator.ultra.firebaseinitprovider")
        // WorkManager starts once a process: a later test in this JVM keeps the first one.
        if (runCatching { WorkManager.getInstance(RuntimeEnvironment.getApplication()) }.isFailure) {
            Robolectric.setupContentProvider(InitializationProvider::class.java, "com.norvator.ultra.androidx-startup")
        }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle()
        val next: Intent = shadowOf(splash.get()).nextStartedActivity
            ?: error("SplashActivity started nothing")
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        idle()
        return main
    }

    /**
     * Launches the app and logs in through its own view model (the login screen's path to the
     * backend), then waits for the logged-in shell to show the dashboard.
     */
    fun launchLoggedIn(msisdn: String = MSISDN, password: String = PASSWORD, before: () -> Unit = {}): ActivityController<MainActivity> {
        val main = launch()
        before()
        val activity = main.get()
        waitFor("the login screen") { currentFragment(activity) != null }
        ViewModelProvider(activity)[MainActivityViewModel::class.java].authenticate(msisdn, password)
        waitFor("the dashboard") { currentFragment(activity) is DashboardFragment }
        return main
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main thread until [done] holds; answers from the backend arrive on other threads.
     */
    fun waitFor(what: String, timeoutMs: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done()) return
            if (System.currentTimeMillis() > end) error("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The fragment on top of the navigation host shown now. */
    fun currentFragment(activity: FragmentActivity): Fragment? {
        val hosts = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
            .filter { it.view?.isShown == true }
        return hosts.lastOrNull()?.childFragmentManager?.primaryNavigationFragment
    }

    /** Every text shown on screen, in layout order. */
    fun visibleTexts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Opens the settings tab and taps its row [row] (an id of fragment_settings); returns the screen it opened. */
    fun openFromSettings(activity: MainActivity, row: Int): Fragment {
        activity.switchToSettings()
        waitFor("the settings screen") { currentFragment(activity) is SettingsFragment }
        val settings = currentFragment(activity)!!
        val rowView = settings.requireView().requireViewById<View>(row)
        waitFor("the settings row") { rowView.isShown }
        rowView.performClick()
        waitFor("the screen of the row") { currentFragment(activity).let { it != null && it !== settings } }
        return currentFragment(activity)!!
    }

    /** Calls a test hook of the stand-in backend (`/__stub/...`, see its README) and returns its JSON. */
    fun stub(path: String, post: Boolean = false, body: String? = null): JSONObject {
        val c = URL(server.baseUrl() + "/__stub/" + path).openConnection() as HttpURLConnection
        if (post || body != null) c.requestMethod = "POST"
        if (body != null) c.apply { doOutput = true }.outputStream.use { it.write(body.toByteArray()) }
        return JSONObject(c.inputStream.bufferedReader().readText())
    }

    /** Pulls a SwipeRefreshLayout down: runs its refresh listener as a finished pull does. */
    fun pull(layout: SwipeRefreshLayout) {
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle()
    }

    /** What TrackingManager logs ("event name: {properties}"), collected from the first use on. */
    val tracked: MutableList<String> by lazy {
        mutableListOf<String>().also { events ->
            Timber.plant(object : Timber.Tree() {
                override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                    if (tag == ">>logEvent") events += message
                }
            })
        }
    }
}
