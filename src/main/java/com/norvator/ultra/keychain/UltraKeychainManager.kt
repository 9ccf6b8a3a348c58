/*
 * Stores a few account values encrypted in preferences, and a notifications flag in plain form,
 * behind a shared instance. A write passes the value to UltraEncryptor with the preference key as
 * alias, Base64-encodes the returned ciphertext and IV, and saves them under the key and under the
 * key plus "_iv"; a read reverses this through UltraDecryptor. setContext must be called before
 * any read or write, since it creates the preferences helper, and isInitialized reports whether
 * that has happened. Reads swallow failures and return null or false, while writes let encryption
 * errors reach the caller.
 */
package com.norvator.ultra.keychain

import android.content.Context
import android.util.Base64
import com.norvator.ultra.baseFiles.defaultsAccess.PreferencesAccessHelper
import pineapple.com.apichecker.keychain.UltraDecryptor
import pineapple.com.apichecker.keychain.UltraEncryptor
import timber.log.Timber
import java.io.IOException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException

class UltraKeychainManager {
    private val TAG = "UltraKeychainManager"
    private var encryptor: UltraEncryptor? = null
    private var decryptor: UltraDecryptor? = null
    private lateinit var accessManager: PreferencesAccessHelper

    init {
        // If creating the encryptor or decryptor throws one of these checked exceptions, it is
        // printed and rethrown, so the constructor and getInstance fail.
        try {
            // Every construction, including a direct one, replaces the companion's shared instance
            // with this object.
            instance = this
            encryptor = UltraEncryptor()
            decryptor = UltraDecryptor()
        } catch (e: CertificateException) {
            e.printStackTrace()
            throw e
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            throw e
        } catch (e: KeyStoreException) {
            e.printStackTrace()
            throw e
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        }
    }

    /**
     * Returns null when either helper is missing; otherwise passes the alias through unchanged.
     * Errors are logged and rethrown to getProperty, which turns them into null.
     */
    private fun decryptText(alias: String, encryptedValue: ByteArray, encryptedIv: ByteArray): String? {
        return try {
            if (decryptor == null || encryptor == null) {
                null
            } else {
                decryptor!!.decryptData(alias, encryptedValue, encryptedIv)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("decryptData() error: %s", e.message)
            throw e
        }
    }

    /**
     * Returns the ciphertext as first and the IV as second, both Base64 with DEFAULT flags, or
     * null when there is no encryptor; exceptions are logged and rethrown to the setter's caller.
     */
    private fun encryptText(alias: String, value: String): Pair<String, String>? {
        return try {
            if (encryptor != null) {
                val encodedPair = encryptor!!.encryptText(alias, value)
                Pair(
                    Base64.encodeToString(encodedPair.first, Base64.DEFAULT),
                    Base64.encodeToString(encodedPair.second, Base64.DEFAULT)
                )
            } else {
                null
            }
        } catch (e: Exception) {
            Timber.e("encryptData() error: %s", e.message)
            throw e
        }
    }

    /**
     * Needs both entries and returns null if either is missing. Any exception, including an
     * uninitialized accessManager or bad Base64, also yields null. Example: after setToken("abc"),
     * "token" and "token_iv" hold the two Base64 strings, and getToken decodes and decrypts them
     * back to "abc".
     */
    private fun getProperty(key: String): String? {
        return try {
            val encryptedValue = accessManager.getDefaultsString(key, null)
            val encryptedIv = accessManager.getDefaultsString("${key}_iv", null)

            if (encryptedValue != null && encryptedIv != null) {
                val encryptedBytes = Base64.decode(encryptedValue, Base64.DEFAULT)
                val ivBytes = Base64.decode(encryptedIv, Base64.DEFAULT)
                decryptText(key, encryptedBytes, ivBytes)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Nothing is written when encryptText returns null. If it throws, neither entry is written,
     * because the exception leaves before the first setDefaultsString.
     */
    private fun setProperty(key: String, value: String) {
        val pair = encryptText(key, value)
        if (pair != null) {
            // The IV is stored next to the value under the "_iv" suffix
            accessManager.setDefaultsString(key, pair.first)
            accessManager.setDefaultsString("${key}_iv", pair.second)
        }
    }

    /**
     * Returns the stored flag, or false when it is missing or when reading fails, such as before
     * setContext.
     */
    private fun getBooleanProperty(key: String): Boolean {
        return try {
            val value = accessManager.getDefaultsBoolean(key, false)
            accessManager.getDefaultsBoolean("${key}_iv", false)

            value
        } catch (e: Exception) {
            false
        }
    }

    private fun setBooleanProperty(key: String, value: Boolean) {
        accessManager.setDefaultsBoolean(key, value)
        accessManager.setDefaultsBoolean("${key}_iv", value)
    }

    fun getToken(): String? = getProperty("token")

    fun setToken(token: String) {
        setProperty("token", token)
    }

    fun getRefreshToken(): String? = getProperty("refreshToken")

    fun setRefreshToken(refreshToken: String) {
        setProperty("refreshToken", refreshToken)
    }

    fun getUserId(): String? = getProperty("userId")

    fun setUserId(userId: String) {
        setProperty("userId", userId)
    }

    fun getMsisdn(): String? = getProperty("msisdn")

    fun setMsisdn(msisdn: String) {
        setProperty("msisdn", msisdn)
    }

    /**
     * Never actually returns null, since getBooleanProperty always yields a plain Boolean.
     */
    fun getNotificationsAsked(): Boolean? = getBooleanProperty("notifications_asked")

    fun setNotificationsAsked(asked: Boolean) {
        setBooleanProperty("notifications_asked", asked)
    }

    fun removeKeys() {
        accessManager.deleteDefaultsForKey("token")
        accessManager.deleteDefaultsForKey("refreshToken")
        accessManager.deleteDefaultsForKey("userId")
        accessManager.deleteDefaultsForKey("msisdn")
    }

    fun setContext(context: Context) {
        accessManager = PreferencesAccessHelper(context)
    }

    /**
     * Lets callers check whether setContext has run before they use the getters and setters, which
     * otherwise fail or return defaults.
     */
    fun isInitialized(): Boolean = this::accessManager.isInitialized

    companion object {
        private var instance: UltraKeychainManager? = null

        /**
         * Creates the instance lazily on the first call; later calls return the same object until
         * another constructor call replaces it.
         */
        fun getInstance(): UltraKeychainManager {
            if (instance == null) {
                instance =
                    UltraKeychainManager()
            }
            return instance as UltraKeychainManager
        }
    }
}
