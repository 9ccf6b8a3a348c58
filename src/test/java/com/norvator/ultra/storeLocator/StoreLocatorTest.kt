/*
 * Drives the store locator screen through its views under Robolectric. Each test opens the screen
 * either from the login screen's button or, after a logged-in launch, from the settings tab. It
 * then types into the search view, taps the first suggestion, pages the store cards or taps
 * directions. The device position reaches the app through ShadowLocationServices, which reads the
 * LocationManager that myLocation feeds, so the tests that use a position set it before the screen
 * opens. Each test sets activity afresh, and the fragment, texts and find helpers look it up again
 * on every call.
 */
package com.norvator.ultra.storeLocator

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.norvator.ultra.AppHarness
import com.norvator.ultra.AppTestRunner
import com.norvator.ultra.MainActivity
import com.norvator.ultra.R
import com.norvator.ultra.fragments.login.LoginFragment
import com.norvator.ultra.fragments.storeLocator.StoreSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The store locator without a map (Robolectric has no Play services): suggestions, store cards, directions. */
@RunWith(AppTestRunner::class)
@Config(shadows = [ShadowLocationServices::class])
class StoreLocatorTest {
    private lateinit var activity: MainActivity
    /**
     * A getter, so each use reads the fragment now on screen; the cast throws ClassCastException
     * if another screen is showing.
     */
    private val fragment get() = AppHarness.currentFragment(activity) as StoreSearchFragment
    private fun texts() = AppHarness.visibleTexts(fragment.requireView())
    private fun <T : View> find(id: Int) = fragment.requireView().findViewById<T>(id)!!

    private fun openFromLogin() {
        activity = AppHarness.launch().get()
        AppHarness.waitFor("the login screen") { AppHarness.currentFragment(activity) is LoginFragment }
        activity.findViewById<View>(R.id.btnStoreLocator)!!.performClick()
        AppHarness.waitFor("the store locator") { AppHarness.currentFragment(activity) is StoreSearchFragment }
    }

    /** Types [text] and, if [choose], taps the first suggestion. */
    private fun search(text: String, choose: Boolean = true) {
        // Passing false only sets the text without submitting it; with choose false the helper
        // stops after idling, so no suggestion is tapped.
        find<SearchView>(R.id.etUserInut).setQuery(text, false)
        if (!choose) return AppHarness.idle()
        val places = find<RecyclerView>(R.id.rvPlaces)
        // findViewHolderForAdapterPosition gives null until row 0 is bound and laid out, so the
        // wait has to come before the tap.
        AppHarness.waitFor("suggestions") { places.findViewHolderForAdapterPosition(0) != null }
        places.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(android.R.id.text1)!!.performClick()
    }

    private fun myLocation(lat: Double, lng: Double) {
        val app = RuntimeEnvironment.getApplication()
        // The fix is stamped with the current time because ShadowLocationServices answers with the
        // newest fix among the enabled providers.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)!!).simulateLocation(
            Location(LocationManager.NETWORK_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })
    }

    @Test
    fun choosingASuggestedAddressShowsTheStoresNearItAsCards() {
        openFromLogin()
        search("Miami")
        AppHarness.waitFor("store cards") { texts().contains("Bayfront Wireless") }
        assertTrue(texts().containsAll(listOf("0.9 miles", "401 Biscayne Blvd\nMiami, FL 33132", "(305) 555-0101")))
    }

    @Test
    fun myLocationFromSettingsShowsTheStoresNearIt() {
        myLocation(40.7506, -73.9971)
        activity = AppHarness.launchLoggedIn().get()
        activity.findViewById<View>(R.id.navigation_settings)!!.performClick()
        AppHarness.waitFor("settings") { activity.findViewById<View>(R.id.storeLocator)?.isShown == true }
        activity.findViewById<View>(R.id.storeLocator)!!.performClick()
        // The && keeps texts() from running, and its cast from throwing, until the store screen is
        // current.
        AppHarness.waitFor("store cards") { AppHarness.currentFragment(activity) is StoreSearchFragment && texts().contains("Chelsea Mobile") }
        assertTrue(texts().containsAll(listOf(activity.getString(R.string.StoreLocator), "0.4 miles")))
    }

    @Test
    fun nextCardSelectsItsStoreAndDirectionsOpenNavigationToIt() {
        myLocation(25.7663, -80.1917)
        openFromLogin()
        AppHarness.waitFor("store cards") { texts().contains("Bayfront Wireless") }
        find<View>(R.id.arrowRight).performClick()
        // Advances the main looper's clock by one second and runs the tasks due in that time
        // before the selection is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, fragment.viewModel.selectedIndex.value)
        assertTrue(texts().contains("Little Havana Cell"))
        // A ViewPager2's first child is its inner RecyclerView, which holds the page views;
        // position 1 is the second card.
        val card = (find<ViewPager2>(R.id.vpStoreCards).getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        card.findViewById<View>(R.id.tvDirection)!!.performClick()
        assertEquals(Uri.parse("google.navigation:q=25.7655,-80.217"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun fewerThanThreeCharactersAskNothingAndAnAddressWithNoStoreNearShowsNoResults() {
        openFromLogin()
        search("Mi", choose = false)
        // Two characters with nothing chosen: an empty list shows that no suggestions were asked
        // for.
        assertEquals(0, find<RecyclerView>(R.id.rvPlaces).adapter!!.itemCount)
        search("Chicago")
        AppHarness.waitFor("no results") { texts().contains(activity.getString(R.string.No_Results_Found)) }
    }
}
