package backend

import analytics.AnalyticsTracker
import api.CompactListMetaInterceptor
import api.ErrorBodyInterceptor
import app.services.CommerceServiceImpl
import app.services.EntitlementServiceImpl
import app.services.FeaturedArticlesServiceImpl
import app.services.NewsstandsServiceImpl
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.services.model.request.RegularOrderRequestDto
import com.calnovo.services.model.response.ArchiveIssueDto
import com.calnovo.services.model.response.UserPaymentProfileBodyDto
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import serviceimpl.UserServiceImpl
import stubs.server.BackendServer
import yusp.YuspRepositoryImpl

/** The service implementations through RetrofitAdapter against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class BackendServicesTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun start() { server = BackendServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private val adapter = RetrofitAdapter(server.baseUrl())
    private val users = UserServiceImpl(adapter, 7, 1, 3)
    private val newsstands = NewsstandsServiceImpl(adapter, 7, 3, 1)

    private inline fun <reified T : Throwable> failsWith(block: () -> Unit): T {
        try { block() } catch (e: Throwable) { if (e is T) return e; throw e }
        fail("expected ${T::class.simpleName}"); throw AssertionError()
    }

    @Test
    fun registerThenSignInAndAWrongPasswordIsRefused() = runBlocking {
        val registered = users.registerUser("android", "reader@example.com", "s3cret!")
        assertEquals(registered.id, users.signIn("READER@example.com", "s3cret!").id)
        val error = failsWith<CalnovoErrorType.ApiError> { runBlocking { users.signIn("reader@example.com", "wrong-one") } }
        assertEquals("invalid_credentials", error.errorCode())
        assertEquals(401, error.httpCode)
        failsWith<CalnovoErrorType.ApiError> { runBlocking { users.registerUser("android", "reader@example.com", "other1") } }
        // a sign-up without password is partial until the account registers with one
        newsstands.signUp(7, "partial@example.com", "cookies-ok", null, false)
        assertEquals(0, newsstands.validateRegisteredEmail(7, "partial@example.com").registrationStatus)
        users.registerUser("android", "partial@example.com", "later-pass")
        assertEquals(1, newsstands.validateRegisteredEmail(7, "partial@example.com").registrationStatus)
        Unit
    }

    @Test
    fun newsstandStorefrontIssueAndSearch() = runBlocking {
        val uk = newsstands.getCachedNewsstandInfo("gb")!!
        assertEquals(2, uk.id)
        assertEquals("en_GB", uk.localeCode)
        failsWith<CalnovoErrorType.ApiError> { runBlocking { newsstands.getCachedNewsstandInfo("ZZ") } }

        val storefront = newsstands.getStorefront(uk.catalogId)
        assertEquals(listOf("latest_issues", "featured_articles", "followed_publications"), storefront.lists.map { it.code })
        // the compact list comes with "meta": "" which CompactListMetaInterceptor turns into null
        val latest = newsstands.getCompactList(uk.id, "latest_issues", 1, 10)
        assertEquals(listOf(5003, 5002), latest.items!!.map { it.id })
        val articles = FeaturedArticlesServiceImpl(newsstands).getFeaturedArticles(uk.id, "featured_articles", 1, 1)
        assertEquals("Pumpkin soup, three ways", articles.single().title)
        assertEquals("Autumn Soups", articles.single().parent!!.issueTitle)

        val issue = newsstands.getIssueDetails(uk.id, 5003, 0, "", "pdf", "GB", "en_GB")
        assertEquals("Autumn Soups", issue.name)
        assertEquals(5.49, issue.priceDtos.single().price, 0.0)
        assertEquals(1002, issue.productDto.publicationId)
        val publication = newsstands.getPublicationDetails(uk.id, 1002, 0, "", "", "GB", "en_GB")
        assertEquals("United Kingdom", publication.country.name)
        assertEquals(5003, publication.latestIssue.id)

        assertEquals(listOf("Garden Weekly"), newsstands.searchPublications(uk.id, 1, 100, "garden").map { it.name })
        assertEquals(listOf(1001, 1003), newsstands.searchPublications(1, 1, 100, "GARDEN").map { it.id }.sorted())
        assertEquals(listOf(9005), newsstands.searchStories(uk.id, "bones", 1).map { it.id })
    }

    @Test
    fun libraryAndCheckoutFollowTheEntitlement() = runBlocking {
        val user = users.registerUser("android", "buyer@example.com", "buyer-pass")
        val checkout = EntitlementServiceImpl(adapter, 7)
        assertTrue(newsstands.getLibraryIssues(1, user.id, 0, "issue").isEmpty())
        assertEquals(0, checkout.getCheckoutBody(5001, 1, 1, false).status)

        val commerce = CommerceServiceImpl(adapter, 7, 3)
        val card = commerce.addUserPaymentProfile(UserPaymentProfileBodyDto(user.id, "card", lastDigits = "4242"))
        val order = commerce.postOrder(RegularOrderRequestDto(user.id, 5001, card.id))
        assertFalse(order.paid)
        assertTrue("an unpaid order entitles nothing", newsstands.getLibraryIssues(1, user.id, 0, "issue").isEmpty())

        server.confirmPayment(order.id)
        assertEquals(listOf(5001), newsstands.getLibraryIssues(1, user.id, 0, "issue").map { it.id })
        val granted = checkout.getCheckoutBody(5001, 1, 1, false)
        assertEquals(1, granted.status)
        assertEquals(1001L, granted.publicationId)
        assertEquals(30, granted.readWindowDays)
        assertEquals(0, checkout.getCheckoutBody(5002, 1, 1, false).status)
        assertEquals(listOf(5001), checkout.accessValidation(user.id).map { it.issueId })

        val archive: api.ArchiveService = newsstands
        archive.putArchived(listOf(ArchiveIssueDto(user.id, 5001, 1001)))
        assertTrue(newsstands.getLibraryIssues(1, user.id, 0, "issue").single().archived)
        // only library issues can be archived; the archive calls get the HTTP error as it is
        failsWith<retrofit2.HttpException> { runBlocking { archive.putArchived(listOf(ArchiveIssueDto(user.id, 5002, 1001))) } }
        Unit
    }

    @Test
    fun recommendationsLeaveOutRemovedAndReadIssues() = runBlocking {
        val yusp = YuspRepositoryImpl(adapter)
        yusp.refresh(42)
        assertEquals(listOf(5002, 5004, 5003), yusp.getIssueRecommendations(5001, 5, "all").map { it.issueId })
        yusp.removeIssue(42, 5002)
        yusp.markIssuesRead("42", listOf(5004))
        assertEquals(listOf(5004, 5003), yusp.getIssueRecommendations(5001, 5, "all").map { it.issueId })
        assertEquals(listOf(5003), yusp.getIssueRecommendations(5001, issueState = "unread").map { it.issueId })
    }

    @Test
    fun interceptorsFixUpResponsesAndNetworkErrors() = runBlocking {
        val client = OkHttpClient.Builder().addInterceptor(CompactListMetaInterceptor()).addInterceptor(ErrorBodyInterceptor()).build()
        fun call(path: String, body: String? = null) = client.newCall(Request.Builder().url(server.baseUrl() + path)
            .apply { if (body != null) post(body.toRequestBody("application/json".toMediaType())) }.build()).execute()
        fun data(path: String) = JSONObject(call(path).body!!.string()).getJSONObject("data")
        assertTrue(data("newsstand/v2/compact_lists/1/latest_issues").isNull("meta"))
        // other calls pass through untouched
        assertEquals("GB", data("newsstand/v2/projects/7/newsstands/country/GB").getString("country_code"))
        val logged = mutableListOf<String>()
        val receiver = AnalyticsTracker.Receiver { kind, name, _ -> if (kind == "log") logged += name }
        AnalyticsTracker.addReceiver(receiver)
        // a request the server fails on: the 500 keeps its code, its body becomes {"status":false}
        val failed = call("newsstand/v2/projects/7/sign_up", "{}")
        assertEquals(500, failed.code)
        assertEquals("{\"status\":false}", failed.body!!.string())
        assertEquals(listOf("ZenithExceptionInterceptor: Received 500 error from Zenith"), logged)
        assertEquals(404, call("nope").code)
        assertEquals(1, logged.size)
        AnalyticsTracker.removeReceiver(receiver)

        val offline = NewsstandsServiceImpl(RetrofitAdapter("http://127.0.0.1:1/"), 7, 3, 1)
        failsWith<CalnovoErrorType.NetworkError> { runBlocking { offline.getStorefront(101) } }
        Unit
    }
}
