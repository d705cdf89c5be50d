/*
 * Runs the two response interceptors in an OkHttp client against the local test server.
 * CompactListMetaInterceptor should null the meta of compact-list responses and leave other calls
 * untouched. ErrorBodyInterceptor should replace a 500's body and log it once through
 * AnalyticsTracker, and should not log a 404. Last, a service pointed at an address with nothing
 * listening should raise a network error.
 */
package backend

import analytics.AnalyticsTracker
import api.CompactListMetaInterceptor
import api.ErrorBodyInterceptor
import app.services.NewsstandsServiceImpl
import com.calnovo.core.domain.exception.CalnovoErrorType
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendServer

/** Job 85: the app's response fix-ups (interceptors) and network errors, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ResponseFixUpsTest {

    companion object {
        lateinit var server: BackendServer

        /**
         * One server is shared by every test in the class: started before the first and stopped
         * after the last.
         */
        @BeforeClass @JvmStatic fun start() { server = BackendServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /**
     * Returns the throwable when it is a T and rethrows anything else. If the block finishes
     * normally, fail() throws; the trailing throw is never reached and only lets the function end
     * without a return value.
     */
    private inline fun <reified T : Throwable> failsWith(block: () -> Unit): T {
        try { block() } catch (e: Throwable) { if (e is T) return e; throw e }
        fail("expected ${T::class.simpleName}"); throw AssertionError()
    }

    @Test
    fun interceptorsFixUpResponsesAndNetworkErrors() = runBlocking {
        // OkHttp runs the interceptors in the order added, so on the way back ErrorBodyInterceptor
        // sees the response first.
        val client = OkHttpClient.Builder().addInterceptor(CompactListMetaInterceptor()).addInterceptor(ErrorBodyInterceptor()).build()
        fun call(path: String, body: String? = null) = client.newCall(Request.Builder().url(server.baseUrl() + path)
            .apply { if (body != null) post(body.toRequestBody("application/json".toMediaType())) }.build()).execute()
        // body!! and getJSONObject make any empty, non-JSON or data-less response fail the test
        // here.
        fun data(path: String) = JSONObject(call(path).body!!.string()).getJSONObject("data")
        assertTrue(data("newsstand/v2/compact_lists/1/latest_issues").isNull("meta"))
        // other calls pass through untouched
        assertEquals("GB", data("newsstand/v2/projects/7/newsstands/country/GB").getString("country_code"))
        val logged = mutableListOf<String>()
        // Keeps only log hits, so other tracker traffic cannot change the counts checked below.
        val receiver = AnalyticsTracker.Receiver { kind, name, _ -> if (kind == "log") logged += name }
        AnalyticsTracker.addReceiver(receiver)
        // a request the server fails on: the 500 keeps its code, its body becomes {"status":false}
        val failed = call("newsstand/v2/projects/7/sign_up", "{}")
        assertEquals(500, failed.code)
        assertEquals("{\"status\":false}", failed.body!!.string())
        assertEquals(listOf("ZenithExceptionInterceptor: Received 500 error from Zenith"), logged)
        assertEquals(404, call("nope").code)
        // Still one entry, so the 404 passed through without being logged.
        assertEquals(1, logged.size)
        AnalyticsTracker.removeReceiver(receiver)

        // Nothing listens on port 1 of the loopback address, so every request from this service
        // fails to connect.
        val offline = NewsstandsServiceImpl(RetrofitAdapter("http://127.0.0.1:1/"), 7, 3, 1)
        // A nested runBlocking is needed because failsWith takes a block that cannot suspend.
        failsWith<CalnovoErrorType.NetworkError> { runBlocking { offline.getStorefront(101) } }
        // Makes Unit the last expression, so the runBlocking body, and with it the test method,
        // returns Unit as JUnit requires.
        Unit
    }
}
