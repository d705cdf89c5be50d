/*
 * Builds a storefront interactor on real services pointed at a local backend server, plus an
 * in-memory newsstand database that always reports one stored newsstand, returns no library issues
 * and ignores writes. The guest path checks the rows getStorefront returns and that the
 * conditional storefront is null. The test then registers an account on the server, follows a
 * publication there and signs the user in through the shared preferences. After that it expects
 * the conditional storefront to end with that reader's followed list. Each test instance starts
 * its own server and stops it afterwards.
 */
package com.calnovo.baseapplication.home

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppAnalytics
import app.services.EntitlementServiceImpl
import app.services.FulfillmentServiceImpl
import app.services.NewsstandsServiceImpl
import com.calnovo.baseapplication.base.presentation.mapping.NewsstandsConverter
import com.calnovo.baseapplication.home.domain.StorefrontInteractor
import com.calnovo.baseapplication.home.presentation.model.CategoriesListEntity
import com.calnovo.baseapplication.home.presentation.model.IssueEntity
import com.calnovo.baseapplication.home.presentation.model.StorefrontListEntity
import com.calnovo.baseapplication.home.presentation.model.StoryEntity
import com.calnovo.baseapplication.issue.domain.categories.CategoriesInteractor
import com.calnovo.baseapplication.issue.domain.categories.CategoriesMapper
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.SubscriptionBannerValidationInteractor
import com.calnovo.database_app.model.dao.LibraryIssueTable
import com.calnovo.database_app.model.ddo.NewsstandInfoDdo
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.services.model.response.GenericResourceRequestDto
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import configuration.ConfigurationRepository
import kotlinx.coroutines.runBlocking
import lh.NewsstandsDatabaseRepository
import network.RetrofitAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resources.ResourcesRepository
import serviceimpl.UserServiceImpl
import stubs.server.BackendServer
import user.UserManagerRepository
import yusp.YuspRepositoryImpl

/** Job 28: the storefront's rows from the stand-in backend; the followed titles only for their reader. */
@RunWith(RobolectricTestRunner::class)
class StorefrontTest {
    /**
     * Port 0 lets the system pick a free port; baseUrl carries whatever was chosen into the
     * adapter.
     */
    private val server = BackendServer.start(0)
    private val adapter = RetrofitAdapter(server.baseUrl())
    private val newsstands = NewsstandsServiceImpl(adapter, 7, 3, 1)
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("storefront", 0)
    private val users = UserRepository(prefs)
    private val userManager = UserManagerRepository(prefs, users)
    private val database = object : NewsstandsDatabaseRepository {
        override fun hasNewsstandInfo() = true
        override fun getNewsstandInfo() = NewsstandInfoDdo(1, 7, 1, "Calnovo US", "us", 101, "USD", "en_US", "en")
        override fun saveNewsstandInfo(newsstandInfo: NewsstandInfoDdo) = Unit
        override fun getLibraryIssues(userId: Long) = emptyList<LibraryIssueTable>()
        override fun saveLibraryIssues(userId: Long, issues: List<LibraryIssueTable>) = Unit
        override fun deleteLibraryIssues(userId: Long, issueIds: List<Int>) = Unit
        override fun setLibraryIssuesArchived(userId: Long, issueIds: List<Int>, archived: Boolean) = Unit
    }
    /**
     * All network services share the one adapter, so every request in the test reaches the same
     * server.
     */
    private val storefront = StorefrontInteractor(
        newsstands, YuspRepositoryImpl(adapter), database, userManager, AppAnalytics(app), ResourcesRepository(app.resources),
        ConfigurationRepository(app.resources, FirebaseRemoteConfig()), NewsstandsConverter(),
        CategoriesInteractor(newsstands, database, CategoriesMapper()),
        SubscriptionBannerValidationInteractor(FulfillmentServiceImpl(adapter), EntitlementServiceImpl(adapter, 7), userManager)
    )

    /**
     * JUnit creates a fresh instance per test method, so each test starts and stops its own
     * server.
     */
    @After fun stop() = server.stop()

    /**
     * Null rows become an empty list; categories rows and any other row types are dropped, leaving
     * only the list rows.
     */
    private fun lists(rows: List<Any>?) = rows.orEmpty().filterIsInstance<StorefrontListEntity>()

    @Test
    fun guestsGetTheCatalogueRowsAndReadersTheirFollowedTitlesToo() = runBlocking {
        val rows = storefront.getStorefront()
        val lists = lists(rows)
        assertEquals(listOf("latest_issues" to 0, "featured_articles" to 1), lists.map { it.code to it.kind })
        assertEquals(listOf(5004, 5002, 5001), lists[0].items.map { (it as IssueEntity).publication.issueId })
        assertEquals(9006, (lists[1].items[0] as StoryEntity).id)
        // Passes when there is no categories row or when the first row is one; a categories row
        // anywhere else makes the two sides differ.
        assertEquals(rows.any { it is CategoriesListEntity }, rows.first() is CategoriesListEntity)
        // With nobody signed in, the conditional storefront is null rather than an empty list.
        assertNull(storefront.getStorefrontWithConditions())

        val userId = UserServiceImpl(adapter, 7, 1, 3).registerUser("android", "front@example.com", "s3cret!").id.toLong()
        // The follow is stored on the server for this user id before the app knows that anyone is
        // signed in.
        newsstands.addFollowedItem(1, userId, listOf(GenericResourceRequestDto("publication", "1002")))
        // Only from here on does the user manager report a signed-in user, and the conditional
        // storefront then returns rows.
        users.signIn(userId)
        // The followed list is taken as the last list row of the conditional storefront.
        val followed = lists(storefront.getStorefrontWithConditions()).last()
        assertEquals("followed_publications" to 3, followed.code to followed.kind)
        assertEquals(listOf(1002), followed.items.map { (it as IssueEntity).publication.publicationId })
    }
}
