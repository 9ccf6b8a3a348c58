/*
 * Keeps the signed-in user's account, plans, usage, roaming and last-call data in LiveData caches,
 * and wraps each UltraApiClient call so that failures are reported in one way. The cached getters
 * (getAccount, getPlans, getCurrentPlan, getNextPlan, getDataUsage, getRoamingUsage, getLastCall)
 * return their LiveData at once. They start a request only when the cache is null, no request of
 * that kind is running and the maintenance flag is off, and the callback fills the cache later.
 * The other methods hand the result straight to a completion lambda. Every failure goes through
 * processApiError, which either flags authenticationFailed or publishes a message on error.
 * getAccount must finish before getCurrentPlan or getNextPlan can fetch, because it fills
 * currentPlanId and nextPlanId. The userId-based getters need userId already set by a login,
 * getAccount, getPlans, getPlan, registerPushToken or logoutUser.
 */
package com.norvator.ultra.viewmodels.data

import android.app.Activity
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager

import com.lanrovia.FraudEngine.LanroVia
import com.lanrovia.FraudEngine.Interfaces.OnMobileTrackerResult
import com.lanrovia.FraudEngine.MobileTracker
import com.lanrovia.FraudEngine.Results.MobileTrackerResult
import com.norvator.ultra.R
import com.norvator.ultra.api.UltraApiClient
import com.norvator.ultra.api.UltraApiResponse
import com.norvator.ultra.baseFiles.ui_utils.UltraHelper
import com.norvator.ultra.keychain.UltraKeychainManager
import com.norvator.ultra.model.AccountPlan
import com.norvator.ultra.model.AccountResult
import com.norvator.ultra.model.AddOn
import com.norvator.ultra.model.AddressVerificationResult
import com.norvator.ultra.model.AutoRechargeResult
import com.norvator.ultra.model.BillingHistoryResult
import com.norvator.ultra.model.BillingInfo
import com.norvator.ultra.model.BillingResult
import com.norvator.ultra.model.CallsHistoryResult
import com.norvator.ultra.model.CheckoutFlexResult
import com.norvator.ultra.model.CheckoutResult
import com.norvator.ultra.model.CheckoutStatusResult
import com.norvator.ultra.model.DataUsageResult
import com.norvator.ultra.model.FlexFamilyMemberResult
import com.norvator.ultra.model.LoginResult
import com.norvator.ultra.model.PayGoDataPassResult
import com.norvator.ultra.model.PayGoTalkTextResult
import com.norvator.ultra.model.PayGoUsageResult
import com.norvator.ultra.model.PayGoValidatePinResult
import com.norvator.ultra.model.PayGoVoicePassResult
import com.norvator.ultra.model.PayPalToken
import com.norvator.ultra.model.PersonalResult
import com.norvator.ultra.model.PlanResult
import com.norvator.ultra.model.PreferencesResult
import com.norvator.ultra.model.ReplacementSimStatusResult
import com.norvator.ultra.model.RoamingResult
import com.norvator.ultra.model.ShippingAddress
import com.norvator.ultra.model.UltraRates
import com.norvator.ultra.model.WifiCallingResult
import com.norvator.ultra.tracking.EventPropertyValue
import com.norvator.ultra.tracking.UserPropertyTrackingManager

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.IOException
import java.io.InputStream
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.json.JSONObject

import timber.log.Timber

/**
 * Hilt supplies the application context, so keeping it for the manager's lifetime does not hold on
 * to any activity. Several init steps call setValue and observeForever, and both are allowed only
 * on the main thread, so the manager must be constructed there.
 */
class DataLayerManager @Inject constructor(@ApplicationContext internal val context: Context, var apiClient: UltraApiClient) {

    /**
     * Only this class writes userId. Login, logoutUser, getAccount, getPlans, getPlan and
     * registerPushToken set it, and clearOnLogout resets it to null. Methods that use userId!!
     * expect one of those to have run first, while the getters that check it return null or an
     * empty result instead.
     */
    var userId: String? = null; private set
    /**
     * processApiError only ever posts true here, for unauthorized failures. Nothing in this class
     * sets it back to false, so observers must reset or ignore repeated true values themselves.
     */
    var authenticationFailed = MutableLiveData<Boolean>()
    /**
     * Holds the last error message that was not an authentication failure. clearError posts null
     * to reset it.
     */
    var error = MutableLiveData<String>()
    /**
     * A mirror of apiClient.ipBlockingStatus, filled by the observer registered in init.
     */
    val ipBlockingStatus = MutableLiveData<IPBlockingStatus>()

    /**
     * For each private cache, null means "not loaded". The getters treat null as the signal to
     * fetch, so clearing a cache to null is what makes the next getter call load it again.
     */
    private var account = MutableLiveData<AccountResult?>()
    private var plans = MutableLiveData<Array<PlanResult>?>()
    private var dataUsage = MutableLiveData<DataUsageResult?>()
    private var roamingResult = MutableLiveData<RoamingResult?>()
    private var lastCall = MutableLiveData<CallsHistoryResult?>()
    private var currentPlan = MutableLiveData<PlanResult?>()
    private var nextPlan = MutableLiveData<PlanResult?>()
    /**
     * Set to false in init and not written again in this class; other components read and write
     * it.
     */
    var reloadAfterPurchase = MutableLiveData<Boolean>()
    /**
     * getAccount sets currentPlanId and nextPlanId only for standard plan sub-types.
     * getCurrentPlan and getNextPlan do nothing while the matching id is null.
     */
    var currentPlanId = MutableLiveData<String?>()
    var nextPlanId = MutableLiveData<String?>()

    // Loading Status
    private var accountLoading = false
    /**
     * Each flag is set to true just before its API call and cleared in that call's callback, or in
     * the catch block if starting the call throws. While a flag is true, the matching getter skips
     * the request and only returns the cached LiveData.
     */
    private var plansLoading = false
    private var dataUsageLoading = false
    private var roamingLoading = false
    private var callHistoryLoading = false

    private var currentPlanLoading = false
    private var nextPlanLoading = false

    /**
     * The text of the raw plan_descriptions resource, read in init and again in setContext. It is
     * null if the read throws an IOException.
     */
    private var planDescriptionsString: String? = null

    private var billingHistoryLoading = false

    /**
     * The flag assignments repeat the field initializers. The LiveData writes use setValue, so
     * they run synchronously, and observers attached later see null or false from the start.
     */
    init {

        accountLoading = false
        plansLoading = false
        dataUsageLoading = false
        roamingLoading = false
        callHistoryLoading = false

        currentPlanLoading = false
        nextPlanLoading = false

        reloadAfterPurchase.value = false

        // These replace the instances created by the field initializers. Nothing has read them yet
        // at this point, so no observer is left on the old objects.
        currentPlanId = MutableLiveData()
        nextPlanId = MutableLiveData()

        account.value = null
        plans.value = null
        dataUsage.value = null
        roamingResult.value = null
        lastCall.value = null
        currentPlan.value = null
        nextPlan.value = null

        // Reads the resource synchronously while the manager is being constructed.
        planDescriptionsString = inputStreamToString(context.resources.openRawResource(R.raw.plan_descriptions))
        // LiveData always calls observers on the main thread, so the setValue inside is allowed.
        // observeForever is never removed here, so the forwarding lasts as long as apiClient's
        // LiveData exists.
        apiClient.ipBlockingStatus.observeForever { it ->
            timber.log.Timber.tag(">>DataLayerManager").d("apiClient.ipBlockingStatus: $it")
            this.ipBlockingStatus.value = it
        }
    }

    /**
     * Both helpers only pass the call on to apiClient.
     */
    private fun stopRequests() {
        this.apiClient.stopRequests()
    }

    private fun startRequests() {
        this.apiClient.startRequests()
    }

    // Function to refresh access token
    fun refreshToken(completion: (Boolean, Int?) -> Unit) {
        // Both values come from the keychain rather than from the cached userId, so a refresh
        // works even before any login call in this process.
        val refreshToken = UltraKeychainManager.getInstance().getRefreshToken()
        val userId = UltraKeychainManager.getInstance().getUserId()
        // Clearing accountLoading lets the next getAccount call start a new request, even if an
        // earlier one never called back.
        accountLoading = false

        // If either value is missing, the completion runs synchronously with (false, 0) and no
        // network call is made.
        if (refreshToken == null || userId == null) {
            completion(false, 0)
        } else {
            apiClient.refreshToken(userId, refreshToken) { refreshTokenResult, message, errorCode ->
                synchronized(this) {
                    // Success means the returned token is non-null, and the API error code is
                    // passed through unchanged. Example: a callback with token "abc" and errorCode
                    // null gives (true, null). synchronized(this) makes completions run one at a
                    // time against other blocks that lock this manager.
                    completion(
                        refreshTokenResult?.token != null,
                        errorCode
                    ) // Indicate success and error state
                }
            }
        }
    }

    /**
     * Null until the fraud-check callback in setupIpFingerprinting stores a request ID on
     * apiClient.
     */
    fun getDeviceFingerprint(): String? {
        return apiClient.deviceFingerprint
    }

    /**
     * Configures the fraud-engine singleton with an app key and the activity, then starts an
     * asynchronous check. Any exception thrown during setup is logged and swallowed, which leaves
     * the fingerprint unchanged.
     */
    fun setupIpFingerprinting(activity: Activity) {
        try {
            val instance: LanroVia = LanroVia.getInstance()
            instance.setAppKey("YOUR_IPQS_APP_KEY")
            instance.setActivity(activity)

            MobileTracker.performFraudCheck(object : OnMobileTrackerResult {
                override fun onResult(result: MobileTrackerResult) {
                    // The request ID of the check becomes the device fingerprint that apiClient
                    // keeps.
                    val requestID = result.requestID
                    Timber.tag("DataLayerManager.setupIpFingerprinting")
                        .d(">>requestID: $requestID")
                    apiClient.deviceFingerprint = requestID
                }
            })
        } catch (e: java.lang.Exception) {
            Timber.e(e)
        }
    }

    /**
     * Uses setValue throughout, so it must be called on the main thread. The caches are cleared
     * first, so observers see null right away.
     */
    fun clearOnLogout() {
        userId = null
        account.value = null
        plans.value = null
        dataUsage.value = null
        roamingResult.value = null
        lastCall.value = null
        currentPlanId.value = null
        nextPlanId.value = null
        currentPlan.value = null
        nextPlan.value = null

        // Cancel existing requests
        apiClient.cancelAllRunningRequests()

        // Resetting the flags after the running requests are cancelled lets the first getter call
        // after the next login start a new request, instead of being blocked by a request that was
        // cancelled.
        accountLoading = false
        plansLoading = false
        dataUsageLoading = false
        roamingLoading = false
        callHistoryLoading = false

        currentPlanLoading = false
        nextPlanLoading = false
    }

    /**
     * account, currentPlan and nextPlan are cleared synchronously, so the getAccount call below
     * sees a null account and fetches again, unless accountLoading is already true. The other
     * three caches are posted, so a getter called before the post is delivered still sees the old
     * value. Neither currentPlanId nor plans is cleared here.
     */
    fun clearAccountDetails() {
        account.value = null
        currentPlan.value = null
        nextPlan.value = null
        dataUsage.postValue(null)
        roamingResult.postValue(null)
        lastCall.postValue(null)

        // get updated account
        getAccount()
    }

    /**
     * postValue can be called from any thread. The null arrives on the main thread later.
     */
    fun clearError() {
        error.postValue(null)
    }

    /**
     * On failure, a blank message is replaced by the localized Loginfailed text and reported as
     * unauthorized, so authenticationFailed fires instead of error. The completion still gets the
     * original message. Example: a null result with "" posts true to authenticationFailed and
     * passes "" to the completion.
     */
    fun authenticateUser(msisdn: String, password: String, completion: (LoginResult?, Int?, String) -> Unit) {
        apiClient.loginUser(msisdn, password) { loginResult, message, errorCode ->
            if (loginResult == null) {
                val errorMessage = message.ifBlank { context.getString(R.string.Loginfailed) }
                processApiError(errorMessage, true)
            } else {
                userId = loginResult.id
            }
            completion(loginResult, errorCode, message)
        }
    }

    // Auto-login with a token
    fun autoLoginUser(autoLoginToken: String, completion: (LoginResult?) -> Unit) {
        // Unlike authenticateUser, a failed auto-login is reported through error and not through
        // authenticationFailed.
        apiClient.autoLoginUser(autoLoginToken) { loginResult, message ->
            if (loginResult == null) {
                val errorMessage = message.ifBlank { context.getString(R.string.Loginfailed) }
                processApiError(errorMessage, false)
            } else {
                userId = loginResult.id
            }
            completion(loginResult)
        }
    }

    /**
     * A failure is reported only when it carries a non-empty message, and it is reported as
     * unauthorized. A failure with an empty message only reaches the completion as false.
     */
    fun forgotPassword(msisdn: String, completion: (Boolean) -> Unit) {
        apiClient.forgotPassword(msisdn) { success, message ->
            if (message.isNotEmpty() && !success) {
                processApiError(message, true)
            }
            completion(success)
        }
    }

    fun logoutUser(completion: (Boolean) -> Unit) {
        // The id is taken from the keychain and copied into userId. With no stored id, the
        // completion gets false and no request is sent. Caches are not cleared here; clearOnLogout
        // does that.
        val userId = UltraKeychainManager.getInstance().getUserId()
        this.userId = userId
        if (userId != null) {
            apiClient.logoutUser(userId, LogoutUserCallback(completion))
        } else {
            completion(false)
        }
    }

    /**
     * Always returns the same LiveData, so observers receive the account when the callback sets
     * it. With no keychain user it posts null and returns without changing userId.
     */
    fun getAccount(): MutableLiveData<AccountResult?> {
        val userId = UltraKeychainManager.getInstance().getUserId() ?: run {
            account.postValue(null);
            return account
        }
        this.userId = userId

        // While the maintenance flag is true, no request is made and whatever value is cached is
        // returned.
        if (LaunchDarklyManager.getInstance().isMaintenance.value == true) {
            // No-op
        }
        else if (account.value == null && !accountLoading) {
            // This try only catches exceptions thrown while the request is being started.
            // Exceptions thrown later inside the callback are not caught here.
            try {
                accountLoading = true
                // The callback writes account, currentPlanId and nextPlanId with setValue, which
                // is allowed only on the main thread, so apiClient is expected to call it there.
                apiClient.getAccount(userId) { accountResult, message, errCode ->
                    accountLoading = false
                    if (accountResult != null) {
                        account.value = accountResult
                        // Also extract and store currentPlanId and nextPlanId
                        val standardSubType = !(accountResult.plan!!.subType != null && accountResult.plan!!.subType!!.lowercase(Locale.getDefault()) !in arrayOf("regular", "trial", "promo", "flex"))
                        if (standardSubType) {
                            currentPlanId.value = accountResult.plan!!.id
                            nextPlanId.value = accountResult.plan!!.nextPlan
                        }
                        // The comparison ignores case, so "Active" removes the flag while
                        // "SUSPENDED" or "Restoring" keeps it.
                        if (accountResult.status.lowercase() != "suspended" && accountResult.status.lowercase() != "restoring") {
                            // Clear the pending suspended recharge flag if the status is no longer "suspended" or "restoring"
                            val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
                            editor.remove("hasPendingSuspendedRecharge")
                            editor.apply()
                        }
                    } else {
                        // Only HTTP 401 counts as an authentication failure. Every other code is
                        // reported as an ordinary error.
                        if (errCode == 401) {
                            processApiError(message, true)
                        }
                        else {
                            processApiError(message, false)
                        }
                        // account is still null here, so this post notifies observers again with
                        // null.
                        account.postValue(null);
                    }
                }
            } catch (e: Exception) {
                accountLoading = false
                account.postValue(null);
                e.printStackTrace()
                processApiError(context.getString(R.string.Errorgettingdata), false)
            }
        }

        return account
    }

    fun registerPushToken(pushToken: String, completion: (Boolean) -> Unit) {
        // `return completion(false)` calls the completion and ends the function in one step,
        // because the completion returns Unit.
        val userId = UltraKeychainManager.getInstance().getUserId() ?: return completion(false)
        this.userId = userId
        apiClient.registerPushToken(userId, pushToken, RegisterPushTokenCallback(completion))
    }

    fun setMintUserProperties() {
        // Reads only the cached values and starts no fetch. Any value not loaded yet is passed on
        // as null.
        val account = account.value
        val plan: AccountPlan? = account?.plan

        val currentPlan = currentPlan.value
        val nextPlan = nextPlan.value

        val msisdn = account?.msisdn
        // A missing account, or autoRecharge set to false, both give the disabled value.
        val autoRecharge =
            (if (account?.autoRecharge == true) EventPropertyValue.enabled else EventPropertyValue.disabled).value
        // Uppercases the first character, so "active" becomes "Active".
        val accountStatus = account?.status?.capitalize()
        val planDisplayId = currentPlan?.id
        val planDisplayName = currentPlan?.displayName

        val daysRemainingInCycle: Long? = plan?.let {
            // endOfCycle and now are both in seconds. Example: endOfCycle 1,000,000 and now
            // 827,200 leave 172,800 s, which is 2 days; toDays drops any part-day. Once the cycle
            // end is past, the result is zero or negative.
            val remainingSeconds = it.endOfCycle - (Calendar.getInstance().timeInMillis / 1000)
            TimeUnit.SECONDS.toDays(remainingSeconds)
        }

        val currentMonth = plan?.currentMonth
        val months = plan?.months
        val planExpirationDate: String? = plan?.exp?.let { UltraHelper.formatDate(it) }
        val cycleEndDate: String? = plan?.endOfCycle?.let { UltraHelper.formatDate(it) }

        // The purchase fields describe the cached next plan, not the current one.
        val purchaseId = nextPlan?.id
        val purchaseName = nextPlan?.displayName

        UserPropertyTrackingManager.setMintUserProperties(
            msisdn,
            autoRecharge,
            accountStatus,
            planDisplayId,
            planDisplayName,
            daysRemainingInCycle,
            currentMonth,
            months,
            planExpirationDate,
            cycleEndDate,
            purchaseId,
            purchaseName
        )
    }

    /**
     * Follows the same pattern as getAccount but writes with postValue, so the fetched array
     * reaches observers on a later main-loop pass.
     */
    fun getPlans(): MutableLiveData<Array<PlanResult>?> {
        val userId = UltraKeychainManager.getInstance().getUserId() ?: run {
            plans.postValue(null);
            return plans
        }

        this.userId = userId

        // Under maintenance the cached array, or null, is returned unchanged.
        if (LaunchDarklyManager.getInstance().isMaintenance.value == true) {
            // No-op
        }
        else if (plans.value == null && !plansLoading) {
            try {
                plansLoading = true
                // A failed plans fetch is never treated as unauthorized, whatever the error.
                apiClient.getAllPlans(userId) { plansResult, message ->
                    plansLoading = false
                    if (plansResult != null) {
                        plans.postValue(plansResult)
                    } else {
                        processApiError(message, false);
                        plans.postValue(null);
                    }
                }
            } catch (e: Exception) {
                plansLoading = false
                plans.postValue(null);
                e.printStackTrace()
                processApiError(context.getString(R.string.Errorgettingdata), false)
            }
        }

        return plans
    }

    /**
     * The flags are read without synchronization. They only report whether a request is currently
     * running.
     */
    val isAccountLoading: Boolean
        get() = accountLoading

    val isPlansLoading: Boolean
        get() = plansLoading

    val isDataUsageLoading: Boolean
        get() = dataUsageLoading

    val isRoamingLoading: Boolean
        get() = roamingLoading

    val isCallHistoryLoading: Boolean
        get() = callHistoryLoading

    /**
     * Returns the in-flight flag, which is true from the start of a getCurrentPlan fetch until its
     * callback runs.
     */
    val isCurrentPlanLoaded: Boolean
        get() = currentPlanLoading

    /**
     * Returns the in-flight flag of the next-plan fetch, following the same rule as
     * isCurrentPlanLoaded.
     */
    val isNextPlanLoaded: Boolean
        get() = nextPlanLoading

    fun getCurrentPlan(): MutableLiveData<PlanResult?> {
        // No fetch happens before getAccount has set currentPlanId, while a plan is already
        // cached, or while a fetch is running.
        if (currentPlanId.value == null || currentPlan.value != null || currentPlanLoading) {
            // No-op
        } else {
            try {
                currentPlanLoading = true
                val planId = currentPlanId.value!!
                // getPlan can call back synchronously, with no user or under maintenance, in which
                // case the flag is already cleared and Plannotfound reported before this method
                // returns.
                getPlan(planId) { currentPlanResult ->
                    currentPlanLoading = false
                    if (currentPlanResult != null) {
                        currentPlan.value = currentPlanResult
                    } else {
                        processApiError(context.getString(R.string.Plannotfound), false);
                        currentPlan.value = null;
                    }
                }
            } catch (e: Exception) {
                currentPlanLoading = false
                processApiError(context.getString(R.string.Plannotfound), false)
                currentPlan.value = null
                e.printStackTrace()
            }
        }

        return currentPlan
    }

    fun getNextPlan(planId: String? = null): MutableLiveData<PlanResult?> {
        // An explicit planId always starts a fetch, even while one is running or a plan is cached,
        // and its result replaces nextPlan.
        if (planId != null) {
            fetchNextPlan(planId)
        } else if (this.nextPlanId.value == null || nextPlan.value != null || nextPlanLoading) {
            // No-op
        } else {
            this.nextPlanId.value?.let { fetchNextPlan(it) }

            val nextPlanId = this.nextPlanId.value!!
            fetchNextPlan(nextPlanId);
        }
        return nextPlan
    }

    /**
     * Shared by both branches of getNextPlan. It sets the loading flag, then fills nextPlan with
     * setValue when getPlan calls back.
     */
    private fun fetchNextPlan(nextPlanId: String) {
        try {
            nextPlanLoading = true
            getPlan(nextPlanId) { nextPlanResult ->
                nextPlanLoading = false
                if (nextPlanResult != null) {
                    nextPlan.value = nextPlanResult
                } else {
                    processApiError(context.getString(R.string.Plannotfound), false)
                    nextPlan.value = null;
                }
            }
        } catch (e: Exception) {
            nextPlanLoading = false
            processApiError(context.getString(R.string.Plannotfound), false)
            nextPlan.value = null
            e.printStackTrace()
        }
    }

    private fun getPlan(planId: String, completion: (PlanResult?) -> Unit) {
        // The id comes from the keychain, not the cached userId, and is copied into userId.
        val userId = UltraKeychainManager.getInstance().getUserId()
        if (userId == null) {
            completion(null)
            return
        }
        this.userId = userId

        // Under maintenance, or with no user, the completion gets null synchronously. The callers
        // then report Plannotfound. Example: maintenance on makes getCurrentPlan report
        // Plannotfound and set currentPlan to null.
        if (LaunchDarklyManager.getInstance().isMaintenance.value == true) {
            completion(null)
            return
        }

        try {
            apiClient.getPlan(planId, GetPlanCallback(completion, this))
        } catch (e: Exception) {
            e.printStackTrace()
            processApiError(context.getString(R.string.Errorgettingdata), false);
            completion(null)
        }
    }

    fun getDataUsage(): MutableLiveData<DataUsageResult?> {
        // Uses the cached userId, so an earlier call must have set it.
        if (userId == null) {
            dataUsage.postValue(null); return dataUsage;
        }
        
        if (LaunchDarklyManager.getInstance().isMaintenance.value == true) {
            // No-op
        }
        else if (dataUsage.value == null && !dataUsageLoading) {
            try {
                dataUsageLoading = true
                // userId is a mutable property, so Kotlin cannot smart-cast it after the null
                // check, and !! restates that check.
                apiClient.getDataUsage(userId!!) { dataUsageResult, message ->
                    dataUsageLoading = false
                    if (dataUsageResult != null) {
                        dataUsage.postValue(dataUsageResult)
                    } else {
                        processApiError(message, false);
                        dataUsage.postValue(null);
                    }
                }
            } catch (e: Exception) {
                dataUsageLoading = false
                dataUsage.postValue(null);
                e.printStackTrace()
                processApiError(context.getString(R.string.Errorgettingdata), false)
            }
        }
        return dataUsage
    }

    fun getRoamingUsage(): MutableLiveData<RoamingResult?> {
        // Follows the same cache, loading-flag and maintenance rules as getDataUsage.
        if (userId == null) {
            roamingResult.postValue(null); return roamingResult;
        }
        
        if (LaunchDarklyManager.getInstance().isMaintenance.value == true) {
            // No-op
        }
        else if (roamingResult.value == null && !roamingLoading) {
            try {
                roamingLoading = true
                // The callback parameter hides the field of the same name, so the field is reached
                // through this.
                apiClient.getRoaming(userId!!) { roamingResult, message ->
                    roamingLoading = false
                    if (roamingResult != null) {
                        this.roamingResult.postValue(roamingResult)
                    } else {
                        processApiError(message, false);
                        this.roamingResult.postValue(null);
                    }
                }
            } catch (e: Exception) {
                roamingLoading = false
                this.roamingResult.postValue(null);
                e.printStackTrace()
                processApiError(context.getString(R.string.Errorgettingdata), false)
            }
        }
        return roamingResult
    }

    fun getLastCall(): MutableLiveData<CallsHistoryResult?> {
        // Shares callHistoryLoading with getCallHistory. While either request is running, the
        // other one is skipped.
        if (userId == null) {
            lastCall.postValue(null); return lastCall;
        }

        if (LaunchDarklyManager.getInstance().isMaintenance.value == true) {
            // No-op
        }
        else if (lastCall.value == null && !callHistoryLoading) {
            try {
                callHistoryLoading = true
                apiClient.getLastCallHistory(userId!!) { lastCallResult, message ->
                    callHistoryLoading = false
                    if (lastCallResult != null) {
                        lastCall.postValue(lastCallResult)
                    } else {
                        processApiError(message, false);
                        lastCall.postValue(null);
                    }
                }
            } catch (e: Exception) {
                callHistoryLoading = false
                lastCall.postValue(null);
                e.printStackTrace()
                processApiError(context.getString(R.string.Errorgettingdata), false)
            }
        }
        return lastCall
    }

    fun getCallHistory(limit: Long?, start: Long?, end: Long?, completion: (CallsHistoryResult?) -> Unit) {
        // Without userId the completion gets null immediately.
        if (userId == null) {
            completion(null)
            return
        }

        // While any call-history request is running, including one from getLastCall, nothing is
        // sent and the completion is never called. Callers must not wait on it in that case.
        if (callHistoryLoading) {
            // No-op
        }
        else  {
            try {
                callHistoryLoading = true
                // The results are not cached. Each completed call hands its result straight to the
                // completion.
                apiClient.getCallHistory(userId!!, limit, start, end) { callsHistoryResult, message ->
                    callHistoryLoading = false
                    if (callsHistoryResult == null) {
                        processApiError(message, false);
                    }
                    completion(callsHistoryResult)
                }
            } catch (e: Exception) {
                callHistoryLoading = false
                e.printStackTrace()
                processApiError(context.getString(R.string.Errorgettingdata), false)
                completion(null)
            }
        }
    }

    fun getBillingHistory(limit: Long?, start: Long?, end: Long?, completion: (BillingHistoryResult?) -> Unit) {
        // billingHistoryLoading belongs only to this method. While it is true, the completion is
        // never called.
        if (userId == null) {
            completion(null)
            return
        }

        if (billingHistoryLoading) {
            // No-op
        }
        else  {
            try {
                billingHistoryLoading = true
                apiClient.getBillingHistory(userId!!, limit, start, end) { billingHistoryResult, message ->
                    billingHistoryLoading = false
                    if (billingHistoryResult == null) {
                        processApiError(message, false);
                    }
                    completion(billingHistoryResult)
                }
            } catch (e: Exception) {
                billingHistoryLoading = false
                e.printStackTrace()
                processApiError(context.getString(R.string.Errorgettingdata), false)
                completion(null)
            }
        }
    }

    // Method to get billing
    fun getBilling(completion: (BillingResult?) -> Unit) {
        // A null userId is reported as an error and the completion gets null, with no request
        // sent. The result is handled inside GetBillingCallback, which also receives this manager.
        userId?.let {
            apiClient.getBilling(it, GetBillingCallback(completion, this))
        } ?: run {
            processApiError(context.getString(R.string.Erroringettingbillingoptions_userIdisnull), false)
            completion(null)
        }
    }

    // Method to post billing
    fun postBilling(billingInfo: BillingInfo, completion: (Boolean) -> Unit) {
        // postBilling and deleteBilling expect userId to be set and report any failure through
        // error.
        apiClient.postBilling(userId!!, billingInfo) { success, message ->
            if (!success) processApiError(message, false)
            completion(success)
        }
    }

    // Method to delete billing
    fun deleteBilling(completion: (Boolean) -> Unit) {
        apiClient.deleteBilling(userId!!) { success, message ->
            if (!success) processApiError(message, false)
            completion(success)
        }
    }

    // Method to get recharge checkout
    fun checkoutRecharge(isAal: Boolean, completion: (CheckoutResult?) -> Unit) {
        // A null userId gets the localized checkout-details error and a null completion.
        userId?.let {
            apiClient.getRecharge(it, isAal) { checkoutResult: CheckoutResult?, message: String ->
                if (checkoutResult == null) {
                    processApiError(message, false)
                }
                completion(checkoutResult)
            }
        } ?: run {
            processApiError(context.getString(R.string.Errorinaccessingyourcheckoutdetails), false)
            completion(null)
        }
    }

    // Method to post recharge checkout
    fun postRecharge(
        payment: String,
        isAal: Boolean,
        aalAmount: Double?,
        deviceData: String? = null,
        completion: (CheckoutStatusResult?) -> Unit
    ) {
        // There are three outcomes. A null response reports the API message. A status exactly
        // equal to "denied" reports its reason, or the Errorinpayment text when the reason is
        // null. Anything else, such as "approved" or "Denied", goes to the completion as success.
        userId?.let {
            apiClient.postRecharge(
                it,
                payment,
                isAal,
                aalAmount,
                deviceData
            ) { responseData: CheckoutStatusResult?, message: String ->
                if (responseData == null) {
                    processApiError(message, false)
                    completion(null)
                } else if (responseData.status == "denied") {
                    processApiError(responseData.reason ?: context.getString(R.string.Errorinpayment), false)
                    completion(null)
                } else {
                    completion(responseData)
                }
            }
        } ?: run {
            // A null userId is reported with a payment-specific message and the completion gets
            // null.
            processApiError(context.getString(R.string.Errorinpayment_userIDisnull), false)
            completion(null)
        }
    }

    // Method to get plan checkout
    fun checkoutPlan(
        planId: String,
        creditAddOnId: String?,
        globeAddOnId: String?,
        uTalkId: String?,
        completion: (CheckoutResult?) -> Unit
    ) {
        // Only non-null ids are kept, in credit, globe, uTalk order. Example: (null, "g1", "u2")
        // gives ["g1", "u2"]; three nulls give null.
        val addOnIds = createArray(creditAddOnId, globeAddOnId, uTalkId)
        apiClient.getCheckoutPlan(
            userId!!,
            planId,
            addOnIds
        ) { checkoutResult: CheckoutResult?, message: String ->
            if (checkoutResult == null) {
                processApiError(message, false)
            }
            completion(checkoutResult)
        }
    }

    // Method to get bolt-on checkout
    fun checkoutBoltOn(productId: String, completion: (CheckoutResult?) -> Unit) {
        // The checkout calls below pass a null result on to the caller after reporting the
        // message.
        apiClient.getCheckoutBoltOn(userId!!, productId) { checkoutResult: CheckoutResult?, message: String ->
            if (checkoutResult == null) {
                processApiError(message, false)
            }
            completion(checkoutResult)
        }
    }

    // Method to get wallet checkout
    fun checkoutWallet(amount: Int, completion: (CheckoutResult?) -> Unit) {
        // The amount is sent as text, so 25 becomes "25".
        apiClient.getCheckoutWallet(userId!!, amount.toString()) { checkoutResult: CheckoutResult?, message: String ->
            if (checkoutResult == null) {
                processApiError(message, false)
            }
            completion(checkoutResult)
        }
    }

    // Method to get plan credit checkout
    fun checkoutPlanCredits(amount: Int, completion: (CheckoutFlexResult?) -> Unit) {
        // Same as checkoutWallet, but through the plan-credit (flex) endpoint, which returns a
        // CheckoutFlexResult.
        apiClient.getCheckoutFlex(userId!!, amount.toString()) { checkoutFlexResult: CheckoutFlexResult?, message: String ->
            if (checkoutFlexResult == null) {
                processApiError(message, false)
            }
            completion(checkoutFlexResult)
        }
    }

    // Method to purchase plan credit
    fun purchasePlanCredits(
        orderId: String,
        payment: String,
        deviceData: String? = null,
        completion: (CheckoutStatusResult?) -> Unit
    ) {
        // The purchase methods that follow share postRecharge's three-way handling of null,
        // "denied" and success.
        apiClient.postCheckoutFlex(
            userId!!,
            orderId,
            payment,
            deviceData
        ) { responseData: CheckoutStatusResult?, message: String ->
            if (responseData == null) {
                processApiError(message, false)
                completion(null)
            } else if (responseData.status == "denied") {
                processApiError(responseData.reason ?: context.getString(R.string.Errorinpayment), false)
                completion(null)
            } else {
                completion(responseData)
            }
        }
    }

    // Method to purchase plan
    fun purchasePlan(
        planId: String,
        creditAddOnId: String?,
        globeAddOnId: String?,
        uTalkId: String?,
        payment: String,
        deviceData: String? = null,
        completion: (CheckoutStatusResult?) -> Unit
    ) {
        val addOnIds = createArray(creditAddOnId, globeAddOnId, uTalkId)
        // The add-on ids are filtered by createArray in the same way as in checkoutPlan.
        apiClient.postCheckoutPlan(
            userId!!,
            planId,
            addOnIds,
            payment,
            deviceData
        ) { responseData: CheckoutStatusResult?, message: String ->
            if (responseData == null) {
                processApiError(message, false)
                completion(null)
            } else if (responseData.status == "denied") {
                processApiError(responseData.reason ?: context.getString(R.string.Errorinpayment), false)
                completion(null)
            } else {
                completion(responseData)
            }
        }
    }

    // Method to purchase add-on
    fun purchaseAddOn(
        planId: String,
        payment: String,
        deviceData: String? = null,
        completion: (CheckoutStatusResult?) -> Unit
    ) {
        // The planId here is sent as the bolt-on product id.
        apiClient.postCheckoutBoltOn(
            userId!!,
            planId,
            payment,
            deviceData
        ) { responseData: CheckoutStatusResult?, message: String ->
            if (responseData == null) {
                processApiError(message, false)
                completion(null)
            } else if (responseData.status == "denied") {
                processApiError(responseData.reason ?: context.getString(R.string.Errorinpayment), false)
                completion(null)
            } else {
                completion(responseData)
            }
        }
    }

    // Method to purchase wallet amount
    fun purchaseWallet(
        amount: String,
        payment: String,
        deviceData: String? = null,
        completion: (CheckoutStatusResult?) -> Unit
    ) {
        // The amount is already text and is sent unchanged.
        apiClient.postCheckoutWallet(
            userId!!,
            amount,
            payment,
            deviceData
        ) { responseData: CheckoutStatusResult?, message: String ->
            if (responseData == null) {
                processApiError(message, false)
                completion(null)
            } else if (responseData.status == "denied") {
                processApiError(responseData.reason ?: context.getString(R.string.Errorinpayment), false)
                completion(null)
            } else {
                completion(responseData)
            }
        }
    }

    // Method to post next plan
    fun postNextPlan(
        planId: String,
        creditAddOnId: String?,
        globeAddOnId: String?,
        uTalkAddOnId: String? = null,
        completion: (String?) -> Unit
    ) {
        // The completion gets the returned name, or null after the message has been reported.
        val addOnIds = createArray(creditAddOnId, globeAddOnId, uTalkAddOnId)
        apiClient.postNextPlan(userId!!, planId, addOnIds) { responseName: String?, message: String ->
            if (responseName == null) {
                processApiError(message, false)
            }
            completion(responseName)
        }
    }

    // Method to get preferences
    fun getPreferences(completion: (PreferencesResult?) -> Unit) {
        // A null userId is reported with the empty-user-id message, without sending a request.
        userId?.let {
            apiClient.getPreferences(it) { preferencesResult: PreferencesResult?, message: String ->
                if (preferencesResult == null) {
                    processApiError(message, false)
                }
                completion(preferencesResult)
            }
        } ?: run {
            processApiError(context.getString(R.string.Error_UserIDcannotbeempty), false)
            completion(null)
        }
    }

    // Method to post preferences
    fun postPreferences(preferences: PreferencesResult, completion: (Boolean) -> Unit) {
        // Expects userId to be set. A failure is reported and the completion gets false.
        apiClient.postPreferences(userId!!, preferences) { success, message ->
            if (!success) processApiError(message, false)
            completion(success)
        }
    }

    //Personal Info Methods

    fun getPersonalInfo(completion: (PersonalResult?) -> Unit) {
        // Follows the same null-userId handling as getPreferences.
        userId?.let {
            apiClient.getPersonalInfo(it) { personalResult, message ->
                if (personalResult == null) processApiError(message, false)
                completion(personalResult)
            }
        } ?: run {
            processApiError(context.getString(R.string.Error_UserIDcannotbeempty), false)
            completion(null)
        }
    }

    /**
     * The result handling lives in PostPersonalInfoCallback, which receives this manager as well
     * as the completion.
     */
    fun postPersonalInfo(
        personal: PersonalResult,
        verificationCode: String?,
        completion: (Boolean, Boolean, JSONObject?) -> Unit
    ) {
        // Without userId, the completion gets (false, false, null) after the empty-user-id message
        // is reported.
        userId?.let {
            apiClient.postPersonalInfo(
                it,
                personal,
                verificationCode,
                PostPersonalInfoCallback(completion, this)
            )
        } ?: run {
            processApiError(context.getString(R.string.Error_UserIDcannotbeempty), false)
            completion(false, false, null)
        }
    }

    /**
     * The password and verification code are both nullable and are passed through unchanged.
     */
    fun putPassword(
        password: String?,
        verificationCode: String?,
        completion: (Boolean, Boolean, JSONObject?) -> Unit
    ) {
        // Follows the same null-userId handling as postPersonalInfo, with its result going through
        // PutPasswordCallback.
        userId?.let {
            apiClient.putPassword(
                it,
                password,
                verificationCode,
                PutPasswordCallback(completion, this)
            )
        } ?: run {
            processApiError(context.getString(R.string.Error_UserIDcannotbeempty), false)
            completion(false, false, null)
        }
    }

    // AutoRecharge Methods

    fun getAutoRecharge(completion: (AutoRechargeResult?) -> Unit) {
        // Expects userId to be set. A null result reports the message.
        apiClient.getAutoRecharge(userId!!) { autoRechargeResult: AutoRechargeResult?, message: String ->
            if (autoRechargeResult == null) {
                processApiError(message, false)
            }
            completion(autoRechargeResult)
        }
    }

    fun postAutoRecharge(
        autoRecharge: Boolean,
        payGoWalletRechargeAmount: Int?,
        completion: (Boolean) -> Unit
    ) {
        // The wallet recharge amount is optional and is passed through as given.
        apiClient.postAutoRecharge(userId!!, autoRecharge, payGoWalletRechargeAmount) { success, message ->
            if (!success) processApiError(message, false)
            completion(success)
        }
    }

    // WiFi Calling Methods

    fun getWifiCalling(completion: (WifiCallingResult?) -> Unit) {
        // A null result reports the message and is still passed to the completion.
        apiClient.getWifiCalling(userId!!) { wifiCallingResult: WifiCallingResult?, message: String ->
            if (wifiCallingResult == null) {
                processApiError(message, false)
            }
            completion(wifiCallingResult)
        }
    }

    fun postWifiCalling(wifiCalling: WifiCallingResult, completion: (Boolean, Boolean) -> Unit) {
        // - (Bool, Bool) -> Void that is (success: Bool, invalidE911: Bool)
        apiClient.postWifiCalling(
            userId!!,
            wifiCalling
        ) { success: Boolean, message: String, ultraApiResponse: UltraApiResponse ->
            val invalidE911 = isInvalidE911(ultraApiResponse)
            // An invalid-E911 failure is not published on error, so the caller can handle it on
            // its own through the second flag.
            if (!success && !invalidE911) {
                processApiError(message, false)
            }
            completion(success, invalidE911)
        }
    }

    /**
     * True only when the JSON status is 500 and the data text contains the localized InvalidE911
     * string, ignoring case. Example: status 500 with matching text gives true, while status 400
     * gives false whatever the data says. optInt gives 0 when the status is missing.
     */
    private fun isInvalidE911(ultraApiResponse: UltraApiResponse): Boolean {
        val json = ultraApiResponse.json
        return (if (json.optInt("status") == 500) {
            val stringData = json.optString("data")
            stringData?.contains(
                context.getString(R.string.InvalidE911),
                ignoreCase = true
            ) == true
        } else {
            false
        })
    }

    // Address Verification Methods

    // Completion returns Void that is (success: AddressVerificationResults?, message: String)
    fun verifyAddress(
        address1: String, address2: String?, city: String, state: String, zip: String,
        completion: (Array<AddressVerificationResult>?, String) -> Unit
    ) {
        // No userId is needed. The message reaches the completion on success as well as on
        // failure.
        apiClient.verifyAddress(
            address1,
            address2,
            city,
            state,
            zip,
        ) { addressVerificationResults: Array<AddressVerificationResult>?, message: String ->
            if (addressVerificationResults == null) {
                processApiError(message, false)
            }
            completion(addressVerificationResults, message)
        }
    }

    // Flex Family Methods

    fun getFamilyMember(memberId: String, completion: (FlexFamilyMemberResult?) -> Unit) {
        // GetFamilyMemberCallback gets only the completion, not this manager, so any error
        // reporting for this call happens there.
        apiClient.getFlexFamilyMember(userId!!, memberId, GetFamilyMemberCallback(completion))
    }

    fun postFamilyPayment(payment: Boolean, completion: (Boolean) -> Unit) {
        // The Flex Family write calls below each report a failure and pass the success flag on.
        apiClient.postFlexFamilyPay(userId!!, payment) { success, message ->
            if (!success) processApiError(message, false)
            completion(success)
        }
    }

    fun postFamilyMemberUpgrade(memberId: String, completion: (Boolean) -> Unit) {
        apiClient.postFlexFamilyMemberUpgrade(userId!!, memberId) { success, message ->
            if (!success) processApiError(message, false)
            completion(success)
        }
    }

    fun deleteFamilyMember(memberId: String, completion: (Boolean) -> Unit) {
        apiClient.deleteFlexFamilyMember(userId!!, memberId) { success, message ->
            if (!success) processApiError(message, false)
            completion(success)
        }
    }

    // PayGo Methods

    fun paygoUsage(completion: (PayGoUsageResult?) -> Unit) {
        // The PayGo callbacks get only the completion, so any error handling for these calls lives
        // inside them, not in processApiError.
        apiClient.getPayGoUsage(userId!!, PaygoUsageCallback(completion))
    }

    fun paygoDataPass(completion: (PayGoDataPassResult?) -> Unit) {
        apiClient.getPayGoDataPass(userId!!, PaygoDataPassCallback(completion))
    }

    fun paygoVoicePass(completion: (PayGoVoicePassResult?) -> Unit) {
        apiClient.getPayGoVoicePass(userId!!, PaygoVoicePassCallback(completion));
    }

    fun paygoTalkText(completion: (PayGoTalkTextResult?) -> Unit) {
        apiClient.getPayGoTalkText(userId!!, PaygoTalkTextCallback(completion))
    }

    fun paygoValidatePin(pin: String, completion: (PayGoValidatePinResult?) -> Unit) {
        apiClient.validatePayGoPin(userId!!, pin, PaygoValidatePinCallback(completion))
    }

    fun paygoLoadPin(pin: String, msisdn: String, completion: (Boolean?) -> Unit) {
        // The completion takes a nullable Boolean, which PaygoLoadPinCallback fills.
        apiClient.loadPayGoPin(userId!!, pin, msisdn, PaygoLoadPinCallback(completion))
    }

    fun tokenizeBraintreeCreditCard(completion: (String?) -> Unit) {
        // A missing token object and a missing client token both count as failure. Only the client
        // token string reaches the caller.
        apiClient.tokenizeBraintreeCreditCard { paypalToken: PayPalToken?, message: String ->
            if (paypalToken?.clientToken == null) {
                processApiError(message, false)
                completion(null)
            } else {
                completion(paypalToken.clientToken)
            }
        }
    }

    fun tokenizeCreditCard(creditCard: String, cvv: String, completion: (BillingInfo?) -> Unit) {
        // The card number and CVV go straight to apiClient. The completion gets the BillingInfo it
        // returns, or null after the error is reported.
        apiClient.tokenizeVantivCreditCard(creditCard, cvv) { billingInfo: BillingInfo?, message: String ->
            if (billingInfo == null) {
                processApiError(message, false)
            }
            completion(billingInfo)
        }
    }

    // SIM Replacement Methods

    fun getSimReplacementRecharge(completion: (CheckoutResult?) -> Unit) {
        // The message may be null here and is replaced by "" before it is reported.
        apiClient.getSimReplacementRecharge(userId!!) { checkoutResult: CheckoutResult?, message: String? ->
            if (checkoutResult == null) {
                processApiError(message ?: "", false);
            }
            completion(checkoutResult)
        }
    }

    fun getESimReplacementRecharge(completion: (CheckoutResult?) -> Unit) {
        apiClient.getESimReplacementRecharge(userId!!) { checkoutResult: CheckoutResult?, message: String? ->
            if (checkoutResult == null) {
                // A null message is passed on unchanged, so error may be set to null.
                processApiError(message, false);
            }
            completion(checkoutResult)
        }
    }

    fun postESimReplacementRecharge(
        payment: String,
        verificationCode: String?,
        completion: (CheckoutStatusResult?, String?) -> Unit
    ) {
        apiClient.postESimReplacementRecharge(userId!!, payment, verificationCode) { checkoutStatusResult: CheckoutStatusResult?, message: String? ->
            if (checkoutStatusResult == null) {
                processApiError(message, false);
            }
            // The exact text "invalidVerificationCode" is passed to the caller as is. In every
            // other case the caller gets the result's reason, which is null when the result is
            // null.
            if (message == "invalidVerificationCode") {
                completion(checkoutStatusResult, message)
            } else {
                completion(
                    checkoutStatusResult,
                    checkoutStatusResult?.reason
                )
            }
        }
    }

    fun checkSimReplacementStatus(completion: (ReplacementSimStatusResult?, String) -> Unit) {
        // The message reaches the completion even when the status is present.
        apiClient.checkESimReplacementStatus(userId!!) { replacementSimStatusResult: ReplacementSimStatusResult?, message: String ->
            if (replacementSimStatusResult == null) {
                processApiError(message, false);
            }
            completion(replacementSimStatusResult, message)
        }
    }

    fun getShippingAddress(completion: (ShippingAddress?) -> Unit) {
        // A null shipping address reports the message, or "" when it is null, and the completion
        // still gets null.
        apiClient.getShippingAddress(userId!!) { shippingAddress, message ->
            if (shippingAddress == null) {
                processApiError(message ?: "", false)
            }
            completion(shippingAddress)
        }
    }

    fun updateShippingAddress(address: ShippingAddress, completion: (Boolean, String?) -> Unit) {
        // The first flag is treated as success: false reports the message and both values reach
        // the completion.
        apiClient.updateShippingAddress(userId!!, address) { inProgress, message ->
            if (!inProgress) processApiError(message ?: "", false)
            completion(inProgress, message)
        }
    }

    fun payForNewSim(
        deviceData: String? = null,
        verificationCode: String?,
        completion: (CheckoutStatusResult?, String?, Boolean, JSONObject?) -> Unit
    ) {
        // The payment argument is always left to its default here.
        apiClient.payForNewSim(
            userId!!,
            deviceData = deviceData,
            verificationCode = verificationCode,
            completion = PayForNewSimCallback(completion, this)
        )
    }

    /**
     * Unlike most methods, a null userId does not go through processApiError. The completion gets
     * a fixed message instead.
     */
    fun activateReplacementSim(
        iccid: String,
        verificationCode: String?,
        completion: (Boolean, String?, Boolean, JSONObject?) -> Unit
    ) {
        userId?.let {
            apiClient.activateReplacementSim(
                it,
                iccid,
                verificationCode,
                ActivateReplacementSimCallback(completion, this)
            )
        } ?: run {
            completion(false, "fatal error: userId cannot be null", false, null)
        }
    }

    // Ultra Rate Methods

    fun getUltraRates(completion: (UltraRates?) -> Unit) {
        // Needs no userId. Error handling is left to GetUltraRatesCallback.
        apiClient.getUltraRates(GetUltraRatesCallback(completion))
    }

    // Helper Methods

    // Process and display an error
    internal fun processApiError(message: String?, unauthorized: Boolean) {
        // An unauthorized failure only posts true to authenticationFailed, and the message is
        // dropped.
        if (unauthorized) {
            authenticationFailed.postValue(true)
        }
        else {
            // setValue updates observers immediately and works only on the main thread. postValue
            // then delivers the same message again on a later main-loop pass.
            error.value = message
            error.postValue(message)
        }
    }

    /**
     * Only reloads the plan description text through the given context. The stored context field
     * stays the same.
     */
    fun setContext(context: Context) {
        planDescriptionsString =
            inputStreamToString(context.resources.openRawResource(R.raw.plan_descriptions))
    }

    /**
     * Reads as many bytes as available() reports in a single read and decodes them with the
     * platform's default charset. An IOException gives null.
     */
    private fun inputStreamToString(inputStream: InputStream): String? {
        try {
            val bytes = ByteArray(inputStream.available())
            inputStream.read(bytes, 0, bytes.size)
            return String(bytes)
        } catch (e: IOException) {
            return null
        }
    }

    // Helper function to create a filtered array of non-nil IDs
    private fun createArray(creditAddOnId: String?, globeAddOnId: String?, uTalkId: String? = null): Array<String>? {
        // With all three ids null, no array is built and null is returned.
        if (creditAddOnId == null && globeAddOnId == null && uTalkId == null) {
            return null
        }

        var arr = listOf<String>()
        if (creditAddOnId != null) arr = arr + creditAddOnId!!
        if (globeAddOnId != null) arr = arr + globeAddOnId!!
        if (uTalkId != null) arr = arr + uTalkId!!

        return arr.toTypedArray()
    }

    /**
     * False whenever no current plan is cached.
     */
    fun isGrandfatherPlan(): Boolean {
        return currentPlan.value?.let { isGrandfatherPlan(it) } ?: false
    }

    fun isGrandfatherPlan(plan: PlanResult?): Boolean? {
        // Always returns a non-null value, because the String overload it calls returns Boolean.
        return isGrandfatherPlan(plan?.id)
    }

    fun isGrandfatherPlan(planId: String?): Boolean {
        // True when the id is null or matches no cached plan, which includes the case where plans
        // are not loaded yet. Example: plans [A, B] with "C" gives true, and with "A" gives false.
        return getGrandfatherPlanResult(planId) == null
    }

    fun getGrandfatherPlanResult(planId: String?): PlanResult? {
        if (planId == null)
            return null
        // Calling getPlans starts a plans fetch as a side effect when none is cached.
        // contentEquals compares the characters of the two ids.
        return getPlans()?.value?.firstOrNull { it.id.contentEquals(planId) }
    }

    // Function to check if there's a uTalk Bolt On and its details
    fun getUTalkBoltOnInfo(): AddOn? {
        // Returns the first uTalk add-on of the cached current plan, or null when there is no
        // plan, no list or the list is empty.
        return currentPlan.value?.let { plan ->
            plan.uTalkAddOns?.let {
                if (it.size > 0) plan.uTalkAddOns?.get(0) else null
            }
        }
    }

    fun getPlanRemainingMonth(): Int {
        // The current month is counted as remaining. Example: 12 months at month 3 gives 12 - 3 +
        // 1 = 10. The result is -1 with no account or plan, and getAccount may start a fetch.
        return getAccount().value?.plan?.let { plan -> plan.months - plan.currentMonth + 1 } ?: -1
    }

    // Combined LiveData method
    fun mergedData(): MediatorLiveData<MergedData> = MediatorLiveData<MergedData>().apply {
        // Each call builds a new mediator, so observers of separate calls share no state. Every
        // source posts its own MergedData case (AccountData, PlansData, ...) when its value is
        // non-null; a null value leaves the merged value unchanged.
        addSource(account, mergedDataSource1())
        addSource(plans, mergedDataSource2())
        addSource(currentPlan, mergedDataSource3())
        addSource(nextPlan, mergedDataSource4())
        addSource(dataUsage, mergedDataSource5())
        addSource(roamingResult, mergedDataSource6())
    }

    /**
     * Each extension function wraps a per-source callback bound to the receiver mediator, so every
     * source writes into the mediator that mergedData created.
     */
    private fun MediatorLiveData<MergedData>.mergedDataSource1(): Observer<AccountResult?> {
        return ObserverAdapter(MergedAccountDataCallback(this))
    }

    private fun MediatorLiveData<MergedData>.mergedDataSource2(): Observer<Array<PlanResult>?> {
        return ObserverAdapter(MergedPlansDataCallback(this))
    }

    private fun MediatorLiveData<MergedData>.mergedDataSource3(): Observer<PlanResult?> {
        return ObserverAdapter(MergedCurrentPlanDataCallback(this))
    }

    private fun MediatorLiveData<MergedData>.mergedDataSource4(): Observer<PlanResult?> {
        return ObserverAdapter(MergedNextPlanDataCallback(this))
    }

    private fun MediatorLiveData<MergedData>.mergedDataSource5(): Observer<DataUsageResult?> {
        return ObserverAdapter(MergedDataUsageCallback(this))
    }

    private fun MediatorLiveData<MergedData>.mergedDataSource6(): Observer<RoamingResult?> {
        return ObserverAdapter(MergedRoamingDataCallback(this))
    }

    /**
     * Reads the cache without starting any fetch.
     */
    fun getAccountValue(): AccountResult? = account.value

    // Computed Property for Plan and Plans
    fun planAndPlansLiveData(): LiveData<Pair<Array<PlanResult>, PlanResult>> =
        MediatorLiveData<Pair<Array<PlanResult>, PlanResult>>().apply {
            // These locals belong to one mediator, and each holds the latest value seen from its
            // source. Each call builds a new mediator with its own pair of locals.
            var plansValue : Array<PlanResult>? = null
            var planValue : PlanResult? = null

            // Source observers are attached only while the mediator itself has active observers,
            // so nothing is combined before something observes the result.
            addSource(this@DataLayerManager.plans) { plansValue = it; planAndPlansLiveDataUpdate(plansValue, planValue, this) }
            addSource(this@DataLayerManager.currentPlan) { planValue = it; planAndPlansLiveDataUpdate(plansValue, planValue, this) }
        }

    private fun planAndPlansLiveDataUpdate(
        plansValue: Array<PlanResult>?,
        planValue: PlanResult?, mediatorLiveData: MediatorLiveData<Pair<Array<PlanResult>, PlanResult>>) {
        // A pair is emitted only when both values are non-null. A source that later turns null
        // leaves the last pair in place.
        if (plansValue != null && planValue != null) {
            mediatorLiveData.value = Pair(plansValue, planValue)
        }
    }
}
