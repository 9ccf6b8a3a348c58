/*
 * Volley retry policy that never resends on its own and instead turns 401 responses into an
 * UltraRetryException, while invokeRefreshToken renews the token through UltraApiClient.
 * retryCounter links the two: each refresh attempt raises it, a successful refresh resets it to
 * zero, and once it reaches 8 a 401 falls through to the default policy. Timeout and retry count
 * are delegated to a DefaultRetryPolicy.
 */
package com.norvator.ultra.api

import com.android.volley.DefaultRetryPolicy
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.norvator.ultra.keychain.UltraKeychainManager

class UltraRetryPolicy(private val apiClient: UltraApiClient) :
  RetryPolicy {
  private val defaultRetryPolicy: DefaultRetryPolicy
  private val errorCodeUnauthorized = 401
  private val tag = "RetryPolicy"
  private var tokenRefreshInProgress = false
  private var retryCounter = 0

  override fun getCurrentTimeout(): Int {
    return defaultRetryPolicy.currentTimeout
  }

  override fun getCurrentRetryCount(): Int {
    return defaultRetryPolicy.currentRetryCount
  }

  @Throws(VolleyError::class)
  override fun retry(error: VolleyError?) {
    // Throwing from retry makes Volley stop and deliver this error, so callers can spot
    // UltraRetryException, refresh the token and resend.
    if (error?.networkResponse != null && error.networkResponse.statusCode == errorCodeUnauthorized) {
      if (retryCounter < 8) {
        throw VolleyError(UltraRetryException("Retry Attempted"))
      }
    }

    defaultRetryPolicy.retry(error)
  }

  /**
   * The counter is raised under the lock before the call; missing keychain values make !! throw,
   * which the catch reports as completion(false, 0).
   */
  fun invokeRefreshToken(completion: (Boolean, Int?) -> Unit) {
      synchronized(this) {
        tokenRefreshInProgress = true
        retryCounter += 1
      }
      try {
        apiClient.refreshToken(
          UltraKeychainManager.getInstance().getMsisdn()!!,
          UltraKeychainManager.getInstance().getRefreshToken()!!
        ) { result, _, code ->
          synchronized(this@UltraRetryPolicy) {
            tokenRefreshInProgress = false
            // A refresh counts as successful only when the result carries a token; completion runs
            // while the lock is still held.
            val success = result?.token != null
            if (success) {
              retryCounter = 0
            }
            completion(
              success,
              code
            )
          }
        }
      } catch (e: Exception) {
        e.printStackTrace()
        tokenRefreshInProgress = false
        completion(false, 0)
      }
    }

    init {
    // 90000 ms timeout with 0 retries means the first non-401 retry call rethrows the error.
    defaultRetryPolicy = DefaultRetryPolicy(
      90000,
      0,
      1f
    )
  }
}
