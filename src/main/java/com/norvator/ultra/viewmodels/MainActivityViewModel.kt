/*
 * Holds the main screen's sign-in and session state as LiveData and changes it through calls to
 * dataLayerManager for password login, token auto-login, password reset, token refresh and logout.
 * Each failure goes through handleFailedAuthentication, which wipes the stored keys and every
 * piece of user state. A failed password login keeps its credentials in loginIPFMsisdn and
 * loginIPFPassword, and startPollingForFilteringVerification later retries with them on a 30
 * second timer. The refresh-token path uses the same timer. Once the account LiveData emits a
 * non-null value, accountObserver registers the push token, at most once per signed-in user.
 * onCleared sets isCleared first, so no timer is rescheduled after the ViewModel is gone.
 */
package com.norvator.ultra.viewmodels

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.norvator.ultra.MainApplication
import com.norvator.ultra.SelectedTab
import com.norvator.ultra.keychain.UltraKeychainManager
import com.norvator.ultra.misc.AppPathComponents
import com.norvator.ultra.model.AccountResult
import com.norvator.ultra.tracking.TrackingManager
import com.norvator.ultra.viewmodels.data.DataLayerManager
import com.norvator.ultra.viewmodels.data.IPBlockingStatus
import com.norvator.ultra.viewmodels.data.LaunchDarklyManager

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class MainActivityViewModel @Inject constructor(private val dataLayerManager: DataLayerManager) : ViewModel() {

    val ipHandlingStatus = MutableLiveData(null as IPBlockingStatus?)
    /**
     * Plain field rather than LiveData, starting on the dashboard tab, so changes to it notify no
     * one.
     */
    var selectedTab = SelectedTab.DASHBOARD
    var userId: MutableLiveData<String?> = MutableLiveData()
    var msisdn: MutableLiveData<String?> = MutableLiveData()
    var authenticationState = MutableLiveData<AuthenticationState>()
    var isLoading = MutableLiveData<Boolean>()
    var loadingFailed = MutableLiveData<Boolean>()
    var isResettingPassword = MutableLiveData<Boolean>()
    var passwordReset = MutableLiveData<Boolean>()
    var isRecharge = MutableLiveData<Boolean>()
    var error = MutableLiveData<String?>()
    val loginStatus = MutableLiveData<LoginState?>()
    val isDeepLink = MutableLiveData<DeepLinkState?>()
    val appPathComponents = MutableLiveData<AppPathComponents?>(null)
    val isAutoLoginCalled = MutableLiveData<Boolean>()
    val isSkipReview = MutableLiveData<Boolean>()
    val showStoreLocator = MutableLiveData(false)
    /**
     * Holds the userId the push token was last sent for; null means not yet sent, and failure and
     * logout reset it so the next sign-in registers again.
     */
    var accountWithRegisteredPush = MutableLiveData<String?>()

    /**
     * Runs for every account emission while registered; a non-null account triggers sendPushToken,
     * which decides by itself whether a send is still needed.
     */
    var accountObserver: Observer<AccountResult?> = Observer {
        if (it != null) {
            sendPushToken()
        }
    }

    /**
     * Cleaned number and password from the most recent failed authenticate, kept for the login
     * polling retry and cleared on any successful login.
     */
    private var loginIPFMsisdn: String? = null
    private var loginIPFPassword: String? = null
    /**
     * Only one timer lives at a time, because each start cancels the previous one before creating
     * a new one.
     */
    private var pollingTimer: Timer? = null
    /**
     * Volatile so the write in onCleared is seen by timer threads that call back into
     * startPollingForFilteringVerification.
     */
    @Volatile
    private var isCleared = false

    init {
        // A non-null stored userId is treated as a saved session, which decides the branch below.
        val currentUserId = UltraKeychainManager.getInstance().getUserId()
        val currentMsisdn = UltraKeychainManager.getInstance().getMsisdn()
        showStoreLocator.value = false

        userId.postValue(currentUserId)
        msisdn.postValue(currentMsisdn)
        // Set directly so the branch below and sendPushToken read the values at once; postValue
        // only takes effect on a later main-loop pass.
        userId.value = currentUserId
        msisdn.value = currentMsisdn

        passwordReset.value = false
        isRecharge.value = false

        isAutoLoginCalled.value = false
        isSkipReview.value = false

        if (currentUserId != null) {
            authenticationState.value = AuthenticationState.AUTHENTICATED

            // getAccount may return null, in which case nothing is observed and no push token is
            // sent until a later registration.
            dataLayerManager.getAccount()?.observeForever(accountObserver)
        } else {
            authenticationState.postValue(AuthenticationState.UNAUTHENTICATED)

            dataLayerManager.getAccount()?.removeObserver(accountObserver)
        }
    }

    fun authenticate(msisdn: String, password: String) {
        try {
            isLoading.postValue(true)
            loadingFailed.postValue(false)
            // Keeps only plus signs and digits, so "+1 (555) 010-2030" becomes "+15550102030";
            // this cleaned form goes to the server and to the retry fields.
            val newUserId = msisdn.replace("[^+\\d]".toRegex(), "")

            dataLayerManager.authenticateUser(newUserId, password) { loginResult, responseCode, responseMessage ->
                if (loginResult != null) {
                    userId.postValue(loginResult.id)
                    // this.msisdn is needed because the parameter shadows the property; the stored
                    // value is the raw input, not newUserId.
                    this.msisdn.postValue(msisdn)
                    authenticationState.postValue(AuthenticationState.AUTHENTICATED)
                    loginStatus.postValue(LoginState.CLEAR(responseCode, responseMessage))
                    dataLayerManager.getAccount()?.observeForever(accountObserver)
                    loginIPFMsisdn = null
                    loginIPFPassword = null
                    // Tell our crash reporter who the active user is
                    try {
                        val crashlytics = FirebaseCrashlytics.getInstance()
                        crashlytics.setUserId(loginResult.id)
                    } catch (e: Exception) {
                        println(e.localizedMessage)
                    }
                } else {
                    // Stored on every failed attempt, whatever the code, so a later login polling
                    // run can retry the same credentials.
                    loginIPFMsisdn = newUserId
                    loginIPFPassword = password
                    if (responseCode == 412) {
                        // Setting value directly needs the main thread, so this relies on the
                        // callback running there.
                        if (dataLayerManager.ipBlockingStatus.value != null) {
                            loginStatus.value = LoginState.FILTERED(null, responseMessage)
                        }
                    }
                    // 412 posts CLEAR only when FILTERED was not set above.
                    when (responseCode) {
                        // A 412 answer while the blocking status is still null gets CLEAR instead
                        // of FILTERED.
                        412 -> {
                            if (dataLayerManager.ipBlockingStatus.value == null) {
                                loginStatus.postValue(LoginState.CLEAR(responseCode, responseMessage))
                            }
                        }

                        // The other codes map as follows: 429 gives ERROR, 403 gives WARNING, and
                        // any other code, for example 500, gives CLEAR.
                        429 -> {
                            loginStatus.postValue(LoginState.ERROR(responseCode, responseMessage))
                        }

                        403 -> {
                            loginStatus.postValue(LoginState.WARNING(responseCode, responseMessage))
                        }

                        else -> {
                            loginStatus.postValue(LoginState.CLEAR(responseCode, responseMessage))
                        }
                    }

                    // Wipes keys and user state but not the two retry fields set above, so polling
                    // can still use them.
                    handleFailedAuthentication()
                    loadingFailed.postValue(true)
                }
                isLoading.postValue(false)

                // Reports a failed attempt with a null id and false, and a success with the server
                // id and true.
                TrackingManager.getInstance().loginUser(loginResult?.id, msisdn, loginResult != null)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            authenticationState.value = AuthenticationState.UNAUTHENTICATED
            dataLayerManager.getAccount()?.removeObserver(accountObserver)
            isLoading.postValue(false)
            loadingFailed.postValue(true)
        }
    }

    /**
     * Schedules a single one-shot task 30 seconds out; the task loops by calling this method
     * again. A true flag retries the stored login while the blocking status is PENDING or BLOCKED.
     * False or null retries the token refresh until it succeeds or the stored session is missing.
     */
    fun startPollingForFilteringVerification(isForLogin: Boolean? = false) {
        Timber.tag(">>MainActivityViewModel").d(">>startPolling isLogin: $isForLogin")
        // Once cleared, no new timer is made, which ends any self-rescheduling chain.
        if (isCleared) return
        pollingTimer?.cancel()
        if (isForLogin == true) {
            pollingTimer = Timer(">>Check login status", false)
            pollingTimer?.schedule(object : TimerTask() {
                override fun run() {
                    Timber.tag(">>startPollingForFilteringVerification").d(">>Timer.run")
                    // TimerTask runs on the timer thread, and handleFailedAuthentication sets
                    // LiveData values, which must happen on the main thread, hence the post.
                    if (loginIPFPassword == null || loginIPFMsisdn == null) {
                        Handler(Looper.getMainLooper()).post {
                            // No stored credentials to retry the login with
                            handleFailedAuthentication(false)
                            dataLayerManager.ipBlockingStatus.value = IPBlockingStatus.FAILED
                        }
                        return
                    }

                    dataLayerManager.authenticateUser(loginIPFMsisdn!!, loginIPFPassword!!) { loginResult, responseCode, responseMessage ->
                        Timber.tag(">>dataLayerManager").d(">>authenticateUser: $loginIPFMsisdn")
                        // Read when the answer arrives, not when the timer fired, so a status
                        // change made meanwhile decides whether to retry.
                        val currentStatus = dataLayerManager.ipBlockingStatus.value
                        if (loginResult != null) {
                            userId.value = loginResult.id
                            msisdn.value = loginIPFMsisdn
                            loginIPFMsisdn = null
                            loginIPFPassword = null
                            authenticationState.value = AuthenticationState.AUTHENTICATED
                            dataLayerManager.getAccount()?.observeForever(accountObserver)
                            // Marking ACCEPTED without rescheduling ends the login polling.
                            dataLayerManager.ipBlockingStatus.value = IPBlockingStatus.ACCEPTED
                        } else if (currentStatus == IPBlockingStatus.PENDING || currentStatus == IPBlockingStatus.BLOCKED) {
                            startPollingForFilteringVerification(isForLogin)
                        }
                    }
                }
            }, 30000) // 30 seconds
        } else {
            pollingTimer = Timer("Check refresh status", false)
            pollingTimer?.schedule(object: TimerTask() {
                override fun run() {
                    // These locals shadow the userId property inside this task.
                    val currentRefreshToken: String? = UltraKeychainManager.getInstance().getRefreshToken()
                    val userId: String? = UltraKeychainManager.getInstance().getUserId()
                    if (currentRefreshToken != null && userId != null) {
                        dataLayerManager.refreshToken { success, responseCode ->
                            if (success) {
                                authenticationState.value = AuthenticationState.AUTHENTICATED
                                dataLayerManager.ipBlockingStatus.postValue(IPBlockingStatus.ACCEPTED)
                                // Removing first and then re-adding makes LiveData deliver the
                                // current account to the observer at once, which retries
                                // sendPushToken.
                                dataLayerManager.getAccount()?.removeObserver(accountObserver)
                                dataLayerManager.getAccount()?.observeForever(accountObserver)
                                dataLayerManager.reloadAfterPurchase.postValue(true)
                            } else {
                                // No retry limit applies here; only success, missing keys or
                                // onCleared stop the loop.
                                startPollingForFilteringVerification(isForLogin)
                            }
                        }
                    } else {
                        Handler(Looper.getMainLooper()).post {
                            // No stored session to refresh
                            handleFailedAuthentication(false)
                            dataLayerManager.ipBlockingStatus.postValue(IPBlockingStatus.FAILED)
                        }
                    }
                }
            }, 30000) // 30 seconds
        }
    }

    fun forgotPassword(msisdn: String) {
        try {
            isLoading.postValue(true)
            loadingFailed.postValue(false)
            val newUserId = msisdn.replace("[^+\\d]".toRegex(), "")

            // Success only marks passwordReset; failure signs the user out just like a failed
            // login, and isResettingPassword is reset either way.
            dataLayerManager.forgotPassword(newUserId) {
                if (it) {
                    passwordReset.postValue(true)
                } else {
                    handleFailedAuthentication()
                    loadingFailed.postValue(true)
                }

                isLoading.postValue(false)
                isResettingPassword.postValue(false)
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            authenticationState.value = AuthenticationState.UNAUTHENTICATED
            isLoading.postValue(false)
            loadingFailed.postValue(true)
        }
    }

    fun autoLoginUser(autoLoginToken: String, isSetNewPassword: Boolean) {
        try {
            isLoading.postValue(true)
            loadingFailed.postValue(false)

            // On success, isAutoLoginCalled mirrors isSetNewPassword, and msisdn is left unchanged
            // because only the id is returned.
            dataLayerManager.autoLoginUser(autoLoginToken) {
                if (it != null) {
                    userId.postValue(it.id)
                    authenticationState.postValue(AuthenticationState.AUTHENTICATED)
                    passwordReset.value = false
                    isAutoLoginCalled.value = isSetNewPassword
                    dataLayerManager.getAccount()?.observeForever(accountObserver)
                    // Tell our crash reporter who the active user is
                    try {
                        val crashlytics = FirebaseCrashlytics.getInstance()
                        crashlytics.setUserId(it.id)
                        TrackingManager.getInstance().autoLoginUser(it.id)
                    } catch (e: Exception) {
                        println(e.localizedMessage)
                    }
                } else {
                    // Passing true makes the failure visible as AUTOLOGIN_FAILED instead of
                    // UNAUTHENTICATED.
                    handleFailedAuthentication(true)
                    loadingFailed.postValue(true)
                }

                isLoading.postValue(false)
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            authenticationState.value = AuthenticationState.UNAUTHENTICATED
            dataLayerManager.getAccount()?.removeObserver(accountObserver)
            isLoading.postValue(false)
            loadingFailed.postValue(true)
        }
    }

    /**
     * Local sign-out shared by all failure paths; it uses setValue, so callers must be on the main
     * thread.
     */
    private fun handleFailedAuthentication(isAutoLogin: Boolean = false) {
        UltraKeychainManager.getInstance().removeKeys()
        userId.postValue(null)
        msisdn.postValue(null)
        dataLayerManager.clearOnLogout()
        TrackingManager.getInstance().logoutUser()

        if (isAutoLogin) {
            authenticationState.value = AuthenticationState.AUTOLOGIN_FAILED
        } else {
            authenticationState.value = AuthenticationState.UNAUTHENTICATED
        }
        dataLayerManager.getAccount()?.removeObserver(accountObserver)
        // Deleting the messaging token and clearing the record means the next signed-in account
        // registers a fresh token.
        FirebaseMessaging.getInstance().deleteToken()
        accountWithRegisteredPush.value = null
    }

    /**
     * Clears the same local state as a failure, but only once the server logout callback runs, and
     * always ends as UNAUTHENTICATED.
     */
    fun handleLogout() {
        dataLayerManager.logoutUser {
            UltraKeychainManager.getInstance().removeKeys()
            userId.postValue(null)
            msisdn.postValue(null)
            dataLayerManager.clearOnLogout()
            TrackingManager.getInstance().logoutUser()

            authenticationState.value = AuthenticationState.UNAUTHENTICATED
            FirebaseMessaging.getInstance().deleteToken()
            accountWithRegisteredPush.value = null
        }
    }

    /**
     * All three checks must pass. If the account emits twice for one user, the first emission
     * sends and records the id, and the second finds the record set and skips.
     */
    private fun sendPushToken() {
        val newToken = MainApplication.pushToken
        Timber.w("^^^ send token: $newToken")
        if (newToken != null && userId.value != null && accountWithRegisteredPush.value == null) {
            Timber.w("^^^ sending token")
            // The result is ignored through the empty callback, and the record below is set
            // whether or not registration succeeded.
            dataLayerManager.registerPushToken(newToken) {}
            accountWithRegisteredPush.value = userId.value
        }
    }

    fun clearError() {
        error.postValue(null)
    }

    /**
     * isCleared is set before the timer is cancelled, so a task already running cannot start a new
     * timer. The forever observer is removed so the account LiveData stops holding this ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        isCleared = true
        pollingTimer?.cancel()
        dataLayerManager.getAccount()?.removeObserver(accountObserver)
        LaunchDarklyManager.getInstance().unregisterLDListeners()
    }
}
