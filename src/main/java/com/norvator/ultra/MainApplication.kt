/*
 * Sets up process-wide services before any activity starts. The instance is kept in init so
 * applicationContext() works from static code, and onCreate then wraps the crash handler, gives
 * the keychain its context, turns on TrustKit from the network security configuration, and
 * initializes LaunchDarkly, Amplitude, Braze (with its in-app message listener and lifecycle
 * callbacks) and Places.
 */
package com.norvator.ultra

import android.app.Application
import android.content.Context
import android.util.Log
import com.amplitude.api.Amplitude
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.support.BrazeLogger
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.datatheorem.android.trustkit.TrustKit
import com.google.android.libraries.places.api.Places
import com.norvator.ultra.crashlytics.CrashlyticsHandler
import com.norvator.ultra.keychain.UltraKeychainManager
import com.norvator.ultra.tracking.braze.BrazeInAppMessageManagerListener
import com.norvator.ultra.viewmodels.data.LaunchDarklyManager
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale

@HiltAndroidApp(Application::class)
class MainApplication : Hilt_MainApplication() {

    init {
        // Runs at construction, before onCreate; applicationContext() throws until then, because
        // of the !! on instance.
        instance = this
    }

    companion object {
        private var instance: MainApplication? = null
        var pushToken: String? = null

        fun applicationContext(): Context {
            return instance!!.applicationContext
        }
    }

    override fun onCreate() {
        super.onCreate()

        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        // The current handler is passed to CrashlyticsHandler; when none is installed, nothing is
        // replaced.
        if (defaultHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(CrashlyticsHandler(defaultHandler))
        }
        // Stored tokens are read as soon as the first view model starts.
        UltraKeychainManager.getInstance().setContext(this)
        TrustKit.initializeWithNetworkSecurityConfiguration(this)

        LaunchDarklyManager.getInstance().initialize(this, false)

        // Session events are switched on before initialize.
        Amplitude.getInstance().trackSessionEvents(true)
        Amplitude.getInstance().initialize(this, getString(R.string.AmplitudeKey))
            .enableForegroundTracking(this)

        //Braze setup for showing in-app messages
        val listener = BrazeInAppMessageManagerListener()
        BrazeInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(listener)
        // An empty blocklist leaves no activity excluded from in-app message registration.
        val registrationBlacklist = HashSet<Class<*>>()
        // The two flags turn on Braze session handling and in-app message registration for every
        // activity.
        val activityLifecycleCallbackListener = BrazeActivityLifecycleCallbackListener(true, true)
        activityLifecycleCallbackListener.setInAppMessagingRegistrationBlocklist(registrationBlacklist)
        registerActivityLifecycleCallbacks(activityLifecycleCallbackListener)
        BrazeLogger.setLogLevel(Log.WARN)

        // A push deep link opened from a Braze notification gets DeepLinkActivity as its
        // back-stack activity.
        Braze.configure(
            this, BrazeConfig.Builder()
                .setApiKey(getString(R.string.braze_sdk_key))
                .setPushDeepLinkBackStackActivityEnabled(true)
                .setPushDeepLinkBackStackActivityClass(DeepLinkActivity::class.java)
                .setDefaultNotificationChannelName(getString(R.string.default_notification_channel_id))
                .setFirebaseCloudMessagingSenderIdKey("YOUR_FCM_SENDER_ID")
                .build()
        )



        // Initialize the Places SDK
        if (!Places.isInitialized()) {
            // Guarded by isInitialized so it runs once per process; Locale.US sets the language of
            // Places results.
            Places.initialize(applicationContext, getString(R.string.googlePlaceApiKey), Locale.US)
        }
    }


}
