/*
 * Checks the reader's back-end session and its sealed storage under Robolectric. An OkHttp client
 * routes every call through TokenUpdater, built on a SessionManager over the same UserRepository
 * the tests sign in to. Payment profiles must answer 200 only after signed-in user 7 has signed up
 * on the test server, and 401 again once user 8 signs in. EncryptedPreferences must read a value
 * back through a fresh instance, keep no clear copy in the calnovo_reader_secure preferences, and
 * drop it on remove.
 */
package com.calnovo.sdk.reader

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.data.database.EncryptedPreferences
import com.calnovo.sdk.data.webservice.SessionManager
import com.calnovo.sdk.data.webservice.TokenUpdater
import com.calnovo.sdk.domain.repository.UserRepository
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendServer

/** The reader's own calls go out with the signed-in user's back-end session; private values stay sealed. */
@RunWith(RobolectricTestRunner::class)
class ReaderSessionTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = BackendServer.start(0)
    private val user = UserRepository(app.getSharedPreferences("sdk", Context.MODE_PRIVATE))
    private val client = OkHttpClient.Builder().addInterceptor(TokenUpdater(SessionManager(user, CalnovoApiConfiguration(server.baseUrl())))).build()

    @After
    fun stop() = server.stop()

    /**
     * Gives only the status code; use closes the response so the connection is released.
     */
    private fun profiles() = client.newCall(Request.Builder().url(server.baseUrl() + "commerce/v1/projects/1/apps/1/payment_profiles").build())
        .execute().use { it.code }

    @Test
    fun theSessionTheBackEndHandsOutIsSentUntilTheUserSignsOut() {
        user.signIn(7)
        assertEquals(401, profiles())
        val body = FormBody.Builder().add("email", "reader@example.com").add("password", "secret1").build()
        // The sign-up answer is discarded; the 200 that follows shows the client went on to send
        // the session this call handed out.
        client.newCall(Request.Builder().url(server.baseUrl() + "identity/v2/projects/1/users").post(body).build()).execute().close()
        assertEquals(200, profiles())
        // A new user id must not reuse user 7's session, so the same call drops back to 401.
        user.signIn(8)
        assertEquals(401, profiles())
    }

    @Test
    fun encryptedValuesReadBackButAreNotStoredInClear() {
        val secure = EncryptedPreferences(app)
        secure.putString("pdf_password_7_10", "open sesame")
        assertEquals("open sesame", EncryptedPreferences(app).getString("pdf_password_7_10"))
        // Reads the raw values of that preferences file as strings, so that the plaintext can be
        // searched for in them.
        val stored = app.getSharedPreferences("calnovo_reader_secure", Context.MODE_PRIVATE).all.values.map { it.toString() }
        assertFalse(stored.any { it.contains("open sesame") })
        secure.remove("pdf_password_7_10")
        assertNull(secure.getString("pdf_password_7_10"))
    }
}
