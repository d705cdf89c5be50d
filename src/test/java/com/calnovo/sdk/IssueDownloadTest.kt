/*
 * Checks that an account with no entitlement to issue 5002 gets nothing of it, by two routes
 * against a local stub backend whose base URL every client below is given. First, the interactor's
 * download request must fail with the repository's not-entitled code, write no issue row and start
 * no service. Then, with the network made to look like Wi‑Fi, a request for the issue's page and
 * story URLs is built by hand and given straight to the downloader engine. The engine must report
 * failure, leave the issue's row in the error status and store no pages or stories.
 */
package com.calnovo.sdk

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.data.database.DatabaseHelper
import com.calnovo.sdk.data.database.DatabaseRepositoryImpl
import com.calnovo.sdk.data.database.EncryptedPreferences
import com.calnovo.sdk.data.repository.IssueRepositoryImpl
import com.calnovo.sdk.domain.download.DownloadServiceInteractor
import com.calnovo.sdk.domain.download.DownloaderEngine
import com.calnovo.sdk.domain.interactor.DownloaderListenerInteractor
import com.calnovo.sdk.domain.interactor.IssueDownloaderInteractor
import com.calnovo.sdk.domain.interactor.html.HtmlCleanerInteractor
import com.calnovo.sdk.domain.model.IssueDownload
import com.calnovo.sdk.domain.model.external.IssueInformation
import com.calnovo.sdk.domain.repository.ConnectivityRepository
import com.calnovo.sdk.domain.repository.FileSystemRepository
import com.calnovo.sdk.domain.repository.HtmlRepository
import com.calnovo.sdk.domain.repository.PdfPasswordRepository
import com.calnovo.sdk.domain.repository.ReaderConfigurationRepository
import com.calnovo.sdk.domain.repository.ReaderSearchRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.sdk.presentation.download.DownloadIssueRequestFactory
import com.calnovo.sdk.presentation.download.view.service.DownloaderLauncher
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import serviceimpl.UserServiceImpl
import stubs.server.BackendServer

/** Asking for an issue's download goes through the server's entitlement of the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class IssueDownloadTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, and stop() shuts
     * it down afterwards.
     */
    private val server = BackendServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The database, the issue repository and the password repository are all built from this
     * server's base URL.
     */
    private val database = DatabaseRepositoryImpl(DatabaseHelper(app, CalnovoApiConfiguration(server.baseUrl())))
    private val user = UserRepository(app.getSharedPreferences("sdk", Context.MODE_PRIVATE))
    private val files = FileSystemRepository(app)
    private val connectivity = ConnectivityRepository(app)
    /**
     * The interactor is wired from the same user repository that sign-in updates below, so it sees
     * the account signed in by the test.
     */
    private val issues = IssueDownloaderInteractor(
        IssueRepositoryImpl(CalnovoApiConfiguration(server.baseUrl(), projectId = 7)) { 1 }, user,
        DownloadIssueRequestFactory(ReaderConfigurationRepository(user.preferences)),
        DownloadServiceInteractor(connectivity, DownloaderLauncher(app), ReaderConfigurationRepository(user.preferences)),
        PdfPasswordRepository(RetrofitAdapter(server.baseUrl()), user, EncryptedPreferences(app))
    )

    @After
    fun stop() = server.stop()

    @Test
    fun anIssueNotEntitledIsNeitherQueuedNorServed() = runBlocking {
        val adapter = RetrofitAdapter(server.baseUrl())
        // A freshly registered account has nothing bought for it in this test, which is why the
        // download below is refused.
        val account = UserServiceImpl(adapter, 7, 1, 3).registerUser("android", "reader@example.com", "s3cret!").id
        user.signIn(account)
        // runCatching keeps the thrown error for inspection; if downloadIssue returned normally,
        // the cast on the next line would fail the test.
        val refused = runCatching { issues.downloadIssue(5002) }.exceptionOrNull()
        assertEquals(IssueRepositoryImpl.NOT_ENTITLED, (refused as CalnovoErrorType.ApiError).code)
        // The refusal happens before anything is queued: no issue row is written and no download
        // service is started.
        assertNull(database.getIssue(5002))
        assertNull(shadowOf(app).nextStartedService)

        // its files, asked for directly, are refused too: nothing of the issue is written
        val wifi = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        }
        app.getSystemService(ConnectivityManager::class.java).let { shadowOf(it).setNetworkCapabilities(it.activeNetwork, wifi) }
        // Page and story URLs sit under the server's reader path for issue 5002 and carry the
        // account in account_id.
        val content = "${server.baseUrl()}reader/v1/issues/5002"
        // One page and one story are assembled by hand, which skips the entitlement check that
        // refused the issue above.
        val issue = IssueDownload(
            1001, 5002, "Garden Weekly", "Summer Blooms", "",
            listOf(IssueDownload.Page(0, "1", "$content/pages/0.pdf?account_id=$account", "")),
            listOf(IssueDownload.Story(9003, 0, "Roses that forgive", "$content/stories/9003.html?account_id=$account", "", 7))
        )
        // The request comes from the same factory type the interactor uses, built for the
        // signed-in account.
        val request = DownloadIssueRequestFactory(ReaderConfigurationRepository(user.preferences)).create(account, issue)
        // The engine writes through the same database and file system that the assertions below
        // read.
        val engine = DownloaderEngine(database, connectivity, files, ReaderSearchRepository(HtmlCleanerInteractor(HtmlRepository()), database, files))
        // The server refuses the files, so the engine reports FAILED; the fresh listener passed in
        // is not inspected.
        assertEquals(DownloaderEngine.Result.FAILED, engine.download(request, DownloaderListenerInteractor()))
        // Unlike after the refused request, a row for the issue now exists, but it carries the
        // error status; !! fails the test if the row is missing.
        assertEquals(IssueInformation.DOWNLOAD_STATUS_ERROR, database.getIssue(5002)!!.downloadStatus)
        // No page or story rows are kept, so nothing of the refused issue stays readable.
        assertTrue(database.getPages(5002).isEmpty() && database.getStories(5002).isEmpty())
    }
}
