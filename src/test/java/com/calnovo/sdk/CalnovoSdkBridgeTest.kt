/*
 * Wires the SDK by hand from local repositories and checks the bridge's sign-in, sign-out,
 * bookmark and auto-delete behaviour. The remote bookmark and issue repositories throw on every
 * call, so bookmarks come only from the local database. startSdk must run first in each test: it
 * builds the entry-point graph and passes it to the SDK's init, which the bridge and the static
 * SDK calls then use.
 */
package com.calnovo.sdk

import android.app.Application
import app.analytics.AppAnalytics
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.calnovo.sdk.data.database.DatabaseHelper
import com.calnovo.sdk.data.database.DatabaseRepositoryImpl
import com.calnovo.sdk.data.database.EncryptedPreferences
import com.calnovo.sdk.article.navigator.ArticleNavigator
import com.calnovo.sdk.domain.SdkContentProvider
import com.calnovo.sdk.domain.interactor.html.HtmlCleanerInteractor
import com.calnovo.sdk.domain.repository.HtmlRepository
import com.calnovo.sdk.domain.repository.PdfPasswordRepository
import com.calnovo.sdk.domain.repository.ReaderSearchRepository
import com.calnovo.sdk.presentation.download.view.service.DownloaderLauncher
import network.RetrofitAdapter
import com.calnovo.sdk.data.database.entity.IssuesTable
import com.calnovo.sdk.domain.download.DownloadServiceInteractor
import com.calnovo.sdk.domain.interactor.BookmarkInteractor
import com.calnovo.sdk.domain.interactor.DownloaderListenerInteractor
import com.calnovo.sdk.domain.interactor.IssueDownloaderInteractor
import com.calnovo.sdk.domain.model.external.IssueInformation
import com.calnovo.sdk.domain.model.external.PdfBookmark
import com.calnovo.sdk.domain.repository.BookmarkRepository
import com.calnovo.sdk.domain.repository.ConnectivityRepository
import com.calnovo.sdk.domain.repository.FileSystemRepository
import com.calnovo.sdk.domain.repository.IssueRepository
import com.calnovo.sdk.domain.repository.ReaderConfigurationRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.sdk.presentation.common.SdkNavigator
import com.calnovo.sdk.presentation.download.DownloadIssueRequestFactory
import com.calnovo.sdk.presentation.reader.view.custom.AutoDeleteMode
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sdk.bridge.CalnovoSdkBridge

@RunWith(RobolectricTestRunner::class)
class CalnovoSdkBridgeTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The API URL is only a configuration value here, since no server is started in this class.
     */
    private val database = DatabaseRepositoryImpl(DatabaseHelper(app, CalnovoApiConfiguration("http://127.0.0.1/")))
    private val user = UserRepository(app.getSharedPreferences("sdk", Context.MODE_PRIVATE))
    private val files = FileSystemRepository(app)
    private val connectivity = ConnectivityRepository(app)
    /**
     * Reads its settings from the same preferences that the user repository holds.
     */
    private val readerConfiguration = ReaderConfigurationRepository(user.preferences)
    /**
     * Only io is replaced with Unconfined; main is left as the base class defines it.
     */
    private val inline = object : CoroutineDispatchers() { override fun io() = Dispatchers.Unconfined }
    private val downloads = DownloadServiceInteractor(connectivity, DownloaderLauncher(app), readerConfiguration)
    /**
     * error throws IllegalStateException, so any call that reaches the remote bookmark side fails.
     */
    private val bookmarks = BookmarkInteractor(user, database, object : BookmarkRepository {
        override suspend fun getPdfBookmarks(userId: Long) = error("offline")
        override suspend fun getStoryBookmarks(userId: Long) = error("offline")
        override suspend fun addPdfBookmark(userId: Long, bookmark: PdfBookmark) = error("offline")
        override suspend fun deletePdfBookmark(userId: Long, bookmark: PdfBookmark) = error("offline")
        override suspend fun addStoryBookmark(userId: Long, bookmark: com.calnovo.sdk.domain.model.external.StoryBookmark) = error("offline")
        override suspend fun deleteStoryBookmark(userId: Long, bookmark: com.calnovo.sdk.domain.model.external.StoryBookmark) = error("offline")
    })
    /**
     * Fails the same way, with IllegalStateException.
     */
    private val issues = object : IssueRepository {
        override suspend fun getIssueDownload(userId: Long, issueId: Int) = error("offline")
    }

    private fun startSdk() {
        // One engine feeds both the preferences and the graph's engineManager.
        val engine = CalnovoProEngine(downloads)
        val preferences = CalnovoProPreferences(user, connectivity, engine, AppAnalytics(app))
        val issueDownloader = IssueDownloaderInteractor(
            issues, user, DownloadIssueRequestFactory(readerConfiguration), downloads,
            PdfPasswordRepository(RetrofitAdapter("http://127.0.0.1/"), user, EncryptedPreferences(app))
        )
        // Content is built once; contentManager returns it, and it is also passed into each reader
        // the graph creates.
        val content = CalnovoProContent(downloads, issueDownloader, bookmarks, database, files)
        val search = ReaderSearchRepository(HtmlCleanerInteractor(HtmlRepository()), database, files)
        val graph = object : SdkManagerEntryPoint {
            // A new auth object is built on each call, though all of them share user and
            // downloads.
            override fun authManager() = CalnovoProAuth(user, downloads)
            override fun contentManager() = content
            // Also built afresh on each call, over the shared issue downloader, content and search
            // repository.
            override fun calnovoProReader() =
                CalnovoProReader(issueDownloader, SdkContentProvider(database, files, search), content, search, SdkNavigator(app), ArticleNavigator(app))
            override fun preferencesManager() = preferences
            override fun engineManager() = engine
            override fun userRepository() = user
            override fun databaseRepository() = database
            override fun fileSystemRepository() = files
            override fun coroutineDispatchers() = inline
            override fun downloaderListenerInteractor() = DownloaderListenerInteractor()
        }
        // Hands the graph and configuration to the SDK's init before any bridge call.
        CalnovoPro.init(graph, CalnovoConfiguration(CalnovoApiConfiguration("http://127.0.0.1/")))
    }

    @Test
    fun signedInStateFollowsSignInAndSignOut() = runBlocking {
        startSdk()
        val bridge = CalnovoSdkBridge()
        // Saved straight into the database as synced for reader 42, before anyone signs in.
        database.savePdfBookmark(42, PdfBookmark(1, 10, pageIndex = 2), DatabaseHelper.SYNC_DONE)

        bridge.signIn(42)
        assertTrue(CalnovoPro.sdk().auth.isSignedIn)
        assertEquals(listOf(2), bridge.getPdfBookmarks().map { it.pageIndex })

        bridge.signOut()
        assertFalse(CalnovoPro.sdk().auth.isSignedIn)
        // Bookmarks are scoped to the signed-in reader, so none are visible while signed out.
        assertTrue(bridge.getPdfBookmarks().isEmpty())
        // the signed-out reader cannot fetch issues
        assertTrue(runCatching { bridge.downloadIssue(10) }.exceptionOrNull() is IllegalStateException)

        bridge.signIn(42)
        // Signing out kept reader 42's rows on the device, so they are visible again.
        assertTrue(bridge.hasBookmarks(1, 10))
    }

    @Test
    fun startingTheDownloaderRemovesIssuesPastTheAutoDeletePeriod() {
        startSdk()
        // Milliseconds in a day: 24 × 60 × 60 × 1000 = 86,400,000.
        val day = 24 * 60 * 60 * 1000L
        // Downloaded ten days ago, which is past a week.
        database.saveIssue(IssuesTable(5001, 1001, 42, downloadStatus = IssueInformation.DOWNLOAD_STATUS_DOWNLOADED,
            downloadedAt = System.currentTimeMillis() - 10 * day))
        // Downloaded two days ago, which is within a week.
        database.saveIssue(IssuesTable(5002, 1001, 42, downloadStatus = IssueInformation.DOWNLOAD_STATUS_DOWNLOADED,
            downloadedAt = System.currentTimeMillis() - 2 * day))

        // The mode is set through a fresh bridge before the downloader starts, because the removal
        // is checked on start.
        CalnovoSdkBridge().setDefaultAutoDeleteMode(AutoDeleteMode.WEEK)
        CalnovoPro.startDownloader()
        // Starting the downloader removed issue 5001 and kept 5002.
        assertEquals(listOf(5002), database.getIssues().map { it.issueId })
    }
}
