/*
 * Funnels the app's analytics calls into Amplitude, Firebase Analytics and Braze. Callers reach
 * one shared instance through getInstance, and subclasses use the protected logEvent,
 * setUserProperties and setOnce helpers, which write to Amplitude. The login paths first attach
 * the account id to Amplitude, Firebase and Braze, then log a login event and record the first
 * login date through UserPropertyTrackingManager. Debug, API-error and in-app message events are
 * built as GenericDebugEvent and pass through logEvent, so each is also written to the debug log.
 */
package com.norvator.ultra.tracking

import android.os.Bundle
import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.braze.Braze
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage
import com.norvator.ultra.MainApplication
import com.norvator.ultra.baseFiles.ui_utils.UltraHelper
import com.norvator.ultra.model.AccountResult
import java.io.PrintWriter
import java.io.StringWriter
import timber.log.Timber

/**
 * This is the TrackingManager, which wraps all logging to Amplitude.  This should be
 * the only class to have access to the Amplitude API.
 */
open class TrackingManager {

    protected fun logEvent(event: ObjectTrackable) {
        Timber.tag(">>logEvent").d("${event.name}: ${event.properties}")
        Amplitude.getInstance().logEvent(event.name, event.properties)
    }

    protected fun setUserProperties(event: ObjectTrackable) {
        Amplitude.getInstance().setUserProperties(event.properties)
    }

    /**
     * Identify.setOnce writes the property only when the user has no value for it yet, so repeated
     * calls keep the first value.
     */
    protected fun setOnce(property: EventProperty, value: String) {
        val identify = Identify()
        identify.setOnce(property.key, value)
        Amplitude.getInstance().identify(identify)
    }

    /* Provide a static manner to get this manager. */
    companion object {
        /**
         * Created on the first getInstance call and reused afterwards; UserPropertyTrackingManager
         * is a separate object and is never this instance.
         */
        private var instance: TrackingManager? = null
        /**
         * Resolved when the companion is first touched, so the application context must already be
         * available by then.
         */
        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(MainApplication.applicationContext())


        fun getInstance(): TrackingManager {
            if (null == instance) {
                instance =
                    TrackingManager()
            }
            return instance!!
        }
    }

    fun identifyUser(accountId: String) {
        Amplitude.getInstance().userId = accountId

        // Turns Firebase collection on whenever a user is identified; later Firebase events then
        // carry the account id.
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
        firebaseAnalytics.setUserId(accountId)
    }

    fun updateAccountProperties(account: AccountResult) {
        Amplitude.getInstance().identify(Identify().apply {
            set("msisdn", account.msisdn)
            set("master agent ID", account.masterAgent)
        })
    }

    /**
     * With a null accountId no user is identified anywhere, but the login event is still sent with
     * a null userId. isSuccess becomes "True" or "False" through capitalize, and the login date
     * comes from the current time in seconds.
     */
    fun loginUser(accountId: String?, msisdn: String, isSuccess: Boolean = true) {
        if (accountId != null) {
            identifyUser(accountId)
            identifyBraze(accountId)
        }

        logEvent(
            GenericStringKeyValueEvent(
                EventType.login,
                hashMapOf(
                    EventProperty.success to isSuccess.toString().capitalize(),
                    EventProperty.msisdn to msisdn,
                    EventProperty.userId to accountId,
                    EventProperty.lastLoginDate to UltraHelper.formatDate(System.currentTimeMillis() / 1000)
                )
            )
        )
        UserPropertyTrackingManager.setFirstTimeLogin()
    }

    /**
     * Like loginUser for a known account, but the event carries only the user id and the login
     * date.
     */
    fun autoLoginUser(accountId: String) {
        identifyUser(accountId)
        identifyBraze(accountId)

        logEvent(
            GenericStringKeyValueEvent(
                EventType.login,
                hashMapOf(
                    EventProperty.userId to accountId,
                    EventProperty.lastLoginDate to UltraHelper.formatDate(System.currentTimeMillis() / 1000)
                )
            )
        )

        UserPropertyTrackingManager.setFirstTimeLogin()
    }

    fun logoutUser() {
        // The logout event goes out while the old user id is still set, so Amplitude attributes it
        // to that user; only then is the id cleared and a new device id generated.
        Amplitude.getInstance().logEvent(EventType.logout.eventName)
        Amplitude.getInstance().userId = null
        Amplitude.getInstance().regenerateDeviceId()
        firebaseAnalytics.setUserId(null)
    }

    fun trackUncaughtExceptionCrash(exception: Throwable?, extra: java.util.HashMap<String, Any>? = null) {
        // A null exception logs nothing. Otherwise the event holds the class's simple name, which
        // is null for anonymous classes, the full printed stack trace and any extra data.
        if (exception != null) {
            try {
                val simpleName = exception::class.simpleName

                val errors = StringWriter()
                exception.printStackTrace(PrintWriter(errors))
                val stackTrace = errors.toString()

                logEvent(
                    GenericDebugEvent(
                        "UncaughtException", hashMapOf<String, String?>(
                            "className" to simpleName,
                            "stackTrace" to stackTrace
                        ), extra
                    )
                )
            } catch (e: java.lang.Exception) {
                // If building the report throws, an event with neither name nor info is logged in
                // its place.
                logEvent(GenericDebugEvent(null, null))
            }
        }
    }

    /**
     * The status code is sent as a string, and a null code or cause stays null in the info map.
     */
    fun trackApiErrorEvent(cause: String?, statusCode: Int?, extra: java.util.HashMap<String, Any>? = null ) {
        trackGenericDebugEvent("apiError", hashMapOf(
            Pair(EventProperty.cause.key, cause),
            Pair(EventProperty.statusCode.key, statusCode?.toString())
        ), extra)
    }

    fun trackGenericDebugEvent(eventName: String?, info: java.util.HashMap<String, String?>?, extra: java.util.HashMap<String, Any>? = null) {
        logEvent(GenericDebugEvent(eventName, info, extra))
    }

    fun trackGenericDebugEvent(eventName: String?, label: String) {
        logEvent(GenericDebugEvent(eventName, hashMapOf("label" to label)))
    }

    /**
     * Completing or skipping the review each log their own Firebase event, and both, like viewing,
     * set app_review_seen to 1.
     */
    fun markReviewActionCompleted() {
        val params = Bundle()
        firebaseAnalytics.logEvent("app_review_completed", params)
        firebaseAnalytics.setUserProperty("app_review_seen", "1")
    }

    fun markReviewActionSkipped() {
        val params = Bundle()
        firebaseAnalytics.logEvent("app_review_skipped", params)
        firebaseAnalytics.setUserProperty("app_review_seen", "1")
    }

    fun markReviewActionViewed() {
        firebaseAnalytics.setUserProperty("app_review_seen", "1")
    }

    fun trackInAppImpressionDebugEvent(inAppMessage: InAppMessage?) {
        logEvent(GenericDebugEvent("debug - in app impression", hashMapOf(
            "message" to inAppMessageDescription(inAppMessage).toString()
        )))
    }
    fun trackInAppActionDebugEvent(inAppMessage: InAppMessage?, action: Action?) {
        logEvent(GenericDebugEvent("debug - in app action", hashMapOf(
            "message" to inAppMessageDescription(inAppMessage).toString(),
            "action" to action?.actionUrl
        )))
    }
    fun trackInAppErrorDebugEvent(inAppMessage: InAppMessage?, message: String?) {
        logEvent(GenericDebugEvent("debug - in app error", hashMapOf(
            "message" to inAppMessageDescription(inAppMessage).toString(),
            "error" to message
        )))
    }
    /**
     * Returns an empty buffer when the message or its campaign metadata is null. Otherwise it
     * holds the campaign name, prefixed for test messages, so a test campaign named Promo gives
     * "[test] Promo". A null campaign name is appended as the text null.
     */
    fun inAppMessageDescription(inAppMessage: InAppMessage?): java.lang.StringBuffer {
        val buffer = StringBuffer("")
        if (inAppMessage != null && inAppMessage.campaignMetadata != null) {
            if (inAppMessage.campaignMetadata?.isTestMessage == true) {
                buffer.append("[test] ")
            }
            buffer.append(inAppMessage.campaignMetadata?.campaignName)
        }
        return buffer
    }

    fun identifyBraze(userID: String?) {
        Braze.getInstance(MainApplication.applicationContext()).changeUser(userID)
    }
}
