/*
 * Reads remote feature flags through an LDClient and republishes them as LiveData that screens can
 * observe. initialize must run first: it builds the config and user, starts the client, posts
 * default values and registers one listener for all flags plus one listener per flag key. Each
 * listener calls a matching private process method, which reads the current variation and posts
 * the derived value. The client, config, user and listeners live in the companion, so every
 * instance shares them, while the LiveData fields belong to the instance that getInstance returns.
 * unregisterLDListeners removes those same listeners and closes the client, so it also depends on
 * initialize having run.
 */
package com.norvator.ultra.viewmodels.data

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.launchdarkly.sdk.LDUser
import com.launchdarkly.sdk.android.FeatureFlagChangeListener
import com.launchdarkly.sdk.android.LDAllFlagsListener
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.norvator.ultra.R

import org.json.JSONObject

class LaunchDarklyManager {
    companion object {
        private lateinit var ldConfig: LDConfig

        private lateinit var user: LDUser

        private lateinit var ldClient: LDClient

        private const val maintenanceFlagKey = "ultra-app-maintenance"

        private const val updateFlagKey = "ultra-app-android-minimal-required-version"

        private const val settingsMenuOptionsFlagKey = "settings-menu-options-ultra"

        private const val esimDisabledFlagKey = "esim-disabled-android-ultra"

        private const val loginAnimationFlagKey = "login-animation-ultra"

        private const val revampDiscountFlagKey = "revamp-discount-ultra-2023"

        private lateinit var allFlagsListener: LDAllFlagsListener

        private lateinit var maintenanceListener: FeatureFlagChangeListener

        private lateinit var updateListener: FeatureFlagChangeListener

        private lateinit var settingsMenuOptionsListener: FeatureFlagChangeListener

        private lateinit var esimDisabledListener: FeatureFlagChangeListener

        private lateinit var loginAnimationListener: FeatureFlagChangeListener

        private lateinit var revampDiscountListener: FeatureFlagChangeListener

        private var instance: LaunchDarklyManager? = null

        /**
         * Creates the instance on the first call and returns that same object on every later call.
         */
        fun getInstance(): LaunchDarklyManager {
            if (instance == null) {
                instance = LaunchDarklyManager()
            }
            return instance!!
        }

    }

    // support variables

    var isMaintenance: MutableLiveData<Boolean> = MutableLiveData()

    var isUpdateRequired: MutableLiveData<Boolean> = MutableLiveData()

    var isSimActionsDisabled: MutableLiveData<Boolean> = MutableLiveData()

    var isRafActionsDisabled: MutableLiveData<Boolean> = MutableLiveData()

    var isEsimDisabled: MutableLiveData<Boolean> = MutableLiveData()

    var loginAnimation: MutableLiveData<LoginAnimation?> = MutableLiveData()

    var revampDiscounts: MutableLiveData<DiscountObject?> = MutableLiveData()

    /**
     * Set together with errorAlertButton by processSimActionsDisabled from the settings menu flag,
     * and reset to null when that flag is absent or fails to parse; these are plain fields, so
     * readers only see whatever value is current when they read it.
     */
    var errorAlertMessage: String? = null

    var errorAlertButton: String? = null

    /**
     * @param isNewIdentification true identifies a non-anonymous user, false an anonymous one
     */
    fun initialize(application: Application, isNewIdentification: Boolean = true) {
        // Five seconds is used both as the connection timeout and as the interval for flushing
        // events.
        ldConfig = LDConfig.Builder()
            .mobileKey(application.getString(R.string.MobileKeyLD))
            .connectionTimeoutMillis(5000)
            .eventsFlushIntervalMillis(5000)
            .build()

        // The flag argument picks a fixed non-anonymous key or an anonymous user with an empty
        // key.
        user = if (isNewIdentification) {
            LDUser.Builder("mint-android")
                .anonymous(false)
                .build()
        } else {
            LDUser.Builder("")
                .anonymous(true)
                .build()
        }

        // The last argument is the wait in seconds; with 0 the call returns without waiting for
        // flags, so observers see the defaults posted below until a listener fires.
        ldClient = LDClient.init(application, ldConfig, user, 0)

        // Defaults posted before any flag arrives: every switch starts off except eSIM, which
        // starts disabled, matching the fallback of true in processEsimDisabled.
        isMaintenance.postValue(false)
        isUpdateRequired.postValue(false)
        isSimActionsDisabled.postValue(false)
        isRafActionsDisabled.postValue(false)
        isEsimDisabled.postValue(true)
        loginAnimation.postValue(null)
        revampDiscounts.postValue(null)

        // Captured so the listener lambdas call the process methods on this instance.
        val manager = this

        // On any flag change all six process methods run, which refreshes every derived value at
        // once; processSimActionsDisabled also sets the RAF switch and the alert texts.
        allFlagsListener = LDAllFlagsListener {
            manager.processUpdate()
            manager.processMaintenance()
            manager.processSimActionsDisabled()
            manager.processEsimDisabled()
            manager.processLoginAnimation()
            manager.processRevampDiscounts()
        }

        ldClient.registerAllFlagsListener(allFlagsListener)

        // Each per-key listener compares the key again before acting, so it reacts only to its own
        // flag.
        maintenanceListener = FeatureFlagChangeListener { key ->
            if (key == maintenanceFlagKey) {
                manager.processMaintenance()
            }
        }

        ldClient.registerFeatureFlagListener(maintenanceFlagKey, maintenanceListener)

        updateListener = FeatureFlagChangeListener { key ->
            if (key == updateFlagKey) {
                manager.processUpdate()
            }
        }

        ldClient.registerFeatureFlagListener(updateFlagKey, updateListener)

        settingsMenuOptionsListener = FeatureFlagChangeListener { key ->
            if (key == settingsMenuOptionsFlagKey) {
                manager.processSimActionsDisabled()
            }
        }

        ldClient.registerFeatureFlagListener(settingsMenuOptionsFlagKey, settingsMenuOptionsListener)

        esimDisabledListener = FeatureFlagChangeListener { key ->
            if (key == esimDisabledFlagKey) {
                manager.processEsimDisabled()
            }
        }

        ldClient.registerFeatureFlagListener(esimDisabledFlagKey, esimDisabledListener)

        loginAnimationListener = FeatureFlagChangeListener { key ->
            if (key == loginAnimationFlagKey) {
                manager.processLoginAnimation()
            }
        }

        ldClient.registerFeatureFlagListener(loginAnimationFlagKey, loginAnimationListener)

        revampDiscountListener = FeatureFlagChangeListener { key ->
            if (key == revampDiscountFlagKey) {
                manager.processRevampDiscounts()
            }
        }

        ldClient.registerFeatureFlagListener(revampDiscountFlagKey, revampDiscountListener)
    }

    /**
     * Before initialize has run, the lateinit client and listeners are unset and the first access
     * throws UninitializedPropertyAccessException; close comes last, after all listeners are
     * removed.
     */
    fun unregisterLDListeners() {
        ldClient.unregisterFeatureFlagListener(maintenanceFlagKey, maintenanceListener)

        ldClient.unregisterFeatureFlagListener(updateFlagKey, updateListener)

        ldClient.unregisterFeatureFlagListener(settingsMenuOptionsFlagKey, settingsMenuOptionsListener)

        ldClient.unregisterFeatureFlagListener(esimDisabledFlagKey, esimDisabledListener)

        ldClient.unregisterFeatureFlagListener(loginAnimationFlagKey, loginAnimationListener)

        ldClient.unregisterFeatureFlagListener(revampDiscountFlagKey, revampDiscountListener)

        ldClient.unregisterAllFlagsListener(allFlagsListener)

        ldClient.close()
    }

    private fun processMaintenance() {
        // Falls back to false when the flag is missing, and posts only when the value differs from
        // the current one.
        val newValue = ldClient.boolVariation(maintenanceFlagKey, false)
        if (newValue != isMaintenance.value) {
            isMaintenance.postValue(newValue)
        }
    }

    private fun processUpdate() {
        // The empty fallback compares as all zeros, so it never requires an update; a null
        // variation skips posting entirely.
        val appVersionRequired = ldClient.stringVariation(updateFlagKey, "")

        if (appVersionRequired != null) {
            // Compared as dotted numbers, part by part: "1.10.0" is above "1.2.31" and "1.2.4"
            // below it. A missing or non-numeric part counts as 0, so the empty default gives false.
            val required = appVersionRequired.split(".").map { it.toIntOrNull() ?: 0 }
            val current = "1.2.31".split(".").map { it.toInt() }
            // Compares part by part up to the longer length, padding with 0, and keeps the first
            // nonzero result: required 1.3 against 1.2.31 gives 0 then 1, so an update is
            // required, while 1.2.31 gives 0 throughout.
            val appVersionRequiredInt = (0 until maxOf(required.size, current.size))
                .map { required.getOrElse(it) { 0 }.compareTo(current.getOrElse(it) { 0 }) }.firstOrNull { it != 0 } ?: 0

            // Only a strictly higher required version sets true; an equal or lower one posts
            // false, and this method posts even when the value has not changed.
            if (appVersionRequiredInt > 0) {
                isUpdateRequired.postValue(true)
            } else {
                isUpdateRequired.postValue(false)
            }
        }
    }

    private fun processSimActionsDisabled() {
        // A single JSON flag drives four values: the SIM and RAF switches and both alert texts.
        val jsonValue = ldClient.jsonValueVariation(settingsMenuOptionsFlagKey, null)

        try {
            if (jsonValue?.toJsonString() != null) {
                val newValues = SettingsMenuOptions.create(
                    JSONObject(
                        jsonValue.toJsonString()
                    )
                )

                // A null result from create, or a field that is not true, counts as false, and the
                // texts then become null.
                isSimActionsDisabled.postValue(newValues?.sim_actions_disabled == true)
                isRafActionsDisabled.postValue(newValues?.raf_disabled == true)
                errorAlertButton = newValues?.error_alert_button
                errorAlertMessage = newValues?.error_alert_message
            } else {
                isSimActionsDisabled.postValue(false)
                isRafActionsDisabled.postValue(false)
                errorAlertButton = null
                errorAlertMessage = null
            }
        } catch (ex: Exception) {
            isSimActionsDisabled.postValue(false)
            isRafActionsDisabled.postValue(false)
            errorAlertButton = null
            errorAlertMessage = null
        }
    }

    private fun processEsimDisabled() {
        // Defaults to true, so eSIM stays disabled when the flag cannot be read; the value is
        // posted on every call without a change check.
        val newValue = ldClient.boolVariation(esimDisabledFlagKey, true)

        isEsimDisabled.postValue(newValue)
    }

    private fun processLoginAnimation() {
        val jsonValue = ldClient.jsonValueVariation(loginAnimationFlagKey, null)
        // isNull covers a JSON null value, which is distinct from a Kotlin null return; both cases
        // clear the animation.
        if (jsonValue != null && !jsonValue.isNull) {
            // json object will not be null
            val newValue = LoginAnimation.create(JSONObject(jsonValue.toJsonString()))
            // The comparison uses LoginAnimation equality to decide whether to post the new value.
            if (newValue != loginAnimation.value) {
                loginAnimation.postValue(newValue)
            }
        } else {
            // Posts null even when the current value is already null.
            loginAnimation.postValue(null)
        }
    }

    private fun processRevampDiscounts() {
        val jsonValue = ldClient.jsonValueVariation(revampDiscountFlagKey, null)
        if (jsonValue != null && !jsonValue.isNull) {
            // Follows the same flow as processLoginAnimation: null or JSON null clears the
            // discount, and an equal value is not posted again.
            val newValue = DiscountObject.create(JSONObject(jsonValue.toJsonString()))
            if (newValue != revampDiscounts.value) {
                revampDiscounts.postValue(newValue)
            }
        } else {
            revampDiscounts.postValue(null)
        }
    }
}
