package com.norvator.ultra.plans

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.norvator.ultra.AppHarness
import com.norvator.ultra.MainActivity
import com.norvator.ultra.fragments.dashboard.DashboardFragment
import com.norvator.ultra.viewmodels.MainActivityViewModel
import androidx.lifecycle.ViewModelProvider
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/** What the plans and balances tests share: the stand-in's account hooks and taps on the screen shown. */
internal object Steps {
    /** The account as the stand-in holds it (seed format), or, with [patch], after overwriting those fields. */
    fun account(id: String, patch: String? = null): JSONObject {
        val c = URL(AppHarness.server.baseUrl() + "/__stub/accounts/" + id).openConnection() as HttpURLConnection
        if (patch != null) c.apply { requestMethod = "POST"; doOutput = true; outputStream.use { it.write(patch.toByteArray()) } }
        return JSONObject(c.inputStream.bufferedReader().readText())
    }

    /** Launches the app, lets the stand-in apply [patch] to the seeded account, then logs in as AppHarness does. */
    fun login(msisdn: String, password: String, patch: String? = null): MainActivity {
        val a = AppHarness.launch().get()
        patch?.let { account(msisdn.takeLast(6), it) }
        AppHarness.waitFor("the login screen") { AppHarness.currentFragment(a) != null }
        ViewModelProvider(a)[MainActivityViewModel::class.java].authenticate(msisdn, password)
        on<DashboardFragment>(a)
        return a
    }

    fun screen(a: MainActivity): Fragment = AppHarness.currentFragment(a)!!

    inline fun <reified T : Fragment> on(a: MainActivity): T {
        AppHarness.waitFor(T::class.java.simpleName) { (AppHarness.currentFragment(a) as? T)?.view?.isShown == true }
        return screen(a) as T
    }

    fun view(a: MainActivity, id: Int): View = screen(a).requireView().findViewById(id)!!

    fun tap(a: MainActivity, id: Int) = tap(view(a, id))

    fun tap(parent: View, id: Int) = tap(parent.findViewById<View>(id)!!)

    fun tap(v: View) {
        v.performClick()
        AppHarness.idle()
    }

    /** Row [pos] of the list [listId], scrolled into view. */
    fun row(a: MainActivity, listId: Int, pos: Int): View {
        val list = view(a, listId) as RecyclerView
        AppHarness.waitFor("row $pos") { list.scrollToPosition(pos); list.findViewHolderForAdapterPosition(pos) != null }
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    fun texts(a: MainActivity) = AppHarness.visibleTexts(screen(a).requireView())

    /** Waits until the screen shows all of [shown] (each part of some text). */
    fun sees(a: MainActivity, vararg shown: String) = try {
        AppHarness.waitFor(shown.joinToString()) { shown.all { s -> texts(a).any { it.contains(s) } } }
    } catch (e: IllegalStateException) {
        throw AssertionError("${e.message}; the screen shows ${texts(a)}")
    }
}
