/*
 * Checks the rate checker screen from settings. The six countries from the server are filtered by
 * the toolbar search, and tapping a match opens DisplayCountryRateFragment with that country's
 * rates.
 */
package com.norvator.ultra.history

import android.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.norvator.ultra.AppHarness
import com.norvator.ultra.AppHarness.currentFragment
import com.norvator.ultra.AppHarness.openFromSettings
import com.norvator.ultra.AppHarness.visibleTexts
import com.norvator.ultra.AppHarness.waitFor
import com.norvator.ultra.AppTestRunner
import com.norvator.ultra.R
import com.norvator.ultra.fragments.settings.ratechecker.DisplayCountryRateFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class RateCheckerTest {

    @Test
    fun searchFiltersTheServersCountriesAndOneShowsItsRates() {
        val activity = AppHarness.launchLoggedIn().get()
        val screen = openFromSettings(activity, R.id.rateChecker).requireView()
        val list = screen.requireViewById<RecyclerView>(R.id.rvCountries)
        waitFor("the countries") { list.adapter!!.itemCount == 6 }
        val search = screen.requireViewById<Toolbar>(R.id.toolbarSettings).menu.findItem(R.id.miSearch).actionView as SearchView

        // The search view is expanded before any query is set.
        search.isIconified = false
        search.setQuery("zz", false)
        AppHarness.idle()
        // A query matching no country empties the adapter.
        assertEquals(0, list.adapter!!.itemCount)

        search.setQuery("IA", false)
        // IA is expected to match both names, even though Colombia holds it in lower case, so the
        // filter ignores case.
        waitFor("the matches") { visibleTexts(list) == listOf("India", "Colombia") }
        // Position 1 is Colombia in the filtered list.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        waitFor("the country's rates") { currentFragment(activity) is DisplayCountryRateFragment }
        val rates = currentFragment(activity)!!.requireView()
        // Waits until the country name and its rate rows are all visible.
        waitFor("the rates") { "Colombia" in visibleTexts(rates) && visibleTexts(rates).size > 6 }
        // drop(1) leaves the first visible text out of the comparison.
        assertEquals(listOf("Colombia", "Text SMS", "Unlimited", "Mobile to Landline", "$0.02/min", "Mobile to Mobile", "$0.03/min"),
            visibleTexts(rates).drop(1))
    }
}
