/*
 * Checks the splash-time payment country check against the backend server. A user is registered
 * with one card profile for GB. The stored ISO country and region are then set, checked and read
 * back through the same preferences. While no one is signed in, the check leaves the stored values
 * alone. Once the user is signed in, a country matching a profile is kept, and one without a match
 * is cleared to empty strings.
 */
package com.calnovo.baseapplication.splash

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.services.CommerceServiceImpl
import app.services.NewsstandsServiceImpl
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.services.model.response.UserPaymentProfileBodyDto
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payments.PaymentInfoStorageInteractor
import payments.PaymentProfileMatchCountryInteractor
import serviceimpl.UserServiceImpl
import stubs.server.BackendServer
import user.UserManagerRepository

/** Job 2 (splash start data): the stored payment country stays only while a payment profile of the user matches it. */
@RunWith(RobolectricTestRunner::class)
class PaymentCountryCheckTest {

    companion object {
        lateinit var server: BackendServer
        @BeforeClass @JvmStatic fun start() { server = BackendServer.start(0) }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val adapter = RetrofitAdapter(server.baseUrl())
    private val prefs = app.getSharedPreferences("payment-country", Context.MODE_PRIVATE)
    /**
     * Both user repositories are built on the same preferences file: the test signs in through
     * sdkUser and reads the country through users.
     */
    private val sdkUser = UserRepository(prefs)
    private val users = UserManagerRepository(prefs, sdkUser)
    private val check = PaymentProfileMatchCountryInteractor(
        NewsstandsServiceImpl(adapter, 7, 3, 1), PaymentInfoStorageInteractor(users), users
    )

    /**
     * Writes the pair, runs the check on it, and returns what is stored afterwards. For example,
     * ("US", "CA") with the user signed in comes back as ("", "").
     */
    private fun checkStored(country: String, region: String) = runBlocking {
        users.setIsoCountryAndRegion(country, region)
        check.checkMatchedCountry(users.getIsoCountry(), users.getIsoRegion())
        users.getIsoCountry() to users.getIsoRegion()
    }

    @Test
    fun storedCountryIsKeptOnlyWhileAProfileMatchesIt() = runBlocking {
        val account = UserServiceImpl(adapter, 7, 1, 3).registerUser("android", "payer@example.com", "payer-pass")
        CommerceServiceImpl(adapter, 7, 3).addUserPaymentProfile(UserPaymentProfileBodyDto(account.id, "card", countryCode = "GB"))

        // This runs before signIn, so it must come first.
        assertEquals("signed out: nothing is checked", "US" to "CA", checkStored("US", "CA"))

        sdkUser.signIn(account.id)
        assertEquals("GB" to "ENG", checkStored("GB", "ENG"))
        // US has no profile for this user, so both the country and the region come back empty.
        assertEquals("" to "", checkStored("US", "CA"))
    }
}
