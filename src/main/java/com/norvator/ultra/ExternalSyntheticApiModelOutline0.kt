/*
 * Static helpers: one builds a notification channel from an id, a display name and an importance
 * level, and the other does nothing.
 */
package com.norvator.ultra

import android.app.NotificationChannel

internal object ExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun newNotificationChannel(id: String, name: CharSequence, importance: Int): NotificationChannel {
        return NotificationChannel(id, name, importance)
    }

    @JvmStatic
    fun noOp() {
    }
}
