/*
 * Runs RecommendationsInteractor against one stub backend shared by every test in the class.
 * getIssues returns suggestions for an issue id. For a signed-in user id, it leaves out issues the
 * server recorded as read by that user; userId -1 gets the full list. Page and limit select a
 * window of that list.
 */
package com.calnovo.baseapplication.home

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.calnovo.baseapplication.base.presentation.mapping.NewsstandsConverter
import com.calnovo.baseapplication.issue.domain.RecommendationsInteractor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import configuration.ConfigurationRepository
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendServer
import yusp.YuspRepositoryImpl

/** The recommendations list: suggestions for an issue, a signed-in reader's read issues left out. */
@RunWith(RobolectricTestRunner::class)
class RecommendationsTest {

    companion object {
        /**
         * lateinit because start() sets it, and JUnit runs start() before any test instance reads
         * server.baseUrl() in its fields.
         */
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun start() { server = BackendServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val yusp = YuspRepositoryImpl(RetrofitAdapter(server.baseUrl()))
    private val recommendations = RecommendationsInteractor(
        yusp, ConfigurationRepository(context.resources, FirebaseRemoteConfig()), NewsstandsConverter()
    )

    @Test
    fun readIssuesAreLeftOutForTheReaderWhoReadThem() = runBlocking {
        // Records on the stub server that user 77 read issue 5004 before any list is requested.
        yusp.refresh(77)
        yusp.markIssuesRead("77", listOf(5004))
        val forGuest = recommendations.getIssues("5001", page = 1, limit = 5, sortBy = null, userId = -1)
        val forReader = recommendations.getIssues("5001", page = 1, limit = 5, sortBy = null, userId = 77)

        // The guest gets all four suggestions in the server's order.
        assertEquals(listOf(5002, 5004, 5003, 5005), forGuest.map { it.id })
        // Dropping 5004 leaves the other suggestions in their original order.
        assertEquals(listOf(5002, 5003, 5005), forReader.map { it.id })
        // Each suggestion keeps its publication id through conversion; 5002 belongs to publication
        // 1001.
        assertEquals(1001, forReader.first().publicationId)
        // Page 2 with limit 2 over [5002, 5004, 5003, 5005] is the third and fourth items, [5003,
        // 5005].
        assertEquals(listOf(5003, 5005), recommendations.getIssues("5001", page = 2, limit = 2, sortBy = null, userId = -1).map { it.id })
    }
}
