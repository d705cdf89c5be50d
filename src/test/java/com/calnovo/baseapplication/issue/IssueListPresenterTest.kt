/*
 * Drives IssueListPresenter against an in-memory view and an interactor. The view logs each call
 * it gets as a string, and the interactor records the page numbers it is asked for and builds each
 * page from them, so the tests can compare exact call sequences. Both coroutine dispatchers are
 * Unconfined and the interactor never suspends, so each getNextPageIssueList or refresh call has
 * finished its load and view updates before it returns. The presenter gets a two-item page and a
 * five-issue cap before any test runs. The last test checks IssueDetailNavigator alone: it queues
 * a navigation event that starts the profile screen for a result.
 */
package com.calnovo.baseapplication.issue

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import cf.Publication
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher
import com.calnovo.baseapplication.home.domain.service.ConnectivityServiceConnection
import com.calnovo.baseapplication.home.presentation.navigator.HomeNavigator
import com.calnovo.baseapplication.issue.domain.BaseIssueListInteractor
import com.calnovo.baseapplication.issue.navigator.IssueDetailNavigator
import com.calnovo.baseapplication.issue.presentation.presenter.IssueListPresenter
import com.calnovo.baseapplication.issue.presentation.view.activity.MagazineProfileActivity
import com.calnovo.core.domain.exception.CalnovoErrorType
import coroutines.CoroutineDispatchers
import ef.IssueListContract
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 37: an issue list pages up to its cap, tells network from other errors, opens an issue. */
@RunWith(RobolectricTestRunner::class)
class IssueListPresenterTest {

    private val calls = mutableListOf<String>()
    private val requested = mutableListOf<Int>()
    /**
     * When set, every getIssues call throws it before recording the page. JUnit builds a new
     * instance for each test, so it starts null in each one.
     */
    private var failure: Throwable? = null
    private val dispatcher = NavigationDispatcher()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private val view = object : IssueListContract {
        override fun showData(issueList: List<Publication>) { calls += "show ${issueList.size}" }
        override fun addData(issueViewList: MutableList<Publication>, startPosition: Int) { calls += "add ${issueViewList.size} from $startPosition" }
        override fun showRefreshLoading() { calls += "refresh" }
        override fun showPaginationLoading() { calls += "page" }
        override fun showLoading(loading: Boolean) {}
        override fun hideLoading() {}
        override fun onNetworkError() { calls += "network error" }
        override fun onUnexpectedError() { calls += "unexpected error" }
        override fun setResultOk() {}
        override fun showDeletedConfirmationMessage(publicationsDeleted: List<String>) {}
        override fun getSourceScreen() = "list"
    }

    private val interactor = object : BaseIssueListInteractor {
        override suspend fun getIssues(listId: String, page: Int, limit: Int, sortBy: String?, userId: Long): List<Publication> {
            failure?.let { throw it }
            requested += page
            // Page numbers start at 1 and ids are page * 10 + index, so page 1 gives 10 and 11 and
            // page 2 gives 20 and 21. Every page is exactly limit items long.
            return List(limit) { Publication(publicationId = page * 10 + it) }
        }
    }

    private val presenter = IssueListPresenter(
        view, interactor, IssueDetailNavigator(app, dispatcher), HomeNavigator(app, dispatcher), app,
        ConnectivityServiceConnection(),
        object : CoroutineDispatchers() {
            override fun main() = Dispatchers.Unconfined
            override fun io() = Dispatchers.Unconfined
        }
    ).apply {
        publicationListIdentifier = "latest_issues"
        pageLimit = 2
        maxIssuesCount = 5
    }

    @Test
    fun pagesUntilTheCapThenRefreshStartsOver() {
        repeat(4) { presenter.getNextPageIssueList() }
        // the 3 loaded pages reach the cap of 5 (3 * 2 >= 5), so page 4 is never asked for
        assertEquals(listOf(1, 2, 3), requested)
        // addData receives the whole accumulated list, not just the new page: after page 2 it
        // holds 4 items starting at position 2, and after page 3 six items from position 4. The
        // fourth call adds no entries at all.
        assertEquals(listOf("refresh", "show 2", "page", "add 4 from 2", "page", "add 6 from 4"), calls)

        calls.clear()
        // Refresh drops the six accumulated items and reloads page 1, so the data set is back to
        // 2.
        presenter.refresh()
        assertEquals(listOf("refresh", "show 2"), calls)
        assertEquals(2, presenter.getDataSet().size)
    }

    @Test
    fun networkAndOtherErrorsAreToldApart() {
        failure = CalnovoErrorType.NetworkError()
        presenter.getNextPageIssueList()
        failure = IllegalStateException("bad list")
        // The failed first page left nothing loaded, so the next call starts as a refresh again
        // rather than as a page load.
        presenter.getNextPageIssueList()
        assertEquals(listOf("refresh", "network error", "refresh", "unexpected error"), calls)
    }

    @Test
    fun anIssueByIdOpensItsMagazineProfileForAResult() {
        IssueDetailNavigator(app, dispatcher).navigateToIssueDetail(5002, "list", isFree = true)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The navigator only queues a function of an Activity; running it against a real
        // Robolectric activity starts the screen, which the shadow then records.
        dispatcher.events.tryReceive().getOrThrow()(activity)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MagazineProfileActivity::class.java.name, started.intent.component?.className)
        assertEquals(1011, started.requestCode)
        // The -1 default tells a missing extra apart from the issue id.
        assertEquals(5002, started.intent.getIntExtra(MagazineProfileActivity.EXTRA_ISSUE_ID, -1))
    }
}
