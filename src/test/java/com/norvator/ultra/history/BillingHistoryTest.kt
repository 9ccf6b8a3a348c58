/*
 * Checks the transaction history screen opened from settings. A stubbed list of RECORDS entries
 * loads in pages of 20, newest first, and a tapped row expands to show its details. Dragging at
 * the end loads the rest, and pull-to-refresh goes back to the first page. A second test checks
 * the empty text for an account without transactions.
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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class BillingHistoryTest {

    @Test
    fun transactionsListNewestFirstPageOnExpandAndRefresh() {
        val activity = AppHarness.launchLoggedIn().get()
        // Record i has id Ti, amount 1000 + i and a date 2·i seconds before NEWEST, so record 0 is
        // the newest and its 1000 is expected as $10.00. The stub is set before the screen opens,
        // so the first load sees it.
        stub("accounts/100001", body = (0 until RECORDS).joinToString(",", """{"billing":[""", "]}") {
            """{"id":"T$it","type":"Recharge","description":"Renewal $it","amount":${1000 + it},"date":${NEWEST - 2 * it}}"""
        })
        val screen = openFromSettings(activity, R.id.transactionHistory).requireView()
        val list = screen.requireViewById<RecyclerView>(R.id.recyclerView)
        // childCount > 0 also waits for a row to be laid out, since
        // findViewHolderForAdapterPosition returns null for a row that is not bound.
        waitFor("the first page") { list.adapter?.itemCount == 20 && list.childCount > 0 }
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        assertEquals(listOf("Recharge", "Renewal 0", "$10.00"), visibleTexts(row(0)))

        row(0).performClick()
        waitFor("the row expanded") { row(0).requireViewById<View>(R.id.detailsLayout).isShown }
        // The first three visible texts belong to the collapsed row, so the details start at index
        // 3.
        assertEquals(listOf("Transaction ID", "T0", "Date"), visibleTexts(row(0)).subList(3, 6))

        dragAtEnd(list)
        waitFor("the next page") { list.adapter!!.itemCount == RECORDS }
        list.scrollToPosition(RECORDS - 1)
        AppHarness.idle()
        // Record 24 in the last position shows that the second page kept the newest-first order.
        assertEquals("Renewal 24", visibleTexts(row(RECORDS - 1))[1])

        AppHarness.pull(screen.requireViewById(R.id.swiperefresh))
        // After the refresh, only the first page of 20 is loaded again.
        waitFor("the first page again") { list.adapter!!.itemCount == 20 }
    }

    @Test
    fun anAccountWithoutTransactionsShowsTheEmptyText() {
        val activity = AppHarness.launchLoggedIn("5550100002", "Ben#2024").get()
        val screen = openFromSettings(activity, R.id.transactionHistory).requireView()
        waitFor("the empty text") { screen.requireViewById<View>(R.id.emptyResult).isShown }
        // The list is hidden while the empty text shows.
        assertEquals(false, screen.requireViewById<View>(R.id.recyclerView).isShown)
    }
}
