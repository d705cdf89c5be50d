/*
 * Runs the article reader presenter against a local stub backend, with real repositories,
 * Unconfined dispatchers and a proxy view that records each call with its arguments. Calls are
 * kept in a synchronized list, and loaded() polls it until a load has reached the view and the
 * list has stopped growing. The single test buys issue 5001 for a new account and then pages
 * through the articles: a bought article in full, an unbought one as a preview, the same one free
 * with the paywall off, and an index past the list. It ends by appending an article and closing,
 * which deletes the articles directory.
 */
package com.calnovo.sdk.article

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import analytics.CalnovoAnalyticsRepository
import app.services.CommerceServiceImpl
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.article.analytics.ArticleAnalytics
import com.calnovo.sdk.article.domain.ArticleInteractor
import com.calnovo.sdk.article.domain.model.ArticleInformation
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.article.presentation.ArticleReaderContract
import com.calnovo.sdk.article.presentation.viewmodel.ArticleReaderPresenter
import com.calnovo.sdk.data.repository.ArticleRepositoryImpl
import com.calnovo.sdk.data.webservice.NetworkCache
import com.calnovo.sdk.domain.interactor.ArticleReaderInteractor
import com.calnovo.sdk.domain.repository.FileSystemRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.sdk.presentation.common.SdkNavigator
import com.calnovo.sdk.presentation.reader.model.BaseStoryViewItem
import com.calnovo.services.model.request.RegularOrderRequestDto
import com.calnovo.services.model.response.UserPaymentProfileBodyDto
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import serviceimpl.UserServiceImpl
import stubs.server.BackendServer
import java.lang.reflect.Proxy
import java.util.Collections

/** The article reader's paging, the metered paywall preview and closing (job 63). */
@RunWith(RobolectricTestRunner::class)
class ArticleReaderPresenterTest {
    private val server = BackendServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val user = UserRepository(app.getSharedPreferences("sdk", Context.MODE_PRIVATE))
    private val files = FileSystemRepository(app)
    /**
     * Each entry pairs a method name with its arguments; reads and copies happen under the list's
     * lock, since the view may be called while the test is polling.
     */
    private val calls: MutableList<Pair<String, List<Any?>>> = Collections.synchronizedList(mutableListOf())

    private val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ArticleReaderContract.View::class.java)) { _, m, args ->
        calls += m.name to args.orEmpty().toList(); null
    } as ArticleReaderContract.View
    /**
     * Analytics calls are answered with null and not recorded.
     */
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CalnovoAnalyticsRepository::class.java)) { _, _, _ -> null }
        as CalnovoAnalyticsRepository
    private val inline = object : CoroutineDispatchers() {
        override fun main() = Dispatchers.Unconfined
        override fun io() = Dispatchers.Unconfined
    }
    /**
     * The presenter and the article interactor share the test's user and file repositories, so the
     * sign-in and the articles directory checked below are the ones they use.
     */
    private val presenter = ArticleReaderPresenter(
        view, ArticleReaderInteractor(user, files), SdkNavigator(app),
        ArticleInteractor(user, ArticleRepositoryImpl(CalnovoApiConfiguration(server.baseUrl(), projectId = 7)) { 1 }, files),
        ArticleAnalytics(analytics), inline, NetworkCache(app)
    )

    @After
    fun stop() = server.stop()

    /**
     * Method names only, copied under the list's lock.
     */
    private fun names() = synchronized(calls) { calls.map { it.first } }

    /** Waits for the article load started last to reach the view, then gives what the view got since [from]. */
    private fun loaded(from: Int): List<Pair<String, List<Any?>>> {
        // Number of new calls at the previous check; starting at -1 means the first check can
        // never count as settled.
        var seen = -1
        // At most 200 checks, 100 ms apart, about 20 seconds, before giving up.
        repeat(200) {
            synchronized(calls) {
                // Only calls recorded after the index from belong to this load.
                val since = calls.drop(from)
                // done once the load has reached the view and nothing more came in the last wait
                if (since.any { it.first == "onArticleLoaded" || it.first == "showError" } && since.size == seen) return since
                seen = since.size
            }
            // The sleep happens outside the lock, so the presenter can keep adding calls
            // meanwhile.
            Thread.sleep(100)
        }
        throw AssertionError("nothing loaded: ${names()}")
    }

    @Test
    fun pagesLoadTheirArticleAndANonSubscriberGetsThePreview() = runBlocking {
        val adapter = RetrofitAdapter(server.baseUrl())
        // Registers a new account on the server; its id is used for the purchase and the sign-in.
        val account = UserServiceImpl(adapter, 7, 1, 3).registerUser("android", "reader@example.com", "s3cret!")
        val commerce = CommerceServiceImpl(adapter, 7, 3)
        // A card payment profile gives the order below something to be paid with.
        val card = commerce.addUserPaymentProfile(UserPaymentProfileBodyDto(account.id, "card", lastDigits = "4242"))
        // Orders issue 5001 with that card and confirms the payment on the server, so the account
        // owns 5001.
        server.confirmPayment(commerce.postOrder(RegularOrderRequestDto(account.id, 5001, card.id)).id)
        // Sign-in happens after the purchase and before any article is requested.
        user.signIn(account.id)

        val ids = listOf(IssueArticleId(5001, 9001), IssueArticleId(5001, 9002), IssueArticleId(5002, 9003))
        // Opens at index 0 with the paywall on and list id "latest"; the first view call receives
        // the whole list as story items.
        presenter.setArticles(ids, 0, true, "latest")
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(9001, 9002, 9003), (calls[0].second[0] as List<BaseStoryViewItem>).map { it.storyId })
        // Article 9001 of the bought issue 5001 arrives in full.
        val first = loaded(0)
        val full = first.first { it.first == "onArticleLoaded" }.second[1] as ArticleInformation.Full
        assertTrue(full.content.contains("Tomatoes from seed") && !full.isFeaturedArticle)
        // The list id given to setArticles is carried into the loaded article.
        assertEquals("latest", full.listId)
        assertTrue(first.map { it.first }.containsAll(listOf("showBottomBar", "hidePreviewDialog")))
        // Both open-event flags are false for a bought, non-featured article; the free read below
        // gives true, false.
        assertEquals(listOf(false, false), first.first { it.first == "sendOpenArticleEvent" }.second)

        // issue 5002 is not bought: the metered paywall shows its preview, without the bottom bar
        var mark = calls.size
        // Index 2 is article 9003 of issue 5002, with the metered paywall on.
        presenter.loadArticle(2, true, null)
        val preview = loaded(mark)
        assertTrue(preview.first { it.first == "onArticleLoaded" }.second[1] is ArticleInformation.Preview)
        assertTrue(preview.any { it.first == "showPreviewDialog" } && preview.none { it.first == "showBottomBar" })
        // with the paywall off it is read as a free featured article
        mark = calls.size
        presenter.loadArticle(2, false, null)
        assertEquals(listOf(true, false), loaded(mark).first { it.first == "sendOpenArticleEvent" }.second)

        // a page past the list only clears the title and bar; more articles are appended
        mark = calls.size
        // Index 7 is past the three articles, so no load starts and the two calls are checked
        // right away, without polling.
        presenter.loadArticle(7, true, null)
        assertEquals(listOf("setTitle", "hideBottomBar"), names().drop(mark))
        // The id appended is already in the list, yet the list grows to 4, so ids are not
        // deduplicated.
        presenter.addArticles(listOf(IssueArticleId(5001, 9002)))
        assertEquals(4, presenter.getArticleList().size)

        // Loading articles wrote files into the articles directory.
        assertTrue(files.getArticlesDir().list()!!.isNotEmpty())
        // Closing removes the directory itself, not only its contents.
        presenter.closeArticle()
        assertFalse(files.getArticlesDir().exists())
    }
}
