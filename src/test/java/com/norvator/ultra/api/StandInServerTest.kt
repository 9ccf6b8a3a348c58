/*
 * Drives the app's data layer against the local backend, using the backend's hook endpoints to
 * read texted codes and to approve devices. Each test launches the app once through the lazy dlm.
 * The await helper turns a callback-style call into a returned value by running the main looper
 * until the first result lands.
 */
package com.norvator.ultra.api

import com.norvator.ultra.AppHarness
import com.norvator.ultra.AppHarness.stub
import com.norvator.ultra.AppTestRunner
import com.norvator.ultra.keychain.UltraKeychainManager
import com.norvator.ultra.viewmodels.data.DataLayerManager
import com.norvator.ultra.viewmodels.data.IPBlockingStatus
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/** The app's DataLayerManager and UltraApiClient (Hilt's, from the launched app) against the stand-in backend. */
@RunWith(AppTestRunner::class)
class StandInServerTest {

    private val dlm: DataLayerManager by lazy { AppHarness.launch().get().dataLayerManager }
    private val keychain get() = UltraKeychainManager.getInstance()

    /**
     * Only the first value is returned; later callbacks still append but are ignored, and waitFor
     * fails after its timeout if none arrives.
     */
    private fun <T> await(call: ((T) -> Unit) -> Unit): T {
        val got = mutableListOf<T>()
        call { got += it }
        AppHarness.waitFor("the server's answer") { got.isNotEmpty() }
        return got[0]
    }

    private fun login(msisdn: String = AppHarness.MSISDN, password: String = AppHarness.PASSWORD) =
        await { done -> dlm.authenticateUser(msisdn, password) { result, _, _ -> done(result?.id) } }

    /**
     * The observeForever observer stays registered, and await returns the first non-null account
     * it delivers.
     */
    private fun account() = await { done -> dlm.getAccount().observeForever { if (it != null) done(it) } }

    @Test
    fun passwordChangeTakesTheTextedCodeAndKeepsTheNewAccessToken() {
        login()
        val old = keychain.getToken()
        // Without a code, the backend answers with a pending status instead of changing the
        // password.
        val asked = await<JSONObject?> { done -> dlm.putPassword("Alice#2025", null) { _, _, body -> done(body) } }
        assertEquals("PENDING_VERIFICATION_CODE", asked!!.getString("status"))
        val code = stub("otp/100001").getString("code")
        assertEquals(true, await { done -> dlm.putPassword("Alice#2025", code) { ok, _, _ -> done(ok) } })
        assertNotEquals(old, keychain.getToken())
        assertEquals(AppHarness.MSISDN, account().msisdn)
    }

    @Test
    fun unknownDeviceIsHeldUntilTheFingerprintIsVerified() {
        // An unknown device gets a null id and leaves the blocking status PENDING until its
        // fingerprint is verified through the hook.
        assertNull(login("5550100005", "Erin#2024"))
        assertEquals(IPBlockingStatus.PENDING, dlm.ipBlockingStatus.value)
        stub("fingerprints/${dlm.getDeviceFingerprint()}/verify", post = true)
        assertEquals("100005", login("5550100005", "Erin#2024"))
    }

    @Test
    fun addressWithoutASecondLineIsVerified() {
        val found = await { done -> dlm.verifyAddress("12 Main St", null, "Miami", "FL", "33130") { r, _ -> done(r) } }
        assertEquals("Miami", found!![0].city)
    }

    @Test
    fun historiesWithoutAUserCompleteOnce() {
        val got = mutableListOf<Any?>()
        // Nothing waits here, so each callback must already have fired once, with null, before the
        // assertion runs.
        dlm.getCallHistory(null, null, null) { got += it }
        dlm.getBillingHistory(null, 1, null) { got += it }
        assertEquals(listOf(null, null), got)
    }
}
