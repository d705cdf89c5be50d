/*
 * Checks the paged list of followed publications against a backend server started for each test.
 * Each test gets a new class instance, so it starts its own server and an @After hook stops it.
 * The main test registers a user and stores the gb newsstand info in the local database. It then
 * follows two publications and checks the paging source's first refresh and its refresh key.
 * Unfollowing through the follow interactor must remove one entry from the next load and report it
 * to the tracker. Without a known user, the source must return an error result instead of
 * throwing.
 */
package com.calnovo.baseapplication.profile

import android.content.Context
import androidx.paging.PagingConfig
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import androidx.test.core.app.ApplicationProvider
import app.services.NewsstandsServiceImpl
import cf.Publication
import com.calnovo.baseapplication.base.presentation.mapping.NewsstandsConverter
import com.calnovo.baseapplication.issue.domain.followitem.FollowItemInteractor
import com.calnovo.baseapplication.profile.domain.FollowedItemsListInteractor
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.database_app.mapper.NewsstandDatabaseConverter
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.services.model.response.GenericResourceRequestDto
import databasehelper.DatabaseHelperHolder
import databaserepository.NewsstandsDatabaseRepositoryImpl
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import serviceimpl.UserServiceImpl
import stubs.server.BackendServer
import tracking.FollowItemTracker
import user.UserManagerRepository

/** The favourites list (job 71/profile): followed titles paged from the stand-in backend, and unfollow. */
@RunWith(RobolectricTestRunner::class)
class FollowedItemsTest {
    private val server = BackendServer.start(0)
    private val adapter = RetrofitAdapter(server.baseUrl())
    private val newsstands = NewsstandsServiceImpl(adapter, 7, 3, 1)
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Both tests save newsstand info through this repository before loading, so the paging source
     * reads a populated database.
     */
    private val database = NewsstandsDatabaseRepositoryImpl(DatabaseHelperHolder(context), NewsstandDatabaseConverter())
    private val list = FollowedItemsListInteractor(newsstands, database, NewsstandsConverter())

    @After fun stop() = server.stop()

    /**
     * Builds a new paging source for each call and runs one refresh with no key, a load size of 20
     * and placeholders off. It blocks until the suspend load returns, so each load is independent
     * of the ones before it.
     */
    private fun load(userId: Long) = runBlocking { list.FollowedItemsSource(userId).load(LoadParams.Refresh(null, 20, false)) }

    @Test
    fun followedTitlesAreListedAsTheirIssuesAndUnfollowRemovesOne() = runBlocking {
        val userId = UserServiceImpl(adapter, 7, 1, 3).registerUser("android", "fav@example.com", "s3cret!").id.toLong()
        database.saveNewsstandInfo(newsstands.getCachedNewsstandInfo("gb")!!)
        // Follows 1002 before 1001. The expected page keeps this request order rather than
        // ascending ids.
        newsstands.addFollowedItem(2, userId, listOf(GenericResourceRequestDto("publication", "1002"), GenericResourceRequestDto("publication", "1001")))

        val page = load(userId) as LoadResult.Page<Int, Publication>
        assertEquals(listOf(1002, 1001), page.data.map { it.publicationId })
        assertEquals(5003, page.data[0].issueId)
        assertEquals("Kitchen Table", page.data[0].publicationName)
        // The first page has no previous key and reports 2 as its next key.
        assertEquals(null to 2, page.prevKey to page.nextKey)
        // a refresh while the second page shows starts again from that page
        val state = PagingState(listOf(page, LoadResult.Page(page.data, 1, 3)), page.data.size, PagingConfig(2), 0)
        assertEquals(2, list.FollowedItemsSource(userId).getRefreshKey(state))

        val prefs = context.getSharedPreferences("user", Context.MODE_PRIVATE)
        // Signs the user in before building the session, so the unfollow below acts for the user
        // who followed the titles.
        val session = UserManagerRepository(prefs, UserRepository(prefs).apply { signIn(userId) })
        val tracked = mutableListOf<Int>()
        // The tracker only collects ids, so the test can check that exactly one unfollow of 1002
        // was reported.
        val follow = FollowItemInteractor(newsstands, database, session, object : FollowItemTracker {
            override fun trackUnfollow(publicationId: Int) { tracked += publicationId }
        })
        assertTrue(follow.unfollow(1002))
        assertEquals(listOf(1001), (load(userId) as LoadResult.Page<Int, Publication>).data.map { it.publicationId })
        assertEquals(listOf(1002), tracked)
    }

    @Test
    fun aListWithoutUserIsAnErrorResultNotAThrow() {
        // Wrapped in runBlocking because this test, unlike the first, is not itself a coroutine
        // body.
        database.saveNewsstandInfo(runBlocking { newsstands.getCachedNewsstandInfo("gb")!! })
        // -1 is not an id returned by registerUser. The load must catch the failure and hand back
        // LoadResult.Error wrapping an ApiError instead of throwing.
        val result = load(-1) as LoadResult.Error
        assertTrue(result.throwable is CalnovoErrorType.ApiError)
    }
}
