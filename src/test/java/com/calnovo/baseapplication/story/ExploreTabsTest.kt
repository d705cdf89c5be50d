/*
 * Tests explore tab logic without its screens. A real ArticlesInteractor is wired to in-memory
 * featured and search services and a newsstand database, and it reads its tab settings from a
 * FirebaseRemoteConfig whose values each test publishes. Each fake request appends a line to
 * calls, so tests can check which endpoint ran, for which account or app, and with what limit. One
 * test drives ArticlesTabsPresenter through tab filtering and removal, one drives
 * ArticlesSwipeLoadMoreManager's paging, and one drives ArticlesPagePresenter, whose reader calls
 * are recorded by a reflection proxy implementing CalnovoSdkRepository.
 */
package com.calnovo.baseapplication.story

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import api.ArticleSearchService
import api.ArticleService
import app.analytics.AppAnalytics
import app.services.EntitlementServiceImpl
import article.Article
import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor
import com.calnovo.baseapplication.base.presentation.mapping.NewsstandsConverter
import com.calnovo.baseapplication.story.domain.ArticlesInteractor
import com.calnovo.baseapplication.story.domain.ArticlesSwipeLoadMoreManager
import com.calnovo.baseapplication.story.domain.ArticlesTabSwipeInput
import com.calnovo.baseapplication.story.presentation.presenter.ArticlesPagePresenter
import com.calnovo.baseapplication.story.presentation.presenter.ArticlesTabsPresenter
import com.calnovo.baseapplication.story.presentation.view.PageView
import com.calnovo.baseapplication.story.presentation.view.fragment.ArticlesPageViewState
import com.calnovo.baseapplication.story.presentation.view.ArticlesView
import com.calnovo.baseapplication.story.presentation.view.fragment.ArticlesTabsViewState
import com.calnovo.database_app.model.ddo.NewsstandInfoDdo
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.domain.repository.ConnectivityRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.services.model.response.ArticleItemDto
import com.calnovo.services.model.response.ArticleItemRelatedIssueDto
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import configuration.ConfigurationRepository
import coroutines.CoroutineDispatchers
import dagger.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import lh.NewsstandsDatabaseRepository
import com.calnovo.database_app.model.dao.LibraryIssueTable
import model.FeaturedArticlesTab
import model.LatestNewsTab
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resources.ResourcesRepository
import sdk.CalnovoSdkRepository
import sharing.SharingConfigurationRepository
import shortcuts.LauncherShortcutsInteractor
import shortcuts.LauncherShortcutsRepository
import yusp.YuspRepositoryImpl
import java.lang.reflect.Proxy
import user.UserManagerRepository

/** Job 29: which explore tabs show, and how a tab's pages are fetched and swiped through. */
@RunWith(RobolectricTestRunner::class)
class ExploreTabsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * users and the interactor's UserManagerRepository share these prefs and that UserRepository,
     * which is how users.signIn(42) later reaches the interactor.
     */
    private val prefs = context.getSharedPreferences("explore", 0)
    private val remoteConfig = FirebaseRemoteConfig()
    /**
     * Fake service requests in call order. The swipe test compares the whole list.
     */
    private val calls = mutableListOf<String>()

    /**
     * The related issue is fixed except for its id, so the assertions expect article(9002, 5001)
     * to come back as IssueArticleId(5001, 9002).
     */
    private fun article(id: Int, issueId: Int) =
        ArticleItemDto(id, "t$id", "", null, "", ArticleItemRelatedIssueDto(1001, "Garden Weekly", issueId, ""), null, null, null, null, null)

    /**
     * Both endpoints log their limit argument after "page" and ignore offset, so every page
     * returns the same articles. The swipe test expects the logged limit to equal the requested
     * page number.
     */
    private val featured = object : ArticleService {
        override suspend fun getArticles(appId: Int, accountId: Long, clientId: String, limit: Int, offset: Int) =
            listOf(article(9001, 5001)).also { calls += "user $accountId $clientId page $limit" }
        override suspend fun getFeaturedArticles(appId: Int, clientId: String, limit: Int, offset: Int) =
            listOf(article(9001, 5001), article(9002, 5001)).also { calls += "featured $appId $clientId page $limit" }
    }
    /**
     * Search always returns no articles and logs only its query.
     */
    private val latestNews = object : ArticleSearchService {
        override suspend fun searchArticles(q: String, limit: Int, offset: Int) = emptyList<ArticleItemDto>().also { calls += "news $q" }
    }
    /**
     * Newsstand info is always present and fixed. Library reads are empty, and writes do nothing.
     */
    private val newsstands = object : NewsstandsDatabaseRepository {
        override fun hasNewsstandInfo() = true
        override fun getNewsstandInfo() = NewsstandInfoDdo(1, 7, 1, "Calnovo US", "us", 101, "USD", "en_US", "en")
        override fun saveNewsstandInfo(newsstandInfo: NewsstandInfoDdo) = Unit
        override fun getLibraryIssues(userId: Long) = emptyList<LibraryIssueTable>()
        override fun saveLibraryIssues(userId: Long, issues: List<LibraryIssueTable>) = Unit
        override fun deleteLibraryIssues(userId: Long, issueIds: List<Int>) = Unit
        override fun setLibraryIssuesArchived(userId: Long, issueIds: List<Int>, archived: Boolean) = Unit
    }
    private val users = UserRepository(prefs)
    private val interactor = ArticlesInteractor(
        Lazy { featured }, Lazy { latestNews }, newsstands, UserManagerRepository(prefs, users),
        AppAnalytics(context as android.app.Application), ConfigurationRepository(context.resources, remoteConfig),
        ResourcesRepository(context.resources)
    )

    /**
     * explore_tabs is a comma-separated list of tab ids. It is activated right away, so the
     * interactor's next tab read sees it.
     */
    private fun configure(tabs: String) {
        remoteConfig.setPublishedValues(mapOf("explore_tabs" to tabs))
        remoteConfig.fetchAndActivate()
    }

    @Test
    fun theForYouTabNeedsASignedInUserAndAnEmptyListFallsBackToFree() {
        val shown = mutableListOf<ArticlesTabsViewState>()
        val presenter = ArticlesTabsPresenter(object : ArticlesView {
            override fun render(state: ArticlesTabsViewState) { shown += state }
        }, interactor)
        // most_read is listed twice and for_you_trending needs a user. A signed-out load therefore
        // keeps one tab and a signed-in load keeps two, with the duplicate dropped.
        configure("most_read,for_you_trending,most_read")

        presenter.loadTabs(false)
        assertEquals(listOf("most_read_articles"), presenter.articlesTabList.map { (it as FeaturedArticlesTab).listCode })
        // With a single tab, shouldShowTabs is false.
        assertEquals(false, presenter.shouldShowTabs)
        users.signIn(42)
        presenter.loadTabs(false)
        assertEquals(listOf("most_read_articles", "article_trending_rank"), presenter.articlesTabList.map { (it as FeaturedArticlesTab).listCode })
        // Removing both tabs empties the list, and the presenter falls back to the free tab.
        presenter.removeTab(presenter.articlesTabList[0])
        presenter.removeTab(presenter.articlesTabList[0])
        assertEquals(listOf(interactor.getFeaturedArticleTabFromId("free")), presenter.articlesTabList)
        // The first render is Loading, before any tab state.
        assertEquals(ArticlesTabsViewState.Loading, shown[0])

        // When explore_tabs is empty, getArticlesTabsList(true) returns one LatestNewsTab carrying
        // latest_news_path, and the default tab id stays free.
        remoteConfig.setPublishedValues(mapOf("explore_tabs" to "", "latest_news_path" to "news/garden"))
        remoteConfig.fetchAndActivate()
        assertEquals(listOf(LatestNewsTab("news/garden")), interactor.getArticlesTabsList(true))
        assertEquals("free", interactor.getDefaultTabId())
    }

    @Test
    fun swipingOnLoadsTheTabsNextPageWithoutArticlesAlreadyShown() = runBlocking {
        // Signing in as 42 lets the for-you tab query the user endpoint with that account.
        users.signIn(42)
        // The first lambda fails if it is ever called, so none of these tabs may reach search.
        val manager = ArticlesSwipeLoadMoreManager({ error("no search") }, { interactor })
        val free = interactor.getFeaturedArticleTabFromId("free")

        // Free tab, page 2, with 9001 already shown. The fake returns 9001 and 9002, 9001 is
        // dropped, and the result is 9002 with next page 3.
        val next = manager.loadMore(ArticlesTabSwipeInput(2, free), listOf(IssueArticleId(5001, 9001)))
        // For-you, page 3, nothing shown: the user endpoint returns 9001, and the next page is 4.
        val forYou = manager.loadMore(ArticlesTabSwipeInput(3, interactor.getFeaturedArticleTabFromId("for_you_trending")), emptyList())
        // A null next page means the end. The result is an empty list and a null page with no
        // request, so calls holds only two lines.
        val end = manager.loadMore(ArticlesTabSwipeInput(null, free), emptyList())

        assertEquals(listOf(IssueArticleId(5001, 9002)) to 3, next)
        assertEquals(listOf(IssueArticleId(5001, 9001)) to 4, forYou)
        assertEquals(emptyList<IssueArticleId>() to null, end)
        assertEquals(listOf("featured 1 storefront_list_08 page 2", "user 42 article_trending_rank page 3"), calls)
    }

    @Test
    fun aTabLoadsPageByPageAndOpensItsArticlesWithSwipeOrAtTheirUrl() {
        val shown = mutableListOf<ArticlesPageViewState>()
        val opened = mutableListOf<String>()
        // Each call is recorded as the method name plus its arguments, without coroutine
        // continuations and with a swipe input shown as its next page. Returning Unit makes
        // suspend calls finish at once.
        val reader = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CalnovoSdkRepository::class.java)) { _, m, args ->
            opened += m.name + args.orEmpty().filter { it !is kotlin.coroutines.Continuation<*> }.map { if (it is ArticlesTabSwipeInput) "page ${it.nextPage}" else it }
            Unit
        } as CalnovoSdkRepository
        // Both dispatchers are Unconfined, so launched work runs in place and its renders land in
        // shown before the next statement.
        val inline = object : CoroutineDispatchers() {
            override fun main() = Dispatchers.Unconfined
            override fun io() = Dispatchers.Unconfined
        }
        val adapter = RetrofitAdapter("http://127.0.0.1:9/")
        val app = context as android.app.Application
        val sdk = CalnovoSdkInteractor(
            reader, EntitlementServiceImpl(adapter, 7), UserManagerRepository(prefs, users), ConnectivityRepository(app),
            LauncherShortcutsInteractor(LauncherShortcutsRepository(app)), ConfigurationRepository(context.resources, remoteConfig),
            SharingConfigurationRepository(prefs), YuspRepositoryImpl(adapter), inline, ResourcesRepository(context.resources)
        )
        val presenter = ArticlesPagePresenter(object : PageView {
            override fun render(state: ArticlesPageViewState) { shown += state }
            // Content counts as loaded once any Articles state has been rendered.
            override fun isContentLoaded() = shown.any { it is ArticlesPageViewState.Articles }
        }, interactor, sdk, ResourcesRepository(context.resources), NewsstandsConverter(), inline, AppAnalytics(app))
        presenter.articlesTab = interactor.getFeaturedArticleTabFromId("free")

        // shown[1] is the first page from the featured fake, holding 9001 and 9002.
        presenter.getExploreContent()
        val articles = (shown[1] as ArticlesPageViewState.Articles).articles
        // Tapping the second story opens the whole loaded list in the reader at index 1, with the
        // tab id, a screen name and a swipe input for page 2.
        presenter.clickOnStoryItem(articles[1])
        // An article with a storyUrl opens externally with its title, url and author instead.
        presenter.clickOnStoryItem(Article(7, "Spring planting", null, storyUrl = "https://news.example/spring", author = "Ann"))

        assertEquals(listOf(9001, 9002), articles.map { it.id })
        // After one loaded page, nextPageNum is 2, the same page the reader's swipe input carries.
        assertEquals(2, presenter.nextPageNum)
        assertEquals(listOf(
            "openArticles[[IssueArticleId(issueId=5001, articleId=9001), IssueArticleId(issueId=5001, articleId=9002)], 1, free, explore_free, null, page 2]",
            "openExternalArticle[Spring planting, https://news.example/spring, Ann]"
        ), opened)
    }
}
