package com.norvator.ultra.history

import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.norvator.ultra.AppHarness

/** 25 records two seconds apart, newest first: more than the first page of 20, and all within one 128-second step of a Float. */
const val RECORDS = 25
const val NEWEST = 1_765_000_124L

/** Scrolls the list to its last row and drags it once more, as a user reaching the end does. */
fun dragAtEnd(list: RecyclerView) {
    list.scrollToPosition(list.adapter!!.itemCount - 1)
    AppHarness.idle()
    val t = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_CANCEL to 100f).forEach { (action, y) ->
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 50f, y, 0))
    }
}
