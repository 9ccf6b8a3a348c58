/*
 * Configures Firebase Remote Config and exposes the experiment id through LiveData. initialize
 * sets a minimum fetch interval and bundled defaults. It then starts three independent Firebase
 * tasks: a forced installation token refresh that is only logged, an installation id lookup passed
 * to UserPropertyTrackingManager, and a config fetch. activate runs only after a successful fetch,
 * and the experiment id is read, posted to firebaseExperimentId and forwarded for tracking only
 * after activate completes. A companion method lazily creates the shared instance.
 */
package com.norvator.ultra.viewmodels.data

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.norvator.ultra.R
import com.norvator.ultra.tracking.UserPropertyTrackingManager
import timber.log.Timber

const val FIREBASE_TRIAL_BUTTON = "mint_trial_button"
const val FIREBASE_TRIAL_INTERSTITIAL = "free_trial_interstitial"
const val FIREBASE_EXPERIMENT_ID = "firebase_experiment_id"

/**
 * 12 * 60 * 60 = 43200 seconds, which is twelve hours.
 */
const val FETCH_INTERVAL: Long = 12 * 60 * 60

class UltraRemoteConfigManager {

  var isNewTrialButton = MutableLiveData<Boolean>()

  var firebaseExperimentId = MutableLiveData<String>()

  fun initialize(activity: Activity) {
    val remoteConfig = FirebaseRemoteConfig.getInstance()
    val configSettings = FirebaseRemoteConfigSettings.Builder()
      .setMinimumFetchIntervalInSeconds(FETCH_INTERVAL)
      .build()
    remoteConfig.setConfigSettingsAsync(configSettings)
    remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

    // A stale config forces an immediate fetch
    val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
    val shouldForceUpdate = preferences.getBoolean("CONFIG_STALE", false)
    // When the CONFIG_STALE preference is true this gives 0, so the fetch ignores cached values;
    // otherwise the 43200-second interval applies.
    val fetchInterval = if (shouldForceUpdate) 0L else FETCH_INTERVAL

    FirebaseInstallations.getInstance().getToken(true)
      .addOnCompleteListener { task ->
        if (task.isSuccessful) {
          Timber.w("Installation auth token received: " + (task.result != null))
        } else {
          Timber.w("Unable to get Installation auth token")
        }
      }

    FirebaseInstallations.getInstance().id
      .addOnCompleteListener { task ->
        if (task.isSuccessful) {
          UserPropertyTrackingManager.setFirebaseInstallationId(task.result)
        } else {
          Timber.w("Unable to get Installation ID")
        }
      }

    // The listener is bound to the activity, and Firebase unregisters it when the activity stops,
    // so a result that arrives later is not handled here.
    remoteConfig.fetch(fetchInterval)
      .addOnCompleteListener(activity) { task ->
        if (task.isSuccessful) {
          remoteConfig.activate().addOnCompleteListener { task ->
                Timber.w("Config params updated: ${task.result}")
                val fireExp = remoteConfig.getString(FIREBASE_EXPERIMENT_ID)
                // Assigning value directly requires the main thread, which is where Task listeners
                // without an executor run.
                firebaseExperimentId.value = fireExp
                UserPropertyTrackingManager.setFirebaseExperimentId(fireExp)
          }
        } else {
          Timber.w("Config params failed")
        }
      }

  }

  companion object {
    private var instance: UltraRemoteConfigManager? = null
    fun getInstance(): UltraRemoteConfigManager {
      if (instance == null) {
        instance = UltraRemoteConfigManager()
      }
      return instance!!
    }
  }
}
