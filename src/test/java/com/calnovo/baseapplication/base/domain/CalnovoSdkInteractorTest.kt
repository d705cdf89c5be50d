/*
 * Checks the CalnovoSdkInteractor against a local BackendServer and a proxy reader SDK. The proxy
 * records each call as its method name followed by its arguments. One group of tests covers
 * checkout, which succeeds only for an issue whose order is paid and then deletes the issue's
 * local copy. Another covers the 30-day offline window: past it, the interactor refuses to open or
 * download an issue unless the device is online. The rest cover the launcher shortcut that each
 * open updates, and the paywall tag given to signed-in readers only. Last-online time and review
 * counts live in the "user" preferences, which the tests write directly.
 */
package com.calnovo.baseapplication.base.domain

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.test.core.app.ApplicationProvider
import app.services.CommerceServiceImpl
import app.services.EntitlementServiceImpl
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.domain.model.external.IssueInformation
import com.calnovo.sdk.domain.repository.ConnectivityRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.services.model.request.RegularOrderRequestDto
import com.calnovo.services.model.response.UserPaymentProfileBodyDto
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import configuration.ConfigurationRepository
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import resources.ResourcesRepository
import sdk.CalnovoSdkRepository
import serviceimpl.UserServiceImpl
import sharing.SharingConfigurationRepository
import shortcuts.LauncherShortcutsInteractor
import shortcuts.LauncherShortcutsRepository
import source.ArticleSource
import stubs.server.BackendServer
import user.UserManagerRepository
import yusp.YuspRepositoryImpl
import java.lang.reflect.Proxy

/** Checkout, the offline read window, opening the reader and the launcher shortcut (jobs 12, 55, 62). */
@RunWith(RobolectricTestRunner::class)
class CalnovoSdkInteractorTest {

    companion object {
        lateinit var server: BackendServer
        /**
         * Started once before any instance is built, because the adapter field reads its baseUrl
         * at construction.
         */
        @BeforeClass @JvmStatic fun start() { server = BackendServer.start(0) }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val adapter = RetrofitAdapter(server.baseUrl())
    private val preferences = app.getSharedPreferences("user", Context.MODE_PRIVATE)
    /**
     * The SDK user keeps its own preferences file, and userManager reads both files. Signing in
     * through sdkUser is what the interactor sees as a signed-in reader.
     */
    private val sdkUser = UserRepository(app.getSharedPreferences("sdk", Context.MODE_PRIVATE))
    private val userManager = UserManagerRepository(preferences, sdkUser)
    private val sharing = SharingConfigurationRepository(preferences)
    private val calls = mutableListOf<String>()
    /**
     * What the proxy returns for getIssueInformation. Null stands for no copy of the issue on the
     * device.
     */
    private var issueOnDevice: IssueInformation? = null

    /** The reader SDK: records what was asked of it. */
    private val sdk = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CalnovoSdkRepository::class.java)) { _, m, args ->
        calls += m.name + args.orEmpty().filter { it !is kotlin.coroutines.Continuation<*> }.toList()
        // The recorded argument list drops the Continuation that suspend functions receive as
        // their last parameter, so a call to openReader(5003) is recorded as "openReader[5003]".
        // Every method other than these two returns Unit.
        when (m.name) {
            "getIssueInformation" -> issueOnDevice
            "deleteIssue" -> true
            else -> Unit
        }
    } as CalnovoSdkRepository

    /**
     * Only io is replaced with Unconfined, and main keeps its default.
     */
    private val interactor = CalnovoSdkInteractor(
        sdk, EntitlementServiceImpl(adapter, 7), userManager, ConnectivityRepository(app),
        LauncherShortcutsInteractor(LauncherShortcutsRepository(app)),
        ConfigurationRepository(app.resources, FirebaseRemoteConfig()), sharing,
        YuspRepositoryImpl(adapter), object : CoroutineDispatchers() { override fun io() = Dispatchers.Unconfined },
        ResourcesRepository(app.resources)
    )

    /**
     * Gives the active network the internet capability, so ConnectivityRepository reports the
     * device as online.
     */
    private fun goOnline() {
        val internet = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
        app.getSystemService(ConnectivityManager::class.java).let { shadowOf(it).setNetworkCapabilities(it.activeNetwork, internet) }
    }

    /**
     * Sets the last-online time to the given number of days ago, using 86,400,000 ms per day. For
     * 31 days that is 2,678,400,000 ms earlier. The L suffix keeps the product a Long, which Int
     * could not hold past about 24 days.
     */
    private fun lastOnlineDaysAgo(days: Int) =
        preferences.edit().putLong("user_last_online", System.currentTimeMillis() - days * 86_400_000L).apply()

    @Test
    fun checkoutIsGrantedOnlyForAPaidIssueAndDropsTheLocalCopy() = runBlocking {
        val user = UserServiceImpl(adapter, 7, 1, 3).registerUser("android", "checkout@example.com", "pass-1234")
        sdkUser.signIn(user.id)
        // No order exists yet, so checkout is refused.
        assertFalse(interactor.checkout(1001, 5001, false))

        val commerce = CommerceServiceImpl(adapter, 7, 3)
        val card = commerce.addUserPaymentProfile(UserPaymentProfileBodyDto(user.id, "card", lastDigits = "4242"))
        val order = commerce.postOrder(RegularOrderRequestDto(user.id, 5001, card.id))
        // An order placed with a saved card but not yet paid is still refused, and no local copy
        // is deleted.
        assertFalse("an unpaid order checks out nothing", interactor.checkout(1001, 5001, false))
        assertTrue(calls.none { it.startsWith("deleteIssue") })

        // Once the server marks the order paid and the SDK reports the issue on the device,
        // checkout succeeds and deletes that issue with the flag set to true.
        server.confirmPayment(order.id)
        issueOnDevice = IssueInformation(1001, 5001)
        assertTrue(interactor.checkout(1001, 5001, false))
        assertTrue(calls.contains("deleteIssue[5001, true]"))
    }

    @Test
    fun offlineReadingStopsThirtyDaysAfterTheLastTimeOnline() = runBlocking {
        // 31 days is past the window, so with verifyDays both openReader and downloadIssue throw
        // CheckoutExpiredException before the SDK is called or a shortcut is made.
        lastOnlineDaysAgo(31)
        val expired = runCatching { interactor.openReader(1001, 5001, verifyDays = true) }.exceptionOrNull()
        assertTrue(expired is CalnovoErrorType.CheckoutExpiredException)
        assertTrue(runCatching { interactor.downloadIssue(5001, verifyDays = true) }.exceptionOrNull() is CalnovoErrorType.CheckoutExpiredException)
        assertTrue("nothing opened, no shortcut", calls.isEmpty() && ShortcutManagerCompat.getDynamicShortcuts(app).isEmpty())
        // without the check, and within the window, the issue opens
        interactor.openPdfByPage(1001, 5001, 4)
        lastOnlineDaysAgo(29)
        interactor.openStoryById(1001, 5002, 77, verifyDays = true)
        // Being online lifts the check even at 400 days. The expected list shows that the SDK
        // receives only the issue id and the page or story, not the publication id.
        goOnline()
        lastOnlineDaysAgo(400)
        interactor.openReader(1001, 5003, verifyDays = true)
        assertEquals(listOf("openPdfByPage[5001, 4]", "openStoryById[5002, 77]", "openReader[5003]"), calls)
    }

    @Test
    fun openingAnIssuePointsTheLauncherShortcutAtIt() = runBlocking {
        // Each open replaces the single dynamic shortcut, so it points at the last issue opened.
        // The review count rises by one per open, giving 2 here.
        interactor.openReader(1001, 5001)
        interactor.openPdfByPage(1003, 5007, 2)
        val shortcut = ShortcutManagerCompat.getDynamicShortcuts(app).single()
        assertEquals("calnovo://reader?publicationId=1003&issueId=5007", shortcut.intent.data.toString())
        assertEquals(2, preferences.getInt("user_play_store_review_count", 0))
    }

    @Test
    fun articlesGetThePaywallTagOnlyForSignedInReaders() = runBlocking {
        // The article source is stored even for a guest. The guest's recorded call still ends with
        // two nulls although a tag was passed.
        interactor.openArticle(1001, 5001, ArticleSource.TOC, tag = "Members only")
        assertEquals(ArticleSource.TOC, sharing.getArticleSource())
        sdkUser.signIn(42)
        interactor.openArticle(1001, 5001, ArticleSource.SEARCH, tag = null)
        assertTrue("a guest gets no tag", calls[0].endsWith(", null, null]"))
        // Once signed in, the recorded call carries the meteredpaywall_cta string even though the
        // tag passed is null.
        assertTrue(calls.toString(), calls[1].endsWith(", " + app.getString(com.horticulture.magazine.R.string.meteredpaywall_cta) + ", null]"))
    }
}
