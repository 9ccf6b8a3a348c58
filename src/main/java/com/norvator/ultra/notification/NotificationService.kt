/*
 * Handles Firebase Cloud Messaging callbacks. For each incoming message it first marks the stored
 * configuration as stale if the data payload has a CONFIG_STATE key, then hands the message to the
 * listener held in the companion object, which all instances share. On a token refresh it stores
 * the token on MainApplication and subscribes to the PUSH_RC topic. The Parcelable support writes
 * nothing to a parcel, and reading one back yields a fresh instance.
 */
package com.norvator.ultra.notification

import android.os.Parcel
import android.os.Parcelable
import androidx.preference.PreferenceManager
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.norvator.ultra.MainApplication
import com.norvator.ultra.NotificationReceivedListener
import timber.log.Timber

class NotificationService() : FirebaseMessagingService(), Parcelable {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Timber.w("*** on message received: ${remoteMessage.notification} ***")
        // A config push marks the stored configuration as stale
        if (remoteMessage.data.containsKey("CONFIG_STATE")) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(this)
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the flag is visible to readers of the same preferences immediately.
            preferences.edit().putBoolean("CONFIG_STALE", true).apply()
        }
        // Runs for every message, whether or not it carried CONFIG_STATE.
        NotificationService.notificationReceivedListener.notificationReceived(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.w("*** token: $token ***")
        MainApplication.pushToken = token
        Timber.w("*** recorded token: " + MainApplication.pushToken + "***")
        // The topic subscription is requested again on every token refresh.
        FirebaseMessaging.getInstance().subscribeToTopic("PUSH_RC")
    }

    /**
     * The parcel is not read, which matches writeToParcel writing nothing.
     */
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationService> {
        override fun createFromParcel(parcel: Parcel): NotificationService {
            return NotificationService(parcel)
        }

        override fun newArray(size: Int): Array<NotificationService?> {
            return arrayOfNulls(size)
        }

        /**
         * Because this is a var, code elsewhere can swap the listener, and every later message
         * goes to the new one.
         */
        var notificationReceivedListener = NotificationReceivedListener()
    }

}
