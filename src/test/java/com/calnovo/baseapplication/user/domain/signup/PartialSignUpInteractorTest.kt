/*
 * Checks that PartialSignUpInteractor finds a registered reader on a BackendServer shared by the
 * class, either by account id or by email, and that it refuses an id matching no account. The
 * interactor uses a NewsstandsServiceImpl and a UserServiceImpl on one adapter.
 */
package com.calnovo.baseapplication.user.domain.signup

import app.services.NewsstandsServiceImpl
import com.calnovo.core.domain.exception.CalnovoErrorType
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import serviceimpl.UserServiceImpl
import stubs.server.BackendServer

/** The partial sign-up's look-ups (job 17) against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class PartialSignUpInteractorTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun start() { server = BackendServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private val adapter = RetrofitAdapter(server.baseUrl())
    private val users = UserServiceImpl(adapter, 7, 1, 3)
    private val interactor = PartialSignUpInteractor(NewsstandsServiceImpl(adapter, 7, 3, 1), users)

    @Test
    fun theReaderIsFoundByAccountIdOrByEmail() = runBlocking {
        val account = users.registerUser("android", "partner@example.com", "s3cret!")
        // The id is passed as a string padded with spaces and still resolves to the registered
        // email. The email with a trailing space on the next line does as well.
        assertEquals("partner@example.com", interactor.verifyIdentity(3, " ${account.id} ").email)
        assertEquals("partner@example.com", interactor.verifyEmail(1, "partner@example.com ").email)
        try {
            // An id that no account has must end in ApiError rather than an empty result.
            interactor.verifyIdentity(3, "999999")
            fail("an unknown account id is refused")
        } catch (expected: CalnovoErrorType.ApiError) {
        }
    }
}
