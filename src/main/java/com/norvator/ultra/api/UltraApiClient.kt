/*
 * Wraps Volley so that each UltraApiRoute request ends with a completion lambda that gets a
 * success flag and an UltraApiResponse. Each public method builds a route and passes it, with a
 * callback, to performRequest. performRequest logs the call, attaches the shared retry policy and
 * queues the request on a TrustKit-pinned queue or a platform-validated queue, chosen by
 * route.isTrusted. A reply goes through handle on success, or on failure through
 * handleUnauthError, a token refresh followed by a retry, or handleError. Both queues are created
 * on first use and shared by all later requests, and the cancel, stop and start methods act only
 * on the queues that already exist.
 */
package com.norvator.ultra.api

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.volley.AuthFailureError
import com.android.volley.NetworkError
import com.android.volley.NoConnectionError
import com.android.volley.ParseError
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.StringRequest
import com.datatheorem.android.trustkit.TrustKit
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import com.norvator.ultra.R
import com.norvator.ultra.api.logger.UltraApiLogger
import com.norvator.ultra.keychain.UltraKeychainManager
import com.norvator.ultra.model.AccountResult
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
import com.norvator.ultra.model.GooglePlaceDetails
import com.norvator.ultra.model.GooglePlacePredictions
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
import com.norvator.ultra.model.RefreshTokenResult
import com.norvator.ultra.model.ReplacementSimStatusResult
import com.norvator.ultra.model.RoamingResult
import com.norvator.ultra.model.ShippingAddress
import com.norvator.ultra.model.StoreLocations
import com.norvator.ultra.model.UltraRates
import com.norvator.ultra.model.WifiCallingResult
import com.norvator.ultra.model.multiline.MultilinePrimaryResult
import com.norvator.ultra.viewmodels.data.IPBlockingStatus
import java.net.URL
import java.security.SecureRandom
import javax.inject.Inject
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import org.json.JSONObject
import timber.log.Timber

/**
 * ctx supplies localized error strings and the cache directory, and is passed into every route.
 * apiLogger records each request, each success and each error that performRequest sees.
 */
class UltraApiClient @Inject constructor(
    val ctx: Context,
    val apiLogger: UltraApiLogger
) {
    /**
     * Queue for routes whose isTrusted is true. It stays null until getRequestQueue first runs,
     * and after that the same instance is reused for every trusted request.
     */
    private var mRequestQueue: RequestQueue? = null
    /**
     * Queue for routes whose isTrusted is false. It stays null until getUntrustedRequestQueue
     * first runs.
     */
    private var mUntrustedRequestQueue: RequestQueue? = null
    /**
     * Device fingerprint passed into the Login and RefreshToken routes. It is read and written
     * through deviceFingerprint and cleared after a successful token refresh.
     */
    private var requestID: String? = null
    /**
     * One policy instance is shared by every request. performRequest also calls its
     * invokeRefreshToken when a first attempt fails with an UltraRetryException cause.
     */
    private val ultraRetryPolicy = UltraRetryPolicy(this)
    /**
     * Set in handleError when a failure carries the IP-fingerprint status code. It is assigned
     * with .value, which LiveData allows only on the main thread; Volley's default delivery runs
     * listeners there.
     */
    val ipBlockingStatus: MutableLiveData<IPBlockingStatus> = MutableLiveData()
    /**
     * Holds the failure recorded by the general error branch of performRequest and is reset to
     * null after any successful response. It is not updated for login-route auth errors or for
     * failures that go through the retry branch.
     */
    var lastError: VolleyError? = null

    /**
     * Public accessor over requestID with no extra logic. Setting it changes the fingerprint that
     * the next Login or RefreshToken route is built with.
     */
    var deviceFingerprint: String?
        get() = requestID
        set(value) {
            requestID = value
        }
    /**
     * Cancels every request on both queues, because the filter accepts all of them, and drops the
     * cached route token. Volley does not deliver responses for cancelled requests, so their
     * completions are not invoked. Any exception is swallowed.
     */
    fun cancelAllRunningRequests() {
        try {
            mRequestQueue?.cancelAll { true }
            mUntrustedRequestQueue?.cancelAll { true }
            UltraApiRoute.clearCachedToken()
        } catch (_: Exception) { }
    }
    /**
     * Pauses dispatch on both queues. A queue that has not been created yet is skipped by the safe
     * call, so this does nothing before the first request.
     */
    fun stopRequests() {
        try {
            mRequestQueue?.stop()
            mUntrustedRequestQueue?.stop()
        } catch (_: Exception) { }
    }
    /**
     * Resumes dispatch after stopRequests. RequestQueue.start stops any running dispatchers first,
     * so calling it on a queue that is already running restarts that queue.
     */
    fun startRequests() {
        try {
            mRequestQueue?.start()
            mUntrustedRequestQueue?.start()
        } catch (_: Exception) { }
    }

    /**
     * Entry point for every API call. isRetry marks the second attempt made after a token refresh,
     * and null is treated the same as false. On success, completion runs through handle. On
     * failure, it runs through handleUnauthError or handleError, or it is handed to the retry
     * callback.
     */
    internal fun performRequest(
        routeUltra: UltraApiRoute,
        isRetry: Boolean? = false,
        completion: (Boolean, UltraApiResponse) -> Unit

    ) {
        // Logged before the request is queued, so the attempt appears in the log even if the
        // request is later cancelled or fails.
        apiLogger.logRequest(routeUltra, isRetry)
        // UltraRouteRequest gets the route object itself as well as its HTTP method and URL.
        val request = UltraRouteRequest(
            routeUltra,
            routeUltra.httpMethod,
            routeUltra.url,
            Response.Listener { response ->
                apiLogger.logResponseSuccess(routeUltra, response)
                // handle calls completion before lastError is cleared, so code running inside the
                // completion still sees the previous failure in lastError.
                handle(jsonString = response, completion = completion)
                lastError = null
            },
            Response.ErrorListener { volleyError ->
                logCrashlyticsError(volleyError)
                apiLogger.logResponseError(routeUltra, volleyError)
                // Null when Volley received no HTTP response, for example on a timeout or a
                // connection failure; the comparison below then treats it as not the
                // IP-fingerprint code.
                val statusCode = volleyError.networkResponse?.statusCode
                // Login and AutoLoginToken failures skip token refresh and go straight to
                // handleUnauthError, unless the status equals the IP-fingerprint code. That case
                // falls through to the later branches, so handleError can publish
                // ipBlockingStatus. Example: a Login answered with 401 goes to handleUnauthError,
                // while a Login answered with the IP-fingerprint code reaches handleError.
                if ((routeUltra is UltraApiRoute.AutoLoginToken || routeUltra is UltraApiRoute.Login) &&
                    (statusCode != ApiError.IP_Fingerprint_Handling.code)
                ) {
                    handleUnauthError(volleyError, completion)
                } else if (volleyError.cause != null && volleyError.cause is UltraRetryException) {
                    // Only a first attempt triggers a refresh. A retried request that fails the
                    // same way goes to handleError, so a refresh can never start another refresh.
                    if (isRetry != true) {
                        // The retry callback receives this client, the route, the original
                        // completion and the error, so the outcome after the refresh is decided
                        // there rather than in this method.
                        ultraRetryPolicy.invokeRefreshToken(
                            PerformRequestRetryCallback(
                                this,
                                routeUltra,
                                completion,
                                volleyError
                            )
                        )
                    } else {
                        // lastError is left unchanged on this path, so it still holds whatever the
                        // general branch last stored.
                        handleError(volleyError, completion)
                    }
                } else {
                    // Only this branch records the failure in lastError before reporting it.
                    lastError = volleyError
                    handleError(volleyError, completion)
                }
            }
        )

        // Set before the request is queued so that Volley consults the shared policy on retryable
        // failures of this request.
        request.retryPolicy = ultraRetryPolicy
        // getRequestQueue adds the request itself, whereas for the untrusted queue the add happens
        // on the next branch here. Keep both sides in step when changing either helper.
        if (routeUltra.isTrusted) {
            getRequestQueue(request)
        } else {
            getUntrustedRequestQueue().add(request)
        }
    }

    /**
     * UltraApiResponse builds the response from the body, and completion receives response.success
     * rather than a fixed true. Whether an HTTP success counts as success therefore depends on
     * that parsed flag.
     */
    private fun handle(jsonString: String, completion: (Boolean, UltraApiResponse) -> Unit) {
        val response = UltraApiResponse(jsonString)
        val statusCode=response.statusCode
        completion(response.success, response)
    }

    /**
     * Builds a failure response from the HTTP body when there is one, or from a localized message
     * chosen by error type when there is none. It then calls completion with false in every case.
     */
    private fun handleError(
        volleyError: VolleyError,
        completion: (Boolean, UltraApiResponse) -> Unit
    ) {
        var responseString = String()
        // Stays 0 when Volley got no HTTP response, so callers can tell transport failures (status
        // 0) from server replies that carry a real status.
        var statusCode = 0
        if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
            val json = volleyError.networkResponse.data
            // The body is decoded as UTF-8 whatever charset the response declares.
            responseString = String(json, Charsets.UTF_8)
            statusCode = volleyError.networkResponse.statusCode
        } else {
            responseString = getStringError(volleyError)
        }

        val response = UltraApiResponse(responseString, statusCode)
        // Example: a reply carrying ApiError.IP_Fingerprint_Handling.code posts an
        // IPBlockingStatus parsed from the same body. Completion still runs afterwards with false
        // and the same response.
        if (statusCode == ApiError.IP_Fingerprint_Handling.code) {
            Timber.tag(">>handleError").d("handleError: ${response.statusCode} ipBlockingStatus: ${response.message}")
            ipBlockingStatus.value = IPBlockingStatus.from(responseString)
        }
        completion(false, response)
    }

    /**
     * Used for failures of the Login and AutoLoginToken routes. It has the same shape as
     * handleError, but the status defaults to 401 when there is no HTTP response, so a Login
     * timeout reports 401 with the timeout message. It never updates ipBlockingStatus.
     */
    internal fun handleUnauthError(
        volleyError: VolleyError,
        completion: (Boolean, UltraApiResponse) -> Unit
    ) {
        val unauthorizedDefaultError = ctx.getString(R.string.Authenticationfailed)
        var responseString: String
        var statusCode = 401
        if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
            responseString =
                volleyError.networkResponse.data.toString(Charsets.UTF_8)
            statusCode = volleyError.networkResponse.statusCode
        } else {
            responseString = getStringError(volleyError)
        }

        val response = UltraApiResponse(responseString, statusCode)
        completion(false, response)
    }

    /**
     * Maps the Volley error subclass to a localized message. In Volley, NoConnectionError extends
     * NetworkError, so it must be tested before NetworkError to get its own message. ServerError
     * and ParseError share one string, and any other type gets the internet error string.
     */
    private fun getStringError(volleyError: VolleyError): String {
        val responseString = when (volleyError) {
            is TimeoutError -> ctx.getString(R.string.Theconnectiontimedout)
            is NoConnectionError -> ctx.getString(R.string.Theconnectioncouldntbeestablished)
            is AuthFailureError -> ctx.getString(R.string.Therewasanauthenticationfailureinyourrequest)
            is ServerError -> ctx.getString(R.string.Errorwhileprocessingtheserverresponse)
            is NetworkError -> ctx.getString(R.string.Networkerror_pleaseverifyyourconnection)
            is ParseError -> ctx.getString(R.string.Errorwhileprocessingtheserverresponse)
            else -> ctx.getString(R.string.Interneterror)
        }
        return responseString
    }

    /**
     * Creates the pinned queue on first use and adds the request to it. The queue is built only
     * once, so it keeps the network made for the host of the first request routed here. The cache
     * and network built on later calls are not used.
     */
    private fun getRequestQueue(request: StringRequest): RequestQueue {
        // 1024 * 1024 * 20 = 20,971,520 bytes, kept in the app cache directory.
        val cache = DiskBasedCache(ctx.cacheDir, 1024 * 1024 * 20) // 20mb cap
        val trustAllCerts: Array<TrustManager> = arrayOf(TrustAllCertsManager())
        val url = URL(request.url)
        val sc = SSLContext.getInstance("TLS")
        sc.init(null, trustAllCerts, SecureRandom())
        // Only the URL's host is used, to pick the TrustKit pinning configuration for that host.
        val sslSocketFactory =
            TrustKit.getInstance().getSSLSocketFactory(url.host)
        // HurlStack with no URL rewriter opens HTTPS connections through this socket factory.
        val network = BasicNetwork(HurlStack(null, sslSocketFactory))
        if (null == mRequestQueue) {
            mRequestQueue = RequestQueue(cache, network)
            mRequestQueue!!.start()
            // Disables HTTP keep-alive for HttpURLConnection across the whole process, not only
            // for this queue. It is set once, when the queue is created.
            System.setProperty("http.keepAlive", "false")
        }
        mRequestQueue!!.add(request)
        return mRequestQueue!!
    }

    /**
     * Counterpart of getRequestQueue for routes that are not pinned. It returns the queue and
     * leaves adding the request to performRequest.
     */
    private fun getUntrustedRequestQueue(): RequestQueue {
        val cache = DiskBasedCache(ctx.cacheDir, 1024 * 1024 * 20) // 20mb cap

        val sc = SSLContext.getInstance("TLS")
        // Default trust managers: server certificates are validated by the platform
        sc.init(null, null, SecureRandom())

        // Socket factory from a context initialized with the platform's default trust managers.
        val sslSocketFactory = sc.socketFactory
        val network = BasicNetwork(HurlStack(null, sslSocketFactory))
        // Created on first use in the same way as the pinned queue. Both queues put their disk
        // caches in ctx.cacheDir.
        if (null == mUntrustedRequestQueue) {
            mUntrustedRequestQueue = RequestQueue(cache, network)
            mUntrustedRequestQueue!!.start()
            System.setProperty("http.keepAlive", "false")
        }
        return mUntrustedRequestQueue!!
    }



    /**
     * Drops any cached route token, then sends msisdn, password and the current device
     * fingerprint. LoginUserCallback turns the reply into the LoginResult, error title and status
     * passed to completion.
     */
    fun loginUser(
        msisdn: String,
        password: String,
        completion: (loginData: LoginResult?, errorTitle: String, statusCode: Int?) -> Unit
    ) {
        // Cleared before the route is built, so a token cached from an earlier session is not kept
        // while the new login runs.
        UltraApiRoute.clearCachedToken()
        val route = UltraApiRoute.Login(
            msisdn = msisdn,
            password = password,
            requestId = requestID,
            ctx
        )
        performRequest(route, completion = LoginUserCallback(msisdn, this, completion))
    }

    /**
     * Sent through the general path. It is not a Login route, so its auth failures reach
     * handleError rather than handleUnauthError.
     */
    fun forgotPassword(
        msisdn: String,
        completion: (success: Boolean, errorItem: String) -> Unit
    ) {
        performRequest(
            UltraApiRoute.LoginForgotPassword(msisdn = msisdn, ctx),
            completion = ForgotPasswordCallback(completion)
        )
    }

    /**
     * Adds the error's text to the Crashlytics log as a breadcrumb rather than as a recorded
     * exception. Any exception, such as Firebase not being initialized, is swallowed.
     */
    private fun logCrashlyticsError(error: VolleyError) {
        try {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("E/TAG: $error")
        } catch (_: Exception) { }
    }

    /**
     * The callback drops the cached route token whatever the outcome. On success with a parsable
     * body, it stores the new token in UltraKeychainManager and reports the result with an empty
     * error. A success whose body does not parse reports a generic login error with the status. A
     * failure maps the status through getFormattedErrorMessage.
     */
    fun refreshToken(
        userId: String,
        refreshToken: String,
        completion: (refreshTokenData: RefreshTokenResult?, errorTitle: String, statusCode: Int?) -> Unit
    ) {
        performRequest(
            UltraApiRoute.RefreshToken(
                userId,
                refreshToken,
                requestID,
                ctx
            ),
            completion = { success, response ->
                UltraApiRoute.clearCachedToken()
                if (success) {
                    val refreshTokenData =
                        RefreshTokenResult.create(response.json)
                    if (null != refreshTokenData) {
                        UltraKeychainManager.getInstance()
                            .setToken(refreshTokenData.token)
                        // Cleared only after a successful refresh, so later Login or RefreshToken
                        // routes get a null fingerprint until one is set again.
                        deviceFingerprint = null
                        completion.invoke(refreshTokenData, "", null)
                    } else {
                        completion.invoke(
                            null,
                            ctx.getString(R.string.Errorinaccessinglogin),
                            response.statusCode
                        )
                    }
                } else {
                    // Example: a 429 reply gives throttledRequestError, while a 404 gives the
                    // server's message unchanged.
                    val error = getFormattedErrorMessage(response)
                    Timber.i("Response Error: %s", error)
                    completion.invoke(null, error, response.statusCode)
                }
            }
        )
    }

    /**
     * Drops the cached token before sending the auto-login token. Failures of this route go to
     * handleUnauthError unless they carry the IP-fingerprint code.
     */
    fun autoLoginUser(
        autoLoginToken: String,
        completion: (loginData: LoginResult?, errorTitle: String) -> Unit
    ) {
        UltraApiRoute.clearCachedToken()
        performRequest(
            UltraApiRoute.AutoLoginToken(autoLoginToken, ctx),
            completion = AutoLoginUserCallback(completion, this)
        )
    }

    /**
     * Associates the push token with userId; RegisterPushTokenCallback reduces the reply to a
     * success flag and an error string.
     */
    fun registerPushToken(
        userId: String,
        pushToken: String,
        completion: (success: Boolean, errorItem: String) -> Unit
    ) {
        performRequest(
            UltraApiRoute.RegisterPushToken(userId, pushToken, ctx),
            completion = RegisterPushTokenCallback(completion)
        )
    }

    /**
     * Sends the logout route for userId. The cached route token and the queues are left untouched
     * here; cancelAllRunningRequests is the method that clears them.
     */
    fun logoutUser(
        userId: String,
        completion: (success: Boolean, errorItem: String) -> Unit
    ) {
        performRequest(
            UltraApiRoute.Logout(userId, ctx),
            completion = LogoutUserCallback(completion)
        )
    }

    // region Account / Plans
    fun getAccount(
        userId: String,
        completion: (
            account: AccountResult?,
            errorMessage: String,
            failureStatusCode: Int
        ) -> Unit
    ) {
        // Two-step call: first the account is fetched, then, if it parses, the multiline primary
        // lookup runs before anything is reported.
        performRequest(
            UltraApiRoute.GetAccount(userId, ctx),
            completion = { success, response ->
                if (success) {
                    val account = AccountResult.create(response.json)
                    if (account != null) {
                        // The account is not delivered until the multiline primary lookup
                        // finishes. GetAccountCallback makes the final call to completion.
                        getMultilinePrimary(
                            userId,
                            completion = GetAccountCallback(
                                this,
                                completion,
                                account,
                                account
                            )
                        )
                    } else {
                        // A success whose body does not parse reports null with an empty message
                        // and status 0.
                        completion(account, "", 0)
                    }
                } else {
                    // failureStatusCode is 0 here when the failure had no HTTP response.
                    completion(null, response.message, response.statusCode)
                }
            }
        )
    }

    /**
     * Called directly and also as the second step of getAccount.
     */
    fun getMultilinePrimary(
        userId: String,
        completion: (data: MultilinePrimaryResult?, errorTitle: String) -> Unit
    ) {
        performRequest(
            UltraApiRoute.GetMultilinePrimary(userId, ctx),
            completion = GetMultilinePrimaryCallback(completion)
        )
    }

    fun getRecharge(
        userId: String,
        isAal: Boolean,
        completion: (message: CheckoutResult?, errorTitle: String) -> Unit
    ) {
        // isAal picks the AAL recharge route. Both routes share GetRechargeCallback.
        val route = if (isAal) {
            UltraApiRoute.GetAalRecharge(userId, ctx)
        } else {
            UltraApiRoute.GetRecharge(userId, ctx)
        }
        performRequest(route, completion = GetRechargeCallback(completion))
    }

    fun postRecharge(
        userId: String,
        payment: String,
        isAal: Boolean,
        aalAmount: Double?,
        deviceData: String? = null,
        completion: (statusResult: CheckoutStatusResult?, errorTitle: String) -> Unit
    ) {
        // aalAmount is passed only to the AAL route, so it is ignored when isAal is false.
        // deviceData defaults to null.
        val route = if (isAal) {
            UltraApiRoute.PostAalRecharge(userId, aalAmount, payment, deviceData, ctx)
        } else {
            UltraApiRoute.PostCheckoutRecharge(userId, payment, deviceData, ctx)
        }
        performRequest(route, completion = PostRechargeCallback(completion))
    }

    fun getPlan(
        planId: String,
        completion: (planResult: PlanResult?, errorTitle: String) -> Unit
    ) {
        // Fetches a single plan by planId rather than by user.
        performRequest(
            UltraApiRoute.GetPlan(planId, ctx),
            completion = GetPlanCallback(completion)
        )
    }

    fun getAllPlans(
        userId: String,
        completion: (planResults: Array<PlanResult>?, errorTitle: String) -> Unit
    ) {
        // Returns every plan available to userId as an array, or null with an error title.
        performRequest(
            UltraApiRoute.GetPlans(userId, ctx),
            completion = GetAllPlansCallback(completion)
        )
    }

    fun getDataUsage(
        userId: String,
        completion: (dataUsageResult: DataUsageResult?, errorTitle: String) -> Unit
    ) {
        performRequest(
            UltraApiRoute.GetDataUsage(userId, ctx),
            completion = GetDataUsageCallback(completion)
        )
    }

    fun getRoaming(
        userId: String,
        completion: (roamingResult: RoamingResult?, errorTitle: String) -> Unit
    ) {
        performRequest(
            UltraApiRoute.GetRoaming(userId, ctx),
            completion = GetRoamingCallback(completion)
        )
    }
    // endregion

    // region Calls and Billing history
    fun getLastCallHistory(
        userId: String,
        completion: (message: CallsHistoryResult?, errorTitle: String) -> Unit
    ) {
        // A limit of 1 with no time range fetches only the most recent call entry.
        performRequest(
            UltraApiRoute.GetCallsHistory(userId, 1, null, null, ctx),
            completion = GetLastCallHistoryCallback(completion)
        )
    }

    fun getCallHistory(
        userId: String,
        limit: Long?,
        start: Long?,
        end: Long?,
        completion: (message: CallsHistoryResult?, errorTitle: String) -> Unit
    ) {
        // A null limit defaults to 20. start and end stay null when they are not given.
        performRequest(
            UltraApiRoute.GetCallsHistory(userId, limit ?: 20, start, end, ctx),
            completion = GetCallHistoryCallback(completion)
        )
    }

    fun getBillingHistory(
        userId: String,
        limit: Long?,
        start: Long?,
        end: Long?,
        completion: (message: BillingHistoryResult?, errorTitle: String) -> Unit
    ) {
        // Same defaults as getCallHistory: a null limit becomes 20 and a missing range stays null.
        performRequest(
            UltraApiRoute.GetBillingHistory(userId, limit ?: 20, start, end, ctx),
            completion = GetBillingHistoryCallback(completion)
        )
    }
    // endregion

    // region Flex Family
    fun getFlexFamilyMember(
        userId: String,
        memberId: String,
        completion: (data: FlexFamilyMemberResult?, errorTitle: String) -> Unit
    ) {
        // Looks up one member of the user's Flex Family by memberId.
        performRequest(
            UltraApiRoute.GetFlexFamilyMember(userId, memberId, ctx),
            completion = GetFlexFamilyMemberCallback(completion)
        )
    }

    fun postFlexFamilyPay(
        userId: String,
        payment: Boolean,
        completion: (success: Boolean, errorTitle: String) -> Unit
    ) {
        // payment is sent as a Boolean flag in the route, not as a payment method string.
        performRequest(
            UltraApiRoute.PostFlexFamilyPay(userId, payment, ctx),
            completion = FlexFamilyPayCallback(completion)
        )
    }

    fun postFlexFamilyMemberUpgrade(
        userId: String,
        memberId: String,
        completion: (success: Boolean, errorTitle: String) -> Unit
    ) {
        performRequest(
            UltraApiRoute.PostFlexFamilyMemberUpgrade(userId, memberId, ctx),
            completion = FlexFamilyMemberUpgradeCallback(completion)
        )
    }

    fun deleteFlexFamilyMember(
        userId: String,
        memberId: String,
        completion: (success: Boolean, response: String) -> Unit
    ) {
        // Completion's second argument holds the callback's response text rather than an error
        // title only.
        performRequest(
            UltraApiRoute.DeleteFlexFamilyMember(userId, memberId, ctx),
            completion = DeleteFlexFamilyMemberCallback(completion)
        )
    }
    // endregion

    // region Billing
    fun getBilling(
        userId: String,
        completion: (billingResult: BillingResult?, errorTitle: String) -> Unit
    ) {
        val route = UltraApiRoute.GetBilling(userId, ctx)
        // GetBillingCallback parses the reply into a BillingResult or gives an error title.
        performRequest(route, completion = GetBillingCallback(completion))
    }

    fun postBilling(
        userId: String,
        billing: BillingInfo,
        completion: (success: Boolean, errorTitle: String) -> Unit
    ) {
        // Sends the whole BillingInfo for userId; BillingCallback reports only success and an
        // error title.
        performRequest(
            UltraApiRoute.PostBilling(userId, billing, ctx),
            completion = BillingCallback(completion)
        )
    }

    fun deleteBilling(
        userId: String,
        completion: (success: Boolean, response: String) -> Unit
    ) {
        performRequest(
            UltraApiRoute.DeleteBilling(userId, ctx),
            completion = DeleteBillingCallback(completion)
        )
    }
    // endregion

    // region Checkout
    fun getCheckoutPlan(
        userId: String,
        productID: String,
        boltOns: Array<String>?,
        completion: (message: CheckoutResult?, errorTitle: String) -> Unit
    ) {
        // boltOns may be null when no add-ons are chosen; it is passed to the route as-is.
        performRequest(
            UltraApiRoute.GetCheckoutPlan(userId, productID, boltOns, ctx),
            completion = GetCheckoutPlanCallback(completion)
        )
    }

    fun getCheckoutBoltOn(
        userId: String,
        productID: String,
        completion: (message: CheckoutResult?, errorTitle: String) -> Unit
    ) {
        performRequest(
            UltraApiRoute.GetCheckoutBoltOn(userId, productID, ctx),
            completion = GetCheckoutBoltOnCallback(completion)
        )
    }

    fun getCheckoutWallet(
        userId: String,
        productID: String,
        completion: (message: CheckoutResult?, errorTitle: String) -> Unit
    ) {
        performRequest(
            UltraApiRoute.GetCheckoutWallet(userId, productID, ctx),
            completion = GetCheckoutWalletCallback(completion)
        )
    }

    fun getCheckoutFlex(
        userId: String,
        productID: String,
        completion: (message: CheckoutFlexResult?, errorTitle: String) -> Unit
    ) {
        // Sends the PostCheckoutFlex route for the product. Payment for the resulting order is a
        // separate call to postCheckoutFlex with its order ID.
        performRequest(
            UltraApiRoute.PostCheckoutFlex(userId, productID, ctx),
            completion = GetCheckoutFlexCallback(completion)
        )
    }

    fun postCheckoutFlex(
        userId: String,
        orderID: String,
        payment: String,
        deviceData: String? = null,
        completion: (statusResult: CheckoutStatusResult?, errorTitle: String) -> Unit
    ) {
        // Pays the Flex order identified by orderID; deviceData defaults to null.
        performRequest(
            UltraApiRoute.PostCheckoutFlexOrder(
                userId,
                orderID,
                payment,
                deviceData,
                ctx
            ),
            completion = CheckoutFlexCallback(completion)
        )
    }

    fun postCheckoutPlan(
        userId: String,
        productID: String,
        boltOns: Array<String>?,
        payment: String,
        deviceData: String? = null,
        completion: (statusResult: CheckoutStatusResult?, errorTitle: String) -> Unit
    ) {
        // Same product and bolt-on inputs as getCheckoutPlan plus the payment and optional
        // deviceData.
        performRequest(
            UltraApiRoute.PostCheckoutPlan(
                userId,
                productID,
                boltOns,
                payment,
                deviceData,
                ctx
            ),
            completion = CheckoutPlanCallback(completion)
        )
    }

    fun postCheckoutBoltOn(
        userId: String,
        productID: String,
        payment: String,
        deviceData: String? = null,
        completion: (statusResult: CheckoutStatusResult?, errorTitle: String) -> Unit
    ) {
        performRequest(
            UltraApiRoute.PostCheckoutBoltOn(
                userId,
                productID,
                payment,
                deviceData,
                ctx
            ),
            completion = CheckoutBoltOnCallback(completion)
        )
    }

    fun postCheckoutWallet(
        userId: String,
        amount: String,
        payment: String,
        deviceData: String? = null,
        completion: (statusResult: CheckoutStatusResult?, errorTitle: String) -> Unit
    ) {
        // amount is passed as a String, unconverted, to the wallet checkout route.
        performRequest(
            UltraApiRoute.PostCheckoutWallet(
                userId,
                amount,
                payment,
                deviceData,
                ctx
            ),
            completion = CheckoutWalletCallback(completion)
        )
    }
    // endregion

    fun postNextPlan(
        userId: String,
        planId: String,
        boltOns: Array<String>?,
        completion: (message: String?, errorTitle: String) -> Unit
    ) {
        // Sets the plan and optional bolt-ons for the next period; NextPlanCallback gives a
        // message or an error title.
        performRequest(
            UltraApiRoute.PostNextPlan(userId, planId, boltOns, ctx),
            completion = NextPlanCallback(completion)
        )
    }

    // region Preferences
    fun getPreferences(
        userId: String,
        completion: (preferenceData: PreferencesResult?, errorTitle: String) -> Unit
    ) {
        val route = UltraApiRoute.GetPreferences(userId, ctx)
        // Parsed with convert. A body Moshi cannot map gives null with an empty message, so
        // callers must check the result even when the error string is empty.
        performRequest(
            route,
            completion = { success, response ->
                if (success) {
                    val jsonObject = response.json
                    val preferenceData = this.convert<PreferencesResult>(jsonObject)
                    completion.invoke(preferenceData, "")
                } else {
                    Timber.i("Response Error: %s", response.message)
                    val errorTitle = response.message
                    completion.invoke(null, errorTitle)
                }
            }
        )
    }

    fun postPreferences(
        userId: String,
        preferences: PreferencesResult,
        completion: (success: Boolean, errorTitle: String) -> Unit
    ) {
        // Sends the full PreferencesResult object, so callers should send back a complete set of
        // preferences.
        performRequest(
            UltraApiRoute.PostPreferences(userId, preferences, ctx),
            completion = PreferencesCallback(completion)
        )
    }

    fun getPersonalInfo(
        userId: String,
        completion: (personalResult: PersonalResult?, errorTitle: String) -> Unit
    ) {
        val route = UltraApiRoute.GetPersonalInfo(userId, ctx)
        // Same pattern as getPreferences: an unparsable success gives null with an empty error.
        performRequest(
            route,
            completion = { success, response ->
                if (success) {
                    val jsonObject = response.json
                    val personalResult = this.convert<PersonalResult>(jsonObject)
                    completion.invoke(personalResult, "")
                } else {
                    Timber.i("Response Error: %s", response.message)
                    completion.invoke(null, response.message)
                }
            }
        )
    }

    fun postPersonalInfo(
        userId: String,
        personal: PersonalResult,
        verificationCode: String?,
        completion: (success: Boolean, errorTitle: String, responseCode: UltraApiResponse) -> Unit
    ) {
        // The third completion argument is the whole UltraApiResponse, so callers can read the
        // status as well as the message. verificationCode may be null.
        performRequest(
            UltraApiRoute.PostPersonalInfo(userId, personal, verificationCode, ctx),
            completion = PersonalInfoCallback(completion)
        )
    }

    fun putPassword(
        userId: String,
        password: String?,
        verificationCode: String?,
        completion: (success: Boolean, errorTitle: String, responseCode: UltraApiResponse) -> Unit
    ) {
        // password and verificationCode are both nullable and passed to the route unchanged.
        performRequest(
            UltraApiRoute.PutPassword(userId, password, verificationCode, ctx),
            completion = PutPasswordCallback(completion)
        )
    }

    fun getAutoRecharge(
        userId: String,
        completion: (autoRechargeEnabled: AutoRechargeResult?, errorTitle: String) -> Unit
    ) {
        // GetAutoRechargeCallback parses the reply into an AutoRechargeResult or gives an error
        // title.
        performRequest(
            UltraApiRoute.GetAutoRecharge(userId, ctx),
            completion = GetAutoRechargeCallback(completion)
        )
    }

    fun postAutoRecharge(
        userId: String,
        autoRecharge: Boolean,
        payGoWalletRechargeAmount: Int?,
        completion: (success: Boolean, errorTitle: String) -> Unit
    ) {
        // payGoWalletRechargeAmount may be null and is passed through as-is alongside the on/off
        // flag.
        performRequest(
            UltraApiRoute.PostAutoRecharge(
                userId,
                autoRecharge,
                payGoWalletRechargeAmount,
                ctx
            ),
            completion = AutoRechargeCallback(completion)
        )
    }

    fun getWifiCalling(
        userId: String,
        completion: (wifiCalling: WifiCallingResult?, errorTitle: String) -> Unit
    ) {
        // GetWifiCallingCallback turns the reply into a WifiCallingResult or an error title.
        performRequest(
            UltraApiRoute.GetWifiCalling(userId, ctx),
            completion = GetWifiCallingCallback(completion)
        )
    }

    fun postWifiCalling(
        userId: String,
        wifiCalling: WifiCallingResult,
        completion: (success: Boolean, errorTitle: String, responseCode: UltraApiResponse) -> Unit
    ) {
        // Like postPersonalInfo, completion also receives the full response.
        performRequest(
            UltraApiRoute.PostWifiCalling(userId, wifiCalling, ctx),
            completion = WifiCallingCallback(completion)
        )
    }
    // endregion

    fun verifyAddress(
        address1: String?,
        address2: String?,
        city: String?,
        state: String?,
        zip: String?,
        completion: (
            matchedAddresses: Array<AddressVerificationResult>?,
            errorTitle: String
        ) -> Unit
    ) {
        // Every address part is nullable and passed to the route unchanged. Matches come back as
        // an array.
        performRequest(
            UltraApiRoute.GetAddressValidated(address1, address2, city, state, zip, ctx),
            completion = VerifyAddressCallback(completion)
        )
    }

    // region PayGo
    fun getPayGoUsage(
        userId: String,
        completion: (
            payGoUsage: PayGoUsageResult?,
            errorTitle: String
        ) -> Unit
    ) {
        // Usage summary for a PayGo account, parsed by GetPayGoUsageCallback.
        performRequest(
            UltraApiRoute.GetPayGoUsage(userId, ctx),
            completion = GetPayGoUsageCallback(completion)
        )
    }

    fun getPayGoDataPass(
        userId: String,
        completion: (
            payGoDataPass: PayGoDataPassResult?,
            errorTitle: String
        ) -> Unit
    ) {
        // Data pass options or status for a PayGo account, parsed by GetPayGoDataPassCallback.
        performRequest(
            UltraApiRoute.GetPayGoDataPass(userId, ctx),
            completion = GetPayGoDataPassCallback(completion)
        )
    }

    fun getPayGoVoicePass(
        userId: String,
        completion: (
            payGoVoicePass: PayGoVoicePassResult?,
            errorTitle: String
        ) -> Unit
    ) {
        // Voice pass options or status for a PayGo account, parsed by GetPayGoVoicePassCallback.
        performRequest(
            UltraApiRoute.GetPayGoVoicePass(userId, ctx),
            completion = GetPayGoVoicePassCallback(completion)
        )
    }

    fun getPayGoTalkText(
        userId: String,
        completion: (
            payGoTalkText: PayGoTalkTextResult?,
            errorTitle: String
        ) -> Unit
    ) {
        // Talk and text details for a PayGo account, parsed by GetPayGoTalkTextCallback.
        performRequest(
            UltraApiRoute.GetPayGoTalkText(userId, ctx),
            completion = GetPayGoTalkTextCallback(completion)
        )
    }

    fun validatePayGoPin(
        userId: String,
        pin: String,
        completion: (
            success: PayGoValidatePinResult?,
            errorTitle: String
        ) -> Unit
    ) {
        // Validates the PIN without applying it. loadPayGoPin is the call that takes msisdn as
        // well.
        performRequest(
            UltraApiRoute.ValidatePayGoPin(userId, pin, ctx),
            completion = ValidatePayGoPinCallback(completion)
        )
    }

    fun loadPayGoPin(
        userId: String,
        pin: String,
        msisdn: String,
        completion: (
            success: Boolean,
            errorTitle: String
        ) -> Unit
    ) {
        // Sends userId, pin and msisdn together. Completion reports only a success flag and an
        // error title.
        performRequest(
            UltraApiRoute.LoadPayGoPin(userId, pin, msisdn, ctx),
            completion = LoadPayGoPinCallback(completion)
        )
    }
    // endregion

    // region Tokenization
    fun tokenizeBraintreeCreditCard(
        completion: (payPalToken: PayPalToken?, errorTitle: String) -> Unit
    ) {
        // Needs no user input. The callback returns a PayPalToken or an error title.
        performRequest(
            UltraApiRoute.BraintreeCreditCardTokenization(ctx),
            completion = TokenizeBraintreeCreditCardCallback(completion)
        )
    }

    fun tokenizeVantivCreditCard(
        creditCard: String,
        cvv: String,
        completion: (tokenizedCC: BillingInfo?, errorTitle: String) -> Unit
    ) {
        // The card number and CVV go into the route. The callback also receives this client.
        performRequest(
            UltraApiRoute.PostCreditCardTokenization(creditCard, cvv, ctx),
            completion = TokenizeVantivCreditCardCallback(completion, this)
        )
    }
    // endregion

    // region SIM
    fun getSimReplacementRecharge(
        userId: String,
        completion: (message: CheckoutResult?, errorTitle: String) -> Unit
    ) {
        // Fetches the checkout details for a SIM replacement before payForNewSim is called.
        performRequest(
            UltraApiRoute.GetSimReplacementCheckout(userId, ctx),
            completion = GetSimReplacementRechargeCallback(completion)
        )
    }

    fun payForNewSim(
        userId: String,
        payment: String = "cc",
        deviceData: String? = null,
        verificationCode: String?,
        completion: (statusResult: CheckoutStatusResult?, errorTitle: String, responseCode: UltraApiResponse) -> Unit
    ) {
        // payment defaults to "cc". verificationCode has no default and follows defaulted
        // parameters, so callers pass it and completion by name or supply every argument.
        performRequest(
            UltraApiRoute.PostSimReplacementCheckout(
                userId,
                payment,
                deviceData,
                verificationCode,
                ctx
            ),
            completion = PayForNewSimCallback(completion)
        )
    }

    fun getESimReplacementRecharge(
        userId: String,
        completion: (message: CheckoutResult?, errorTitle: String) -> Unit
    ) {
        // Like the other eSIM calls, this callback is given this client as well as the completion.
        performRequest(
            UltraApiRoute.GetESimReplacement(userId, ctx),
            completion = GetESimReplacementRechargeCallback(completion, this)
        )
    }

    fun postESimReplacementRecharge(
        userId: String,
        payment: String,
        verificationCode: String?,
        completion: (statusResult: CheckoutStatusResult?, errorTitle: String) -> Unit
    ) {
        // payment and the optional verificationCode go into the eSIM replacement route.
        performRequest(
            UltraApiRoute.PostESimReplacement(userId, payment, verificationCode, ctx),
            completion = ESimReplacementRechargeCallback(completion, this)
        )
    }

    fun checkESimReplacementStatus(
        userId: String,
        completion: (result: ReplacementSimStatusResult?, errorTitle: String) -> Unit
    ) {
        // Reads the replacement status for userId. The callback also receives this client.
        performRequest(
            UltraApiRoute.CheckSimReplacementStatus(userId, ctx),
            completion = CheckESimReplacementStatusCallback(completion, this)
        )
    }

    fun getShippingAddress(
        userId: String,
        completion: (address: ShippingAddress?, errorTitle: String) -> Unit
    ) {
        // GetShippingAddressCallback returns a ShippingAddress or an error title.
        performRequest(
            UltraApiRoute.GetShippingAddress(userId, ctx),
            completion = GetShippingAddressCallback(completion)
        )
    }

    fun updateShippingAddress(
        userId: String,
        address: ShippingAddress,
        completion: (address: Boolean, errorTitle: String) -> Unit
    ) {
        // Completion's first argument is a Boolean success flag despite its name.
        performRequest(
            UltraApiRoute.PostShippingAddress(userId, address, ctx),
            completion = UpdateShippingAddressCallback(completion)
        )
    }

    fun activateReplacementSim(
        userId: String,
        iccid: String,
        verificationCode: String?,
        completion: (success: Boolean, errorTitle: String, responseCode: UltraApiResponse) -> Unit
    ) {
        // Sends the ICCID of the replacement SIM with an optional verificationCode. Completion
        // also gets the full response.
        performRequest(
            UltraApiRoute.PostSimReplacementActivation(userId, iccid, verificationCode, ctx),
            completion = ActivateReplacementSimCallback(completion)
        )
    }

    fun getUltraRates(
        completion: (ultraRates: UltraRates?, errorTitle: String?, response: UltraApiResponse) -> Unit
    ) {
        // errorTitle is null on success, unlike most methods here, which pass an empty string.
        performRequest(
            UltraApiRoute.GetUltraRates(ctx),
            completion = { success, response: UltraApiResponse ->
                if (success) {
                    val result =
                        this.convert<UltraRates>(response.json)
                    completion(result, null, response)
                } else {
                    Timber.i("Response Error: %s", response.message)
                    completion(null, response.message, response)
                }
            }
        )
    }
    // endregion

    // region Google Places Details
    private fun getMessageFromErrorCode(response: UltraApiResponse): String {
        // Maps 400 and 500 to the noRecordFound key, and any other status keeps the server
        // message. Example: 404 returns response.message.
        val message = when (response.statusCode) {
            400, 500 -> "noRecordFound"
            else -> response.message
        }
        return message
    }

    fun getPlaceAutoCompletion(
        input: String,
        xy: String? = null,
        completion: (success: Boolean, msg: GooglePlacePredictions?, response: UltraApiResponse) -> Unit
    ) {
        // Reported as success only when the HTTP call succeeded and the parsed status field equals
        // "OK". A body with any other status, or one Moshi cannot parse, gives false while still
        // passing the parsed object, which may be null.
        performRequest(
            UltraApiRoute.GetPlacesAutocomplete(input, xy, ctx),
            completion = { success: Boolean, response: UltraApiResponse ->
                if (success) {
                    val result = this.convert<GooglePlacePredictions>(response.json)
                    val successRequest = result?.status == "OK"
                    completion.invoke(successRequest, result, response)
                } else {
                    Timber.i("Response Error: %s", response.message)
                    completion.invoke(false, null, response)
                }
            }
        )
    }

    fun getGooglePlaceDetails(
        placeId: String,
        completion: (success: Boolean, msg: GooglePlaceDetails?, response: UltraApiResponse) -> Unit
    ) {
        // Same rule as autocomplete: success means the parsed status equals "OK", and a null parse
        // counts as false.
        performRequest(
            UltraApiRoute.GetPlaceDetails(placeId, ctx),
            completion = { success, response ->
                if (success) {
                    val placeDetails: GooglePlaceDetails? = convert(response.json)
                    val successRequest = placeDetails?.status == "OK"
                    completion(successRequest, placeDetails, response)
                } else {
                    Timber.i("Response Error: %s", response.message)
                    completion(false, null, response)
                }
            }
        )
    }
    // endregion

    fun getStoreLocations(
        lat: Double,
        lng: Double,
        radius: Int,
        maxEntries: Int = 1000,
        completion: (success: Boolean, msg: StoreLocations?, response: UltraApiResponse) -> Unit
    ) {
        // maxEntries defaults to 1000. Success requires the parsed success flag to be true, and a
        // null parse counts as false.
        performRequest(
            UltraApiRoute.GetStoreLocations(lat, lng, radius, maxEntries, ctx = ctx),
            completion = { success, response ->
                if (success) {
                    val storeLocations: StoreLocations? =
                        convert(response.json)
                    val successRequest = storeLocations?.success == true
                    completion(successRequest, storeLocations, response)
                } else {
                    Timber.i("Response Error: %s", response.message)
                    completion(false, null, response)
                }
            }
        )
    }

    /**
     * Parses through a JSON string round trip with a new Moshi instance on each call, and the
     * reified T lets the adapter be looked up by class. Any exception, including a mismatch
     * between the body and T, is printed and turned into null.
     */
    private inline fun <reified T> convert(json: JSONObject): T? {
        val responseType = try {
            Moshi
                .Builder()
                .build()
                .adapter(T::class.java)
                .fromJson(json.toString())

        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return responseType
    }

    @Suppress("MagicNumber")
    internal fun getFormattedErrorMessage(response: UltraApiResponse): String {
        // Maps known statuses to message keys and passes anything else through. Example: 402 gives
        // unableChargeCC and 423 gives blockedRequestError, while 500 falls through to
        // response.message.
        val error = when (response.statusCode) {
            402 -> "unableChargeCC"
            409 -> "unableRemovePayment"
            405 -> "unableApplyIneligible"
            429 -> "throttledRequestError"
            423 -> "blockedRequestError"
            else -> response.message
        }
        return error
    }
}
