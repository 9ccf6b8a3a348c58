/*
 * Holds a single notification callback: setting one replaces the previous, and
 * notificationReceived forwards a message to it, doing nothing while none is set.
 */
package com.norvator.ultra

import com.google.firebase.messaging.RemoteMessage

/**
 * 通知回调
 */

class NotificationReceivedListener {

    interface OnNotificationReceivedListener {
        fun onNotificationReceived(bundle: RemoteMessage?)
    }

    var listener: OnNotificationReceivedListener? = null

    fun setOnNotificationReceivedListener(param: OnNotificationReceivedListener) {
        this.listener = param
    }

    fun notificationReceived(bundle: RemoteMessage?) {
        listener?.onNotificationReceived(bundle)
    }
}
