/*
 * Wraps the default SharedPreferences in typed getters and setters keyed by string. Each setter
 * opens its own editor and applies one change, so the change shows in memory at once while the
 * disk write runs in the background.
 */
package com.norvator.ultra.baseFiles.defaultsAccess

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * Reads and writes single values in the app's default shared preferences.
 */
class PreferencesAccessHelper(context: Context) {

    /**
     * Obtained through the application context, so an activity passed in is not kept.
     */
    private val preferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext)

    /**
     * Returns defaultValue when the key is absent. A key stored as another type makes the read
     * throw ClassCastException.
     */
    fun getDefaultsString(key: String, defaultValue: String?): String? =
        preferences.getString(key, defaultValue)

    /**
     * Passing null removes the key, as putString with null does.
     */
    fun setDefaultsString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    fun getDefaultsBoolean(key: String, defaultValue: Boolean): Boolean =
        preferences.getBoolean(key, defaultValue)

    fun setDefaultsBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun getDefaultsInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    fun setDefaultsInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun deleteDefaultsForKey(key: String) {
        preferences.edit().remove(key).apply()
    }
}
