package com.norvator.ultra.baseFiles.listeners

import android.os.SystemClock
import android.view.View

/**
 * A second tap within this time of the last handled one is dropped, so a double tap runs an
 * action once.
 */
private const val SAFE_CLICK_INTERVAL_MS = 1000L

fun View.setUltraSafeOnClickListener(onClick: (View) -> Unit) {
    var lastClickTime: Long? = null
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        if (last == null || now - last >= SAFE_CLICK_INTERVAL_MS) {
            lastClickTime = now
            onClick(view)
        }
    }
}
