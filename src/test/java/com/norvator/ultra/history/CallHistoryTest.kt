/*
 * Checks the call history screen opened from settings. RECORDS stubbed calls load in pages of 20,
 * and a tapped row expands its details while the others stay collapsed. Dragging at the end loads
 * the rest. A call without a destination is expected to show an ErrorFragment inside the screen
 * instead of a list.
 */
package com.norvator.ultra.history

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norvator.ultra.AppHarness
import com.norvator.ultra.AppHarness.openFromSettings
import com.norvator.ultra.AppHarness.stub
import com.norvator.ultra.AppHarness.visibleTexts
import com.norvator.ultra.AppHarness.waitFor
import com.norvator.ultra.AppTestRunner
import com.norvator.ultra.R
import com.norvator.ultra.fragments.popups.ErrorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class CallHistoryTest {

    @Test
    fun callsListPageOnAndExpandOneAtATime() {
        val activity = AppHarness.launchLoggedIn().get()
        // Call i dials the fixed digits followed by i and is 2·i seconds older than NEWEST. Every
        // call has the same duration, rate and billed amount.
        stub("accounts/100001", body = (0 until RECORDS).joinToString(",", """{"calls":[""", "]}") {
            """{"destination":"Mexico","number":"5255000000$it","duration":3,"rate":20,"billed":6,"time":${NEWEST - 2 * it}}"""
        })
        val screen = openFromSettings(activity, R.id.callHistory).requireView()
        val list = screen.requireViewById<RecyclerView>(R.id.recyclerView)
        // More than one row must be bound, because row 1 is read after row 0 expands.
        waitFor("the first page") { list.adapter?.itemCount == 20 && list.childCount > 1 }
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        assertEquals(listOf("52550000000", "Mexico", "12-06-2025\n05:48"), visibleTexts(row(0)))

        row(0).performClick()
        waitFor("the row expanded") { row(0).requireViewById<View>(R.id.detailsLayout).isShown }
        // Duration 3 is expected as 3 min, rate 20 as 2.00 and billed 6 as $0.06.
        assertEquals(listOf("Duration", "3 min", "Rate per minute", "2.00", "Total", "$0.06"), visibleTexts(row(0)).subList(3, 9))
        // Only the tapped row expands.
        assertFalse(row(1).requireViewById<View>(R.id.detailsLayout).isShown)

        dragAtEnd(list)
        waitFor("the next page") { list.adapter!!.itemCount == RECORDS }
    }

    @Test
    fun aCallWithoutItsDestinationShowsTheErrorInsteadOfAList() {
        val activity = AppHarness.launchLoggedIn().get()
        // The single call has no destination field.
        stub("accounts/100001", body = """{"calls":[{"number":"525500000000","duration":3,"rate":20,"billed":6,"time":$NEWEST}]}""")
        val screen = openFromSettings(activity, R.id.callHistory)
        // The error is added as a child of the call history fragment, not of the activity.
        waitFor("the error") { screen.childFragmentManager.fragments.any { it is ErrorFragment } }
    }
}
