/*
 * Drives TocListPresenter against a local BackendServer, a real database and interactors wired
 * with Unconfined dispatchers, and records what the view is told. The reader SDK and analytics are
 * dynamic proxies that return defaults, except for openArticles, which records its articles and
 * position and can throw a chosen error. The test first loads the table of contents for issue 5003
 * and waits for it. It then opens a story and checks that the SDK receives the whole story list
 * together with the tapped story's position. Finally it makes opening fail, to see the
 * forbidden-download message. The shown, opened and openFails fields carry state from step to
 * step, so the steps must run in this order.
 */
package com.calnovo.baseapplication.issue

import analytics.CalnovoAnalyticsRepository
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.services.EntitlementServiceImpl
import app.services.NewsstandsServiceImpl
import app.stories.TocInformation
import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor
import com.calnovo.baseapplication.issue.domain.toc.TocListInteractor
import com.calnovo.baseapplication.issue.presentation.presenter.TocListPresenter
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.database_app.mapper.NewsstandDatabaseConverter
import com.calnovo.database_app.model.ddo.NewsstandInfoDdo
import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.domain.repository.ConnectivityRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import configuration.ConfigurationRepository
import contract.IssueMoreInfoView
import coroutines.CoroutineDispatchers
import databasehelper.DatabaseHelperHolder
import databaserepository.NewsstandsDatabaseRepositoryImpl
import kotlinx.coroutines.Dispatchers
import network.RetrofitAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resources.ResourcesRepository
import sdk.CalnovoSdkRepository
import sharing.SharingConfigurationRepository
import shortcuts.LauncherShortcutsInteractor
import shortcuts.LauncherShortcutsRepository
import stubs.server.BackendServer
import user.UserManagerRepository
import yusp.YuspRepositoryImpl
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

/** Job 36: an issue's table of contents, then opening one of its stories with the whole list to swipe. */
@RunWith(RobolectricTestRunner::class)
class TocListPresenterTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Synchronized because the table of contents reaches the view on the network's thread while
     * the test thread polls this list.
     */
    private val shown = java.util.Collections.synchronizedList(mutableListOf<String>())
    /**
     * Each openArticles call, stored as its article list followed by its position.
     */
    private val opened = mutableListOf<List<Any?>>()
    /**
     * When set, openArticles throws this after it has recorded the call.
     */
    private var openFails: Throwable? = null

    /**
     * Builds a proxy for interface T: default methods run their own body, and every other call
     * goes to answer with the method name and the arguments minus any Continuation, so suspend
     * methods look like plain calls; a null answer becomes Unit.
     */
    private inline fun <reified T> recorder(crossinline answer: (String, List<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { p, m, args ->
            if (m.isDefault) return@newProxyInstance InvocationHandler.invokeDefault(p, m, *args.orEmpty())
            // A suspend method proxied this way returns its value directly and never suspends.
            answer(m.name, args.orEmpty().filter { it !is kotlin.coroutines.Continuation<*> }) ?: Unit
        } as T

    /**
     * Records each view callback as a short word; the TOC entry lists the story ids, and its
     * stories must not be null.
     */
    private val view = object : IssueMoreInfoView {
        override fun showLoading() { shown += "loading" }
        override fun hideLoading() { shown += "loaded" }
        override fun showProgressLoading() { shown += "opening" }
        override fun hideProgressLoading() { shown += "opened" }
        override fun showTocList(tocInformation: TocInformation) { shown += "toc " + tocInformation.stories!!.map { it.id } }
        override fun showForbiddenDownloadError(publicationId: Int, issueId: Int) { shown += "forbidden $publicationId/$issueId" }
        override fun onNetworkError() { shown += "network error" }
        override fun onUnexpectedError() { shown += "unexpected error" }
    }

    @Test
    fun aStoryOpensWithAllTheIssuesStoriesAndAForbiddenDownloadIsShown() {
        // Port 0 lets the server pick a free port, and baseUrl gives the address the adapter uses;
        // the finally block stops the server even when an assertion fails.
        val server = BackendServer.start(0)
        try {
            val adapter = RetrofitAdapter(server.baseUrl())
            val prefs = app.getSharedPreferences("user", Context.MODE_PRIVATE)
            // Unconfined for both main and io runs coroutine work on whichever thread resumes it,
            // so the presenter's work completes without a dispatcher hop, apart from waiting on
            // the network.
            val inline = object : CoroutineDispatchers() {
                override fun main() = Dispatchers.Unconfined
                override fun io() = Dispatchers.Unconfined
            }
            // the reader SDK: opening articles is recorded, or fails as the SDK would
            val sdk = object : CalnovoSdkRepository by recorder<CalnovoSdkRepository>({ _, _ -> null }) {
                override suspend fun openArticles(articles: List<IssueArticleId>, position: Int, listId: String,
                    sourceScreen: String, paywallCallToAction: String?, input: ArticleSwipeInput?) {
                    opened += listOf(articles, position)
                    // The call is recorded before anything is thrown, so a failing open still
                    // shows up in opened.
                    openFails?.let { throw it }
                }
            }
            val sdkInteractor = CalnovoSdkInteractor(
                sdk, EntitlementServiceImpl(adapter, 7), UserManagerRepository(prefs, UserRepository(prefs)),
                ConnectivityRepository(app), LauncherShortcutsInteractor(LauncherShortcutsRepository(app)),
                ConfigurationRepository(app.resources, FirebaseRemoteConfig.getInstance()),
                SharingConfigurationRepository(prefs), YuspRepositoryImpl(adapter), inline, ResourcesRepository(app.resources)
            )
            val database = NewsstandsDatabaseRepositoryImpl(DatabaseHelperHolder(app), NewsstandDatabaseConverter())
            // Newsstand row saved before the presenter is built, so the interactor can read it
            // from the database.
            database.saveNewsstandInfo(NewsstandInfoDdo(2, 7, 1, "Calnovo UK", "gb", 102, "GBP", "en_GB", "en"))
            val tracked = mutableListOf<String>()
            // Analytics proxy that records the name of each method called and answers with an
            // empty string.
            val analytics = recorder<CalnovoAnalyticsRepository> { name, _ -> tracked += name; "" }
            val presenter = TocListPresenter(
                view, TocListInteractor(database, NewsstandsServiceImpl(adapter, 7, 3, 1), analytics),
                sdkInteractor, inline, ResourcesRepository(app.resources)
            )

            // Starts loading the table of contents for issue 5003; the result reaches the view
            // later, hence the wait below.
            presenter.getIssueTocInformationList(5003)
            // the table of contents comes back on the network's thread
            val end = System.currentTimeMillis() + 5000
            // Polls every 10 ms for up to five seconds until three view calls have arrived; if
            // they never do, the assertion below fails and shows what did arrive.
            while (shown.size < 3 && System.currentTimeMillis() < end) Thread.sleep(10)
            assertEquals(listOf("loading", "toc [9004, 9005]", "loaded"), shown)

            // Opens story 9005 of publication 1002, issue 5003, from the toc list at position 1.
            presenter.openStory(1002, 5003, 9005, "toc", 1, "issue_profile")
            // The SDK gets every story of the issue, 9004 and 9005, not only the tapped one, and
            // the position points at 9005.
            assertEquals(listOf(IssueArticleId(5003, 9004), IssueArticleId(5003, 9005)), opened[0][0])
            assertEquals(1, opened[0][1])
            // Exactly one analytics call is made, through trackEventRes.
            assertEquals(listOf("trackEventRes"), tracked)

            // Clears the earlier TOC messages so that only this open's messages are compared.
            shown.clear()
            // Makes the next open throw the SDK's mobile-data download error.
            openFails = CalnovoErrorType.MobileDataDownloadNotAllowed()
            presenter.openStory(1002, 5003, 9004, "toc", 0, "issue_profile")
            // Progress is shown and hidden around the open, and the error is then turned into a
            // forbidden-download message for publication 1002 and issue 5003.
            assertEquals(listOf("opening", "opened", "forbidden 1002/5003"), shown)
        } finally {
            server.stop()
        }
    }
}
